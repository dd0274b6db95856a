/*
 * Audio story data, extending StoryDto with a duration and an optional url. The JSON key createdAt
 * maps to createdDate, and isPrompt defaults to false, so Moshi's generated adapter accepts input
 * that omits it.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class AudioStoryDto(
    @Json(name = "id")
    override val id: String,
    @Json(name = "spaceId")
    override val spaceId: String,
    @Json(name = "createdAt")
    override val createdDate: OffsetDateTime,
    @Json(name = "isRead")
    override val isRead: Boolean,
    @Json(name = "owner")
    override val owner: StoryAuthorDto,
    @Json(name = "verse")
    override val verse: Map<String, String>?,
    @Json(name = "data")
    override val data: StoryDataDto?,
    @Json(name = "isPrompt")
    override val isPrompt: Boolean = false,
    @Json(name = "duration")
    val duration: Int,
    @Json(name = "url")
    val url: String?,
): StoryDto()
