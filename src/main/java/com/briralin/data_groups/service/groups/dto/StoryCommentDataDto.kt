/*
 * Holds a comment's extra data: the ids of mentioned users, or null.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoryCommentDataDto(
    @Json(name = "mentionedUserIds") val mentionedUserIds: List<String>?,
)
