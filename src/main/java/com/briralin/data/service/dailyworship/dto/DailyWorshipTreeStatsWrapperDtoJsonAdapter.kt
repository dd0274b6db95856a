/*
 * Reads and writes a DailyWorshipTreeStatsWrapperDto as a JSON object whose only key,
 * "treeStatsInfo", holds the nested stats. The nested value is handled by the adapter Moshi
 * supplies for DailyWorshipTreeStatsDto. Decoding walks the object's keys and skips unknown ones,
 * and fails if the key is absent or null. Encoding writes the same key back, so output from toJson
 * can be read by fromJson.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DailyWorshipTreeStatsWrapperDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DailyWorshipTreeStatsWrapperDto>() {
    /**
     * A key's position in this list is the index selectName returns, so branch 0 below means
     * "treeStatsInfo".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("treeStatsInfo")

    private val dailyWorshipTreeStatsDtoAdapter: JsonAdapter<DailyWorshipTreeStatsDto> = moshi.adapter(DailyWorshipTreeStatsDto::class.java, emptySet(), "dailyWorshipTreeStatsDto")

    override fun fromJson(reader: JsonReader): DailyWorshipTreeStatsWrapperDto {
        var dailyWorshipTreeStatsDto: DailyWorshipTreeStatsDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, while an explicit JSON null throws
                // instead of being stored.
                0 -> dailyWorshipTreeStatsDto = dailyWorshipTreeStatsDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dailyWorshipTreeStatsDto", "treeStatsInfo", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs only after the whole object has been consumed, so a missing key is detected at
        // the object's end.
        return DailyWorshipTreeStatsWrapperDto(dailyWorshipTreeStatsDto = dailyWorshipTreeStatsDto ?: throw Util.missingProperty("dailyWorshipTreeStatsDto", "treeStatsInfo", reader))
    }

    /**
     * Null input is rejected rather than written as JSON null, so nullable values need an adapter
     * wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: DailyWorshipTreeStatsWrapperDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("treeStatsInfo")
        dailyWorshipTreeStatsDtoAdapter.toJson(writer, value.dailyWorshipTreeStatsDto)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(53) { append("GeneratedJsonAdapter(").append("DailyWorshipTreeStatsWrapperDto").append(')') }
    }
}
