/*
 * Reads and writes TreeAnimationsDto as a JSON object with two required string keys, light and
 * dark. fromJson puts each value into a nullable local while it scans the object. It builds the
 * DTO only after endObject, so a null value fails at its own key and an absent key fails after the
 * scan. toJson writes both keys back in a fixed order.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TreeAnimationsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TreeAnimationsDto>() {
    /**
     * The order of this list is what the when branches below rely on: index 0 is light and index 1
     * is dark.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("light", "dark")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "light")

    override fun fromJson(reader: JsonReader): TreeAnimationsDto {
        var light: String? = null
        var dark: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    light = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("light", "light", reader)
                }

                1 -> {
                    dark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dark", "dark", reader)
                }

                -1 -> {
                    // selectName leaves an unmatched name unread, so the name must be skipped
                    // before its value; unknown keys are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TreeAnimationsDto(
            light = light ?: throw Util.missingProperty("light", "light", reader),
            dark = dark ?: throw Util.missingProperty("dark", "dark", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TreeAnimationsDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("light")
        stringAdapter.toJson(writer, value.light)
        writer.name("dark")
        stringAdapter.toJson(writer, value.dark)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(TreeAnimationsDto)") }
}
