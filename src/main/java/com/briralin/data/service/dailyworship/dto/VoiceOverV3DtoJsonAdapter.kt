/*
 * Converts VoiceOverV3Dto to and from a JSON object with the keys audioURL and duration. Reading
 * walks the object once. It matches each key against options by index and keeps each value in a
 * nullable local. The DTO is built only after the object closes, so a missing key fails only once
 * the whole object has been consumed. Writing emits both keys in a fixed order through the same
 * two delegate adapters.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VoiceOverV3DtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VoiceOverV3Dto>() {
    /**
     * The when branches in fromJson rely on this index order: 0 is audioURL and 1 is duration.
     * Reordering one without the other swaps the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("audioURL", "duration")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "audioUrl",
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType,
            emptySet(),
            "duration",
        )

    /**
     * The capacity of 36 is the exact text length: 21 for the prefix, 14 for VoiceOverV3Dto and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append(
            "GeneratedJsonAdapter(",
        ).append("VoiceOverV3Dto").append(')')
    }

    override fun fromJson(reader: JsonReader): VoiceOverV3Dto {
        var audioUrl: String? = null
        var duration: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so {"duration":5,"duration":9} yields
            // 9.
            when (reader.selectName(options)) {
                0 -> audioUrl =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "audioUrl",
                        "audioURL",
                        reader,
                    )

                1 -> duration =
                    longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "duration",
                        "duration",
                        reader,
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so the name is skipped before
                    // its value. For example, an extra key "title" is dropped this way.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VoiceOverV3Dto(
            audioUrl = audioUrl ?: throw Util.missingProperty("audioUrl", "audioURL", reader),
            duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: VoiceOverV3Dto?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("audioURL")
        stringAdapter.toJson(writer, value_.audioUrl)
        writer.name("duration")
        longAdapter.toJson(writer, value_.duration)
        writer.endObject()
    }
}
