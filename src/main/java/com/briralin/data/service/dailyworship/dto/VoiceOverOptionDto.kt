/*
 * JSON shape of a voice-over option: _id, type and duration are required, and audioURL may be null
 * or absent.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoiceOverOptionDto(
    @Json(name = "_id")
    val id: String,
    @Json(name = "type")
    val type: String,
    @Json(name = "audioURL")
    val audioUrl: String?,
    @Json(name = "duration")
    val duration: Long,
)
