/*
 * Holds a story preview parsed from JSON; type and createdDate are stored under the wire keys
 * typeStory and createdAt, and every field is required.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class PreviewStoryDto(
    @Json(name = "id") val id: String,
    @Json(name = "message") val message: String,
    @Json(name = "typeStory") val type: String,
    @Json(name = "createdAt") val createdDate: OffsetDateTime,
    @Json(name = "owner") val owner: StoryAuthorDto,
)
