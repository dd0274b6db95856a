/*
 * Reads and writes PrayerNotesDto as a JSON object whose one required key, notes, holds an array
 * handed to a Moshi list adapter for PrayerNoteDto. fromJson scans the keys once, skipping unknown
 * ones, and builds the DTO only after endObject. toJson writes the same single key back.
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PrayerNotesDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PrayerNotesDto>() {
    /**
     * selectName yields 0 for notes and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("notes")

    private val listOfPrayerNoteDtoAdapter: JsonAdapter<List<PrayerNoteDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PrayerNoteDto::class.java), emptySet(), "notes")

    override fun fromJson(reader: JsonReader): PrayerNotesDto {
        var notes: List<PrayerNoteDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here rather than counting as absent, and a repeated
                // notes key overwrites the earlier list.
                0 -> notes = listOfPrayerNoteDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notes", "notes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If notes never appeared, the local stays null and missingProperty throws; an empty array
        // passes.
        return PrayerNotesDto(
                notes = notes ?: throw Util.missingProperty("notes", "notes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PrayerNotesDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notes")
        listOfPrayerNoteDtoAdapter.toJson(writer, value_.notes)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PrayerNotesDto").append(')')
    }
}
