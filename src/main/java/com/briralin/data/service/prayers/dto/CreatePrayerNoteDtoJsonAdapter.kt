/*
 * Converts CreatePrayerNoteDto to and from a JSON object with one required string key, content.
 * fromJson checks each key against options and keeps the value in a local variable. It builds the
 * DTO only after endObject, so a missing or null content throws instead of giving a partial
 * object. toJson writes the same single key back.
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreatePrayerNoteDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreatePrayerNoteDto>() {

    /**
     * selectName returns index 0 for content and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "content",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "content"
    )

    override fun fromJson(reader: JsonReader): CreatePrayerNoteDto {
        var content: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If content appears more than once, each later value overwrites the earlier
                    // one, so the last one wins.
                    content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "content",
                        "content",
                        reader
                    )
                }

                -1 -> {
                    // The name and value of an unknown key are skipped together, so
                    // {"content":"a","x":1} still parses to content "a".
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CreatePrayerNoteDto(
            content = content ?: throw Util.missingProperty(
                "content",
                "content",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreatePrayerNoteDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(41) {
            append("GeneratedJsonAdapter(")
            append("CreatePrayerNoteDto")
            append(')')
        }
    }
}
