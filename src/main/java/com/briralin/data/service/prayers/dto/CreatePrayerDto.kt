/*
 * Body sent to create a prayer. Every field is nullable and defaults to null, so a caller sets
 * only what it needs.
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatePrayerDto(
    @Json(name= "type") val type: String? = null,
    @Json(name= "title")val title: String? = null,
    @Json(name= "duration")val duration: Int? = null,
    @Json(name= "topicId")val topicId: String? = null,
    @Json(name= "mainAudio")val mainAudio: MainAudioDto? = null,
    @Json(name= "prayerNotes")val prayerNotes: List<String>? = null,
    @Json(name= "traits")val traits: TraitsDto? = null,
)
