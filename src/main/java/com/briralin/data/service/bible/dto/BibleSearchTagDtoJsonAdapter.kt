/*
 * Reads and writes BibleSearchTagDto as JSON with Moshi. fromJson walks the object, reads only
 * "tags" through one shared list adapter and skips every other key; toJson writes that one field
 * back.
 */
package com.briralin.data.service.bible.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BibleSearchTagDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BibleSearchTagDto>() {

    /**
     * selectName returns index 0 for "tags" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tags")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "tags")

    override fun fromJson(reader: JsonReader): BibleSearchTagDto {
        var tags: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here, while a missing key fails after the loop
                    // when the object is built.
                    tags = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags", "tags", reader)
                }
                -1 -> {
                    // Both the name and its value must be skipped so the reader lands on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BibleSearchTagDto(
            tags = tags ?: throw Util.missingProperty("tags", "tags", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: BibleSearchTagDto?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("tags")
        listOfStringAdapter.toJson(writer, value_.tags)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(capacity = 39) { append("GeneratedJsonAdapter(").append("BibleSearchTagDto").append(')') }
}
