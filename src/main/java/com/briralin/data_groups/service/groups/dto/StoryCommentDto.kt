/*
 * Holds one comment on a story: a required id, content, creation time, type string and author,
 * plus optional extra data, an image URL and a verse given as a string-to-string map.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class StoryCommentDto(
    @Json(name = "id") val id: String,
    @Json(name = "content") val content: String,
    @Json(name = "createdDate") val createdDate: OffsetDateTime,
    @Json(name = "type") val type: String,
    @Json(name = "author") val author: StoryCommentAuthorDto,
    @Json(name = "data") val data: StoryCommentDataDto?,
    @Json(name = "imageUrl") val imageUrl: String?,
    @Json(name = "verse") val verse: Map<String, String>?,
)
