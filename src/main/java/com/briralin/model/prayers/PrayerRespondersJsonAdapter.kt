/*
 * Converts PrayerResponders to and from JSON with Moshi, treating both count and isResponder as
 * required. fromJson reads names in any order into nullable locals and skips unknown ones. It
 * builds the object only after the closing brace, and toJson writes the two fields in a fixed
 * order.
 */
package com.briralin.model.prayers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PrayerRespondersJsonAdapter(moshi: Moshi) : JsonAdapter<PrayerResponders>() {
    /**
     * count is branch 0 and isResponder branch 1 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "isResponder")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "count")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isResponder")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PrayerResponders").append(')')
    }

    override fun fromJson(reader: JsonReader): PrayerResponders {
        // Null locals mark names not yet seen; a repeated name keeps its last value.
        var count: Int? = null
        var isResponder: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    count = intAdapter.fromJson(reader)
                    // A null from the delegate throws unexpectedNull; a missing name is caught
                    // after the loop with missingProperty.
                    if (count == null) {
                        throw Util.unexpectedNull("count", "count", reader)
                    }
                }
                1 -> {
                    isResponder = booleanAdapter.fromJson(reader)
                    if (isResponder == null) {
                        throw Util.unexpectedNull("isResponder", "isResponder", reader)
                    }
                }
            }
        }
        reader.endObject()
        // For {"count":3} this throws missingProperty for isResponder.
        return PrayerResponders(
                count = count ?: throw Util.missingProperty("count", "count", reader),
                isResponder = isResponder ?: throw Util.missingProperty("isResponder", "isResponder",
                reader)
        )
    }

    /**
     * Null values throw; wrap with nullSafe() to write JSON null.
     */
    override fun toJson(writer: JsonWriter, value: PrayerResponders?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.name("isResponder")
        booleanAdapter.toJson(writer, value.isResponder)
        writer.endObject()
    }
}
