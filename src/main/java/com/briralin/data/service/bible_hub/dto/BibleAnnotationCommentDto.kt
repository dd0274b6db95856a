/*
 * Carries one comment or reply on a Bible annotation as Moshi decodes it, with replies nesting
 * recursively through recentReplies.
 */
package com.briralin.data.service.bible_hub.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.time.OffsetDateTime

/**
 * Absent count, like and reply keys fall back to the defaults, while a missing non-null value such
 * as content fails decoding; OffsetDateTime needs an adapter registered on Moshi.
 */
@JsonClass(generateAdapter = true)
data class BibleAnnotationCommentDto(
    @Json(name = "id") val id: String,
    @Json(name = "parentCommentId") val parentCommentId: String?,
    @Json(name = "content") val content: String,
    @Json(name = "createdDate") val createDate: OffsetDateTime,
    @Json(name = "updatedDate") val updateDate: OffsetDateTime,
    @Json(name = "author") val author: ContentAuthorDto,
    @Json(name = "likeCount") val likeCount: Int = 0,
    @Json(name = "userHasLiked") val isLikedByUser: Boolean = false,
    @Json(name = "replyCount") val replyCount: Int = 0,
    @Json(name = "recentReplies") val recentReplies: List<BibleAnnotationCommentDto> = listOf(),
)
