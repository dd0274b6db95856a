/*
 * Holds one note decoded from JSON, with wire keys mapped by @Json. id, user, type and both
 * timestamps must be present and non-null, while the verse reference, text, quote and favoriteTs
 * may be absent or null.
 */
package com.briralin.data.service.notes.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class NoteDto(
        @Json(name = "_id") val id: String,
        @Json(name = "user") val user: String,
        @Json(name = "type") val type: String,
        @Json(name = "bibleVersion") val bibleVersion: String?,
        @Json(name = "book") val book: String?,
        @Json(name = "chapter") val chapter: String?,
        @Json(name = "verse") val verse: String?,
        @Json(name = "text") val text: String?,
        @Json(name = "quote") val quote: QuoteDto?,
        @Json(name = "favoriteTs") val favoriteTs: String?,
        @Json(name = "createdTs") val createdTs: OffsetDateTime,
        @Json(name = "updatedTs") val updatedTs: OffsetDateTime
)
