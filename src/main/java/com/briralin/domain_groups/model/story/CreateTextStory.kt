/*
 * Text variant of CreateStory. @Parcelize builds its Parcel code from the primary constructor, so
 * each property type must itself be parcelable.
 */
package com.briralin.domain_groups.model.story

import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateTextStory(
    override val spaceId: String = "",
    val message: String,
    val fontSize: Int,
    val verse: StoryVerse?,
    override val storyBackground: StoryBackground?,
    val mentionedUserIds: List<String>?,
    override val storyExtras: List<StoryExtra>
) : CreateStory()
