/*
 * Holds one journal search hit: a required note and an optional Bible verse, read from "note" and
 * "bibleVerse".
 */
package com.briralin.data.service.notes.dto

import com.briralin.data.service.bible.dto.BibleVerseDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JournalSearchNoteDto(
    @Json(name = "note")
    val note: NoteDto,
    @Json(name = "bibleVerse")
    val bibleVerse: BibleVerseDto?
)
