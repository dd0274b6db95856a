/*
 * Describes one passage as Moshi maps it. The book, chapter and verse bounds are kept as strings
 * and time is a Long. voiceOver, intro, lang and voiceOverOptions may be null, while the others
 * are declared non-null. The JSON key lang maps to the language property.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PassageDto(
  @Json(name = "voiceOver") val voiceOver: VoiceOverDto?,
  @Json(name = "commentary") val commentary: CommentaryDto,
  @Json(name = "intro") val intro: IntroDto?,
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
  @Json(name = "voiceOverOptions") val voiceOverOptions: List<VoiceOverOptionDto>?,
)
