/*
 * Holds one commentary as Moshi reads it from JSON; title, author, content and time are required,
 * while both voice-over fields may be null or absent.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentaryDto(
    @Json(name = "voiceOver") val voiceOver: VoiceOverDto?,
    @Json(name = "title") val title: String,
    @Json(name = "author") val author: String,
    @Json(name = "content") val content: String,
    @Json(name = "time") val time: Long,
    @Json(name = "voiceOverOptions") val voiceOverOptions: List<VoiceOverOptionDto>?,
)
