/*
 * Reads and writes BibleSearchResultsDto as a JSON object with the single key "generatedVerses",
 * whose value goes through a Moshi adapter for a map of strings to strings. fromJson skips unknown
 * keys, and it throws if "generatedVerses" is absent or null. toJson writes that one key back.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BibleSearchResultsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BibleSearchResultsDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("generatedVerses")

    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                String::class.java
            ),
            emptySet(),
            "verses"
        )

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("BibleSearchResultsDto").append(')')
    }

    /**
     * No property has a default, so no mask or reflective constructor is needed, and the data
     * class is built directly.
     */
    override fun fromJson(reader: JsonReader): BibleSearchResultsDto {
        var verses: Map<String, String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> verses =
                    mapOfStringStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("verses",
                            "generatedVerses", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value keeps the reader aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BibleSearchResultsDto(
            verses = verses ?: throw Util.missingProperty("verses", "generatedVerses", reader
            )
        )
    }

    /**
     * A null value throws rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: BibleSearchResultsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("generatedVerses")
        mapOfStringStringAdapter.toJson(writer, value_.verses)
        writer.endObject()
    }
}
