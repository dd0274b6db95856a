/*
 * Holds one caption cue: its id, its text and its start and end times in milliseconds, all
 * required and mapped to JSON by Moshi.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SrtCaptionDataDto(
    @Json(name = "id") val id: String,
    @Json(name = "startMillis") val startTimeMillis: Long,
    @Json(name = "endMillis") val endTimeMillis: Long,
    @Json(name = "text") val content: String,
)
