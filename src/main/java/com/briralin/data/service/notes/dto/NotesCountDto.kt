/*
 * Holds two lists of per-note counts, decoded from textNotes and favoriteNotes; neither list may
 * be absent or null.
 */
package com.briralin.data.service.notes.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotesCountDto(
        @Json(name = "textNotes") val textNotesCount: List<NoteCountDto>,
        @Json(name = "favoriteNotes") val favoriteNotesCount: List<NoteCountDto>
)
