/*
 * Holds one voice-over option read from JSON keys such as "_id" and "audioURL". Moshi generates
 * its adapter, and id, type and duration are non-null.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoryVoiceOverOptionDto(
    @Json(name = "video")
    val video: VideoDto?,
    @Json(name = "_id")
    val id: String,
    @Json(name = "name")
    val name: String?,
    @Json(name = "type")
    val type: String,
    @Json(name = "audioURL")
    val audioUrl: String?,
    @Json(name = "duration")
    val duration: Long,
)
