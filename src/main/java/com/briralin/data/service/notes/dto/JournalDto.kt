/*
 * Response that holds one list of journal notes.
 */
package com.briralin.data.service.notes.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JournalDto(
    @Json(name = "notes")
    val notes: List<NoteDto>
)
