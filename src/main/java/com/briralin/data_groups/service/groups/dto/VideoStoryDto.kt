/*
 * Story record that overrides the shared StoryDto properties and adds an integer duration and a
 * nullable url. The JSON key createdAt fills the createdDate property, and isPrompt falls back to
 * false when its key is absent.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class VideoStoryDto(
    @Json(name = "id") override val id: String,
    @Json(name = "spaceId") override val spaceId: String,
    @Json(name = "createdAt") override val createdDate: OffsetDateTime,
    @Json(name = "isRead") override val isRead: Boolean,
    @Json(name = "owner") override val owner: StoryAuthorDto,
    @Json(name = "verse") override val verse: Map<String, String>?,
    @Json(name = "data") override val data: StoryDataDto?,
    @Json(name = "isPrompt") override val isPrompt: Boolean = false,
    @Json(name = "duration") val duration: Int,
    @Json(name = "url") val url: String?
) : StoryDto()
