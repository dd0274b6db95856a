/*
 * Maps a JSON object with a required "notes" array and an optional "total" number to
 * JournalSearchDto and back. fromJson reads keys in any order and passes each value to a child
 * adapter that the constructor got from Moshi. It skips unknown keys and builds the DTO only after
 * endObject, so a missing or null "notes" throws while "total" may stay null. toJson writes both
 * keys in a fixed order and rejects a null DTO.
 */
package com.briralin.data.service.notes.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class JournalSearchDtoJsonAdapter(moshi: Moshi) : JsonAdapter<JournalSearchDto>() {

    /**
     * The when in fromJson relies on these indexes: 0 is notes and 1 is total, so reordering the
     * names breaks decoding.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("notes", "total")

    private val listOfJournalSearchNoteDtoAdapter: JsonAdapter<List<JournalSearchNoteDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, JournalSearchNoteDto::class.java), emptySet(),
            "notes")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "total")

    override fun fromJson(reader: JsonReader): JournalSearchDto {
        reader.beginObject()
        var notes: List<JournalSearchNoteDto>? = null
        var total: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> notes = listOfJournalSearchNoteDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("notes", "notes", reader)
                // A JSON null or an absent key leaves total null, and if the key repeats, the last
                // value wins.
                1 -> total = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return JournalSearchDto(
            notes = notes ?: throw Util.missingProperty("notes", "notes", reader),
            total = total
        )
    }

    override fun toJson(writer: JsonWriter, value: JournalSearchDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notes")
        listOfJournalSearchNoteDtoAdapter.toJson(writer, value.notes)
        writer.name("total")
        nullableIntAdapter.toJson(writer, value.total)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(JournalSearchDto)"
}
