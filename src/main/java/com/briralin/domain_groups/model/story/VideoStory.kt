/*
 * Describes a video story by adding a video url and duration to the shared story fields, and uses
 * Parcelize to generate the Parcelable code for passing instances through a Parcel.
 */
package com.briralin.domain_groups.model.story

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.time.OffsetDateTime

/**
 * Only duration and url lack defaults; since they come after defaulted parameters, callers must
 * pass them by name or supply every earlier argument.
 */
@Parcelize
data class VideoStory(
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
    val duration: Int,
    val url: String
) : Story(), Parcelable
