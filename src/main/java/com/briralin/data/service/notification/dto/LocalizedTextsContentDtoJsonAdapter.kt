/*
 * Reads and writes LocalizedTextsContentDto as a JSON object with title and message keys. Both
 * keys are handled by one String adapter from Moshi, and neither key is required.
 */
package com.briralin.data.service.notification.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LocalizedTextsContentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LocalizedTextsContentDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "message",
    )

    /**
     * The same adapter serves both fields, and its results go into the DTO unchecked, so nulls
     * pass straight through.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "title")

    override fun fromJson(reader: JsonReader): LocalizedTextsContentDto {
        var title: String? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Missing keys keep their null starting value, so {"title":"Hi"} yields a null
            // message.
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LocalizedTextsContentDto(
            title = title,
            message = message,
        )
    }

    override fun toJson(writer: JsonWriter, value_: LocalizedTextsContentDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both names are always written, even when their values are null.
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(46) { append("GeneratedJsonAdapter(LocalizedTextsContentDto)") }
}
