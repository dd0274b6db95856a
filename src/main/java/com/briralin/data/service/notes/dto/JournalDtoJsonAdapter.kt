/*
 * Converts JournalDto to and from JSON with Moshi and treats notes as required. fromJson reads the
 * object, keeps the last notes value it sees, skips every other key, then builds the DTO. toJson
 * writes a single notes key through the list adapter.
 */
package com.briralin.data.service.notes.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "SpellCheckingInspection")
class JournalDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JournalDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("notes")

    /**
     * Built for the parameterized type List<NoteDto>, so each element is read by whatever adapter
     * Moshi has for NoteDto.
     */
    private val listOfNoteDtoAdapter: JsonAdapter<List<NoteDto>> =
        moshi.adapter(Types.newParameterizedType(
            List::class.java,
            NoteDto::class.java
        ), emptySet(), "notes")

    override fun fromJson(reader: JsonReader): JournalDto {
        var notes: List<NoteDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for notes fails here at once instead of waiting for the end of
                // the object.
                0 -> notes = listOfNoteDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notes",
                    "notes", reader)
            }
        }
        reader.endObject()
        return JournalDto(
            notes = notes ?: throw Util.missingProperty("notes", "notes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: JournalDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notes")
        listOfNoteDtoAdapter.toJson(writer, value.notes)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(JournalDto)"
    }
}
