/*
 * Holds one voice-over option decoded from JSON. Moshi generates its adapter, and only type and
 * duration are non-null.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoryVoiceOverOptionV3Dto(
    @Json(name = "video") val video: VideoV3Dto?,
    @Json(name = "name") val name: String?,
    @Json(name = "type") val type: String,
    @Json(name = "audioURL") val audioUrl: String?,
    @Json(name = "duration") val duration: Long,
)
