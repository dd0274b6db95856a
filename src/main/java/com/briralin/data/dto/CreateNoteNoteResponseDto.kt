/*
 * Wraps the note returned under the JSON key "note"; the generated adapter below reads and writes
 * it.
 */
package com.briralin.data.dto

import com.briralin.data.service.notes.dto.NoteDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateNoteNoteResponseDto(
    @Json(name = "note")
    val note: NoteDto,
)
