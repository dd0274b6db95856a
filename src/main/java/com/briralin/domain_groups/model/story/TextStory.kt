/*
 * Story subtype that adds a message body, its font size and optional mentioned user ids to the
 * shared story fields.
 */
package com.briralin.domain_groups.model.story

import java.time.OffsetDateTime

import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the primary constructor, so every property type must be
 * one it can write.
 */
@Parcelize
data class TextStory(
    override val id: String,
    override val createdBy: StoryAuthor,
    override val createdDate: OffsetDateTime,
    override val spaceId: String,
    override val isSeen: Boolean,
    override val verse: StoryVerse?,
    override val dailyReflection: String?,
    override val backgroundColorHexValue: String? = null,
    override val backgroundImageUrl: String? = null,
    override val storyExtras: List<StoryExtra> = listOf(),
    override val isPrompt: Boolean = false,
    val message: String,
    val fontSize: Int,
    val mentionedUserIds: List<String>? = null
) : Story()
