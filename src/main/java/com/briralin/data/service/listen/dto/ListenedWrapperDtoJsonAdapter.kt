/*
 * Converts ListenedWrapperDto to and from a JSON object with Moshi. fromJson walks the object's
 * keys and matches each against options by index. It keeps values in nullable locals and builds
 * the DTO only after the object is closed, so a missing key fails at the end while an explicit
 * null fails as soon as it is read. toJson writes the three keys in a fixed order through the same
 * child adapters.
 */
package com.briralin.data.service.listen.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ListenedWrapperDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ListenedWrapperDto>() {
    /**
     * The order here fixes the indices selectName returns: 0 isListened, 1 duration, 2
     * lastProgress; reordering it without changing the when branches would put values in the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isListened", "duration",
            "lastProgress")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "isListened")

    /**
     * Shared by duration and lastProgress, since both are Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "duration")

    override fun fromJson(reader: JsonReader): ListenedWrapperDto {
        var isListened: Boolean? = null
        var duration: Int? = null
        var lastProgress: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so {"duration":10,"duration":20} yields
            // duration 20.
            when (reader.selectName(options)) {
                0 -> isListened = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isListened",
                        "isListened", reader)
                1 -> duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
                        "duration", reader)
                2 -> lastProgress = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastProgress",
                        "lastProgress", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"isListened":true,"duration":300} reaches here with lastProgress still null,
        // so missingProperty throws instead of building.
        return ListenedWrapperDto(
            isListened = isListened ?: throw Util.missingProperty("isListened", "isListened",
                    reader),
            duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
            lastProgress = lastProgress ?: throw Util.missingProperty("lastProgress", "lastProgress", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ListenedWrapperDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isListened")
        booleanAdapter.toJson(writer, value_.isListened)
        writer.name("duration")
        intAdapter.toJson(writer, value_.duration)
        writer.name("lastProgress")
        intAdapter.toJson(writer, value_.lastProgress)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ListenedWrapperDto").append(')')
    }
}
