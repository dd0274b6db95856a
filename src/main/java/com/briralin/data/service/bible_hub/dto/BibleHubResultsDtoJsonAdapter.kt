/*
 * Reads and writes a BibleHubResultsDto as a JSON object with a single results array. The array
 * goes to a list adapter that Moshi supplies at construction, so each element is parsed by
 * whatever adapter Moshi holds for BibleHubResultDto.
 */
package com.briralin.data.service.bible_hub.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BibleHubResultsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BibleHubResultsDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("results")
    private val listOfBibleHubResultDtoAdapter: JsonAdapter<List<BibleHubResultDto>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, BibleHubResultDto::class.java),
            emptySet(),
            "results"
        )
    override fun fromJson(reader: JsonReader): BibleHubResultsDto {
        var _results: List<BibleHubResultDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is the only possible match, for results. Any other key gives -1, and its
            // value is skipped however deeply it is nested.
            when(reader.selectName(options)) {
                0 -> _results = listOfBibleHubResultDtoAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("results", "results", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without results, such as {}, throws here even though the loop accepted it.
        return BibleHubResultsDto(_results ?: throw Util.missingProperty("results",
                "results", reader))
    }

    override fun toJson(writer: JsonWriter, value_: BibleHubResultsDto?) {
        if(value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("results")
        listOfBibleHubResultDtoAdapter.toJson(writer, value_.results)
        writer.endObject()
    }

    /**
     * The capacity of 40 is 21 for the prefix, 18 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(")
        append("BibleHubResultsDto")
        append(')')
    }
}
