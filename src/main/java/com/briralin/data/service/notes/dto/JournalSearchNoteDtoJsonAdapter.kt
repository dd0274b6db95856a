/*
 * Maps a JSON object with a required "note" and an optional "bibleVerse" to JournalSearchNoteDto
 * and back. fromJson matches each key against the options table and hands its value to the note or
 * verse adapter that the constructor got from Moshi. A null note fails at its key, and a missing
 * note fails once the object closes. toJson writes both keys in a fixed order and throws when
 * given a null DTO.
 */
package com.briralin.data.service.notes.dto

import com.briralin.data.service.bible.dto.BibleVerseDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JournalSearchNoteDtoJsonAdapter(moshi: Moshi) : JsonAdapter<JournalSearchNoteDto>() {

    /**
     * Index 0 selects note and 1 selects bibleVerse in fromJson, so the order here must match the
     * when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("note", "bibleVerse")
    private val noteDtoAdapter: JsonAdapter<NoteDto> = moshi.adapter(NoteDto::class.java, emptySet(), "note")
    private val nullableBibleVerseDtoAdapter: JsonAdapter<BibleVerseDto?> = moshi.adapter(BibleVerseDto::class.java,
        emptySet(), "bibleVerse")

    override fun fromJson(reader: JsonReader): JournalSearchNoteDto {
        reader.beginObject()
        var note: NoteDto? = null
        var bibleVerse: BibleVerseDto? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> note = noteDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("note", "note", reader)
                1 -> bibleVerse = nullableBibleVerseDtoAdapter.fromJson(reader)
                -1 -> {
                    // A failed selectName leaves the name unread, so the name and then its value
                    // must both be consumed before the loop can go on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return JournalSearchNoteDto(
            note = note ?: throw Util.missingProperty("note", "note", reader),
            bibleVerse = bibleVerse
        )
    }

    override fun toJson(writer: JsonWriter, value: JournalSearchNoteDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("note")
        noteDtoAdapter.toJson(writer, value.note)
        writer.name("bibleVerse")
        nullableBibleVerseDtoAdapter.toJson(writer, value.bibleVerse)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(JournalSearchNoteDto)"
}
