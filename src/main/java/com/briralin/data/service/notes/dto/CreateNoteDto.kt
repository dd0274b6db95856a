/*
 * Request body for creating or updating a note. Every field is nullable and defaults to null, so
 * callers set only the parts they have, such as text alone or a verse reference with a quote.
 */
package com.briralin.data.service.notes.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateNoteDto(
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "bibleVersion")
    val bibleVersion: String? = null,
    @Json(name = "book")
    val book: String? = null,
    @Json(name = "chapter")
    val chapter: String? = null,
    @Json(name = "verse")
    val verse: String? = null,
    @Json(name = "text")
    val text: String? = null,
    @Json(name = "quote")
    val quote: String? = null,
    @Json(name = "isFavorite")
    val isFavorite: Boolean? = null
)
