/*
 * Converts PrayerRespondersDto to and from a JSON object with a required integer count and an
 * optional boolean isResponder. fromJson fills both locals in one pass over the keys. Only count
 * is then checked for presence, so a missing or null isResponder just stays null.
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PrayerRespondersDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PrayerRespondersDto>() {
    /**
     * Indices 0 and 1 match the branches in fromJson, so this name order must stay in step with
     * them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "isResponder")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "count")
    /**
     * The boxed Boolean type lets this adapter return null for a JSON null instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isResponder")

    override fun fromJson(reader: JsonReader): PrayerRespondersDto {
        var count: Int? = null
        var isResponder: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for count fails immediately rather than being treated as a missing
                // key.
                0 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                1 -> isResponder = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PrayerRespondersDto(
                count = count ?: throw Util.missingProperty("count", "count", reader),
                isResponder = isResponder
        )
    }

    override fun toJson(writer: JsonWriter, value_: PrayerRespondersDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("isResponder")
        // isResponder is always named, but whether a null value is emitted follows the writer's
        // serializeNulls setting.
        nullableBooleanAdapter.toJson(writer, value_.isResponder)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PrayerRespondersDto").append(')')
    }
}
