/*
 * Holds one quote record: id (read from _id) and type are required non-null strings, while the
 * text, reference, version, location and language fields may be null.
 */
package com.briralin.data.service.notes.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuoteDto(
    @Json(name = "_id") val id: String,
    @Json(name = "type") val type: String,
    @Json(name = "text") val text: String?,
    @Json(name = "reference") val reference: String?,
    @Json(name = "bibleVersion") val bibleVersion: String?,
    @Json(name = "book") val book: String?,
    @Json(name = "chapter") val chapter: String?,
    @Json(name = "verse") val verse: String?,
    @Json(name = "lang") val lang: String?,
)
