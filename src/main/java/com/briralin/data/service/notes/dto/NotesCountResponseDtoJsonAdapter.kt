/*
 * Converts NotesCountResponseDto to and from a JSON object with one key, notesCount, and hands the
 * nested value to the Moshi adapter for NotesCountDto. Reading walks the object's keys, keeps the
 * last notesCount value seen and skips unknown keys. It fails if that key is missing or its value
 * is JSON null. Writing always emits exactly that one key.
 */
package com.briralin.data.service.notes.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST")
public class NotesCountResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotesCountResponseDto>() {
    /**
     * selectName returns 0 for notesCount and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("notesCount")

    private val notesCountDtoAdapter: JsonAdapter<NotesCountDto> =
        moshi.adapter<NotesCountDto>(
            NotesCountDto::class.java, emptySet(), "noteCount",
        )

    override fun fromJson(reader: JsonReader): NotesCountResponseDto {
        var noteCount: NotesCountDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> noteCount = notesCountDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "noteCount", "notesCount", reader,
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs after endObject, so a missing key is reported only once the whole object has
        // been consumed.
        return NotesCountResponseDto(
            noteCount = noteCount ?: throw Util.missingProperty(
                "noteCount", "notesCount", reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: NotesCountResponseDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notesCount")
        notesCountDtoAdapter.toJson(writer, value.noteCount)
        writer.endObject()
    }

    /**
     * 43 is the exact length: 21 characters for the prefix, 21 for the class name and 1 for the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("NotesCountResponseDto").append(')')
    }
}
