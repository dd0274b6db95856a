/*
 * Streams CreateNoteNoteResponseDto to and from JSON. Reading walks the object's keys, hands the
 * "note" value to a NoteDto adapter taken from Moshi and skips every other key. Writing emits
 * exactly one "note" key. A null or absent note fails instead of yielding a partial object.
 */
package com.briralin.data.dto

import com.briralin.data.service.notes.dto.NoteDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CreateNoteNoteResponseDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateNoteNoteResponseDto>() {
    /**
     * selectName returns 0 for "note" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("note")

    private val noteDtoAdapter: JsonAdapter<NoteDto> = moshi.adapter(NoteDto::class.java, emptySet(), "note")

    override fun fromJson(reader: JsonReader): CreateNoteNoteResponseDto {
        var note: NoteDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "note" key overwrites the earlier value, while an explicit JSON null
                // fails at once.
                0 -> note = noteDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("note", "note", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key reaches this point as null and raises missingProperty.
        return CreateNoteNoteResponseDto(
            note = note
                ?: throw Util.missingProperty("note", "note", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateNoteNoteResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("note")
        noteDtoAdapter.toJson(writer, value_.note)
        writer.endObject()
    }

    /**
     * 47 is the exact length of the result: 21 + 25 + 1 characters.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("CreateNoteNoteResponseDto").append(')')
    }
}
