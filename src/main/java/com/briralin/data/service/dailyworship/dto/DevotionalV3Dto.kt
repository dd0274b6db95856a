/*
 * Describes a devotional as read from JSON, with the _id key mapped to id; only voiceOver and
 * voiceOverOptions may be null, and Moshi is asked to generate its adapter.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DevotionalV3Dto(
    @Json(name = "_id") val id: String,
    @Json(name = "voiceOver") val voiceOver: VoiceOverV3Dto?,
    @Json(name = "title") val title: String,
    @Json(name = "author") val author: String,
    @Json(name = "content") val content: String,
    @Json(name = "time") val time: Long,
    @Json(name = "voiceOverOptions") val voiceOverOptions: List<VoiceOverOptionV3Dto>?,
    @Json(name = "verses") val verses: String,
)
