/*
 * Reads and writes PrayerTopicTitlesDto as a JSON object with one required "titles" array of
 * strings. fromJson scans every key, keeps only "titles" and skips the rest, and toJson emits that
 * single key.
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PrayerTopicTitlesDtoJsonAdapter(moshi: Moshi): JsonAdapter<PrayerTopicTitlesDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "titles"
    )

    /**
     * The parameterized List<String> type lets Moshi build a list adapter that parses each array
     * element as a string.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "titles")

    override fun toString(): String {
        return buildString(42) { append("GeneratedJsonAdapter(PrayerTopicTitlesDto)") }
    }

    override fun fromJson(reader: JsonReader): PrayerTopicTitlesDto {
        reader.beginObject()

        var titles: List<String>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null "titles" value fails immediately. An absent key is caught after the loop,
                // and an empty array is accepted as an empty list.
                0 -> titles = listOfStringAdapter.fromJson(reader)?: throw Util.unexpectedNull("titles", "titles", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }

        }

        reader.endObject()

        return PrayerTopicTitlesDto(
            titles?: throw Util.missingProperty("titles", "titles", reader))

    }

    override fun toJson(writer: JsonWriter, value_: PrayerTopicTitlesDto?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("titles")
        listOfStringAdapter.toJson(writer, value_.titles)
        writer.endObject()
    }
}
