/*
 * Holds one passage as read from JSON, with the same keys as PassageDto but no commentary. The
 * JsonClass annotation asks Moshi to provide its adapter.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only voiceOver, intro, language and voiceOverOptions may be null, and the keys _id and lang fill
 * id and language.
 */
@JsonClass(generateAdapter = true)
data class PassageV3Dto(
    @Json(name = "voiceOver") val voiceOver: VoiceOverV3Dto?,
    @Json(name = "intro") val intro: IntroV3Dto?,
    @Json(name = "_id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "verses") val verses: String,
    @Json(name = "book") val book: String,
    @Json(name = "chapter") val chapter: String,
    @Json(name = "verseStart") val verseStart: String,
    @Json(name = "verseEnd") val verseEnd: String,
    @Json(name = "time") val time: Long,
    @Json(name = "bibleVersion") val bibleVersion: String,
    @Json(name = "lang") val language: String?,
    @Json(name = "voiceOverOptions") val voiceOverOptions: List<VoiceOverOptionV3Dto>?,
)
