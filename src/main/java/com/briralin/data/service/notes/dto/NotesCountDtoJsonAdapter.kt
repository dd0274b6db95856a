/*
 * Reads and writes NotesCountDto as a JSON object with two list-valued keys through the Moshi
 * streaming API. One list adapter, built from the parameterized type List<NoteCountDto>, serves
 * both keys. Decoding keeps both lists in locals until the object ends, then checks that each was
 * present.
 */
package com.briralin.data.service.notes.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NotesCountDtoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<NotesCountDto>() {
    /**
     * Index 0 maps to textNotes and 1 to favoriteNotes in fromJson; reordering these names swaps
     * which list each branch fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("textNotes", "favoriteNotes")

    /**
     * Types.newParameterizedType keeps the element type, so each list element is decoded through
     * the adapter Moshi holds for NoteCountDto.
     */
    private val listOfNoteCountDtoAdapter: JsonAdapter<List<NoteCountDto>> =
        moshi.adapter<List<NoteCountDto>>(Types.newParameterizedType(List::class.java,
        NoteCountDto::class.java), emptySet(), "textNotesCount")

    override fun toString(): String = "GeneratedJsonAdapter(NotesCountDto)"

    override fun fromJson(reader: JsonReader): NotesCountDto {
        var textNotesCount: List<NoteCountDto>? = null
        var favoriteNotesCount: List<NoteCountDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null list throws here, while an empty array [] is accepted as an
                // empty list.
                0 -> textNotesCount = listOfNoteCountDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textNotesCount",
                        "textNotes", reader)
                1 -> favoriteNotesCount = listOfNoteCountDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("favoriteNotesCount",
                        "favoriteNotes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the input, as in {"textNotes":[]}, leaves favoriteNotesCount null and
        // fails here with missingProperty.
        return NotesCountDto(
                textNotesCount = textNotesCount ?: throw Util.missingProperty("textNotesCount", "textNotes",
                        reader),
                favoriteNotesCount = favoriteNotesCount ?: throw Util.missingProperty("favoriteNotesCount",
                        "favoriteNotes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NotesCountDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("textNotes")
        listOfNoteCountDtoAdapter.toJson(writer, value_.textNotesCount)
        writer.name("favoriteNotes")
        listOfNoteCountDtoAdapter.toJson(writer, value_.favoriteNotesCount)
        writer.endObject()
    }
}
