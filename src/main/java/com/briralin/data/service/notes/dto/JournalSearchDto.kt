/*
 * Search result: the matching notes plus a total count that may be null.
 */
package com.briralin.data.service.notes.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JournalSearchDto(
    @Json(name = "notes")
    val notes: List<JournalSearchNoteDto>,
    @Json(name = "total")
    val total: Int?
)
