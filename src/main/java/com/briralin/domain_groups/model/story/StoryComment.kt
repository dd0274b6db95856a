/*
 * Describes one story comment with its author, type, creation time with offset and mentioned user
 * ids, plus an optional image URL and verse.
 */
package com.briralin.domain_groups.model.story

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoryComment(
    val id: String,
    val content: String,
    val createdDate: OffsetDateTime,
    val type: StoryCommentType,
    val author: StoryCommentAuthor,
    val mentionedUserIds: List<String>,
    val imageUrl: String?,
    val verse: StoryVerse?,
) : Parcelable
