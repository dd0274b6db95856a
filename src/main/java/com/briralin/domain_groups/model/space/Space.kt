/*
 * Parcelable value type for a space in a group, holding its owner, counts, preview story, display
 * mode and optional moderation capabilities; the extension helpers in SpaceKt classify a space
 * from these fields.
 */
package com.briralin.domain_groups.model.space

import android.os.Parcelable
import com.briralin.domain_groups.model.story.Story
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

/**
 * archived defaults to false, so callers that omit it get a non-archived space.
 */
@Parcelize
data class Space(
    val id: String,
    val name: String,
    val createDate: OffsetDateTime,
    val groupId: String,
    val ownerId: String,
    val unreadStories: Int,
    val thumbnailUrl: String,
    val previewStory: Story,
    val displayMode: SpaceDisplayMode,
    val spaceCapabilities: SpaceCapabilities?,
    val promptBackgroundColorHexValue: String?,
    val promptBackgroundColorHexValueDark: String?,
    val totalStoryCount: Int?,
    val totalCommentCount: Int?,
    val archived: Boolean = false,
) : Parcelable
