/*
 * Describes a text story as a Moshi-serialized JSON object. It carries the story properties it
 * overrides from StoryDto plus its own message and fontSize. The @Json names map JSON keys to
 * properties, such as createdAt to createdDate, and isPrompt falls back to false when its key is
 * absent.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class TextStoryDto(
    @Json(name = "id") override val id: String,
    @Json(name = "spaceId") override val spaceId: String,
    @Json(name = "createdAt") override val createdDate: OffsetDateTime,
    @Json(name = "isRead") override val isRead: Boolean,
    @Json(name = "owner") override val owner: StoryAuthorDto,
    @Json(name = "verse") override val verse: Map<String, String>?,
    @Json(name = "data") override val data: StoryDataDto?,
    @Json(name = "isPrompt") override val isPrompt: Boolean = false,
    @Json(name = "message") val message: String,
    @Json(name = "fontSize") val fontSize: Int
) : StoryDto() {
}
