/*
 * Holds one audio story as an immutable value that fills in every shared Story member and adds the
 * audio's own duration and url.
 */
package com.briralin.domain_groups.model.story

import kotlinx.parcelize.Parcelize
import java.time.OffsetDateTime

/**
 * Parcelize generates the Parcelable code from the constructor properties, so instances can travel
 * in a Parcel; the background fields, extras and prompt flag may be omitted and fall back to their
 * defaults.
 */
@Parcelize
data class AudioStory(
    /** common Story fields **/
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
    override val isPrompt : Boolean = false,
    /** AudioStory fields **/
    val duration: Int,
    val url: String
): Story()
