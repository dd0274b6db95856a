/*
 * Reads and writes VoiceOverDto as a JSON object with the keys audioURL and duration, both
 * required. fromJson keeps each value in a nullable local while it reads the names, and builds the
 * DTO only after endObject. Because of this, key order in the input does not matter, and a
 * repeated key keeps its last value. A JSON null on either key fails at once with unexpectedNull.
 * A key that never appears fails at construction with missingProperty.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VoiceOverDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VoiceOverDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "audioURL",
            "duration",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "audioUrl",
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "duration",
        )

    override fun fromJson(reader: JsonReader): VoiceOverDto {
        // These locals stay null until their key is read. Here null only means "not seen", because
        // the loop rejects explicit nulls.
        var audioUrl: String? = null
        var duration: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    audioUrl =
                        stringAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util
                                .unexpectedNull("audioUrl", "audioURL", reader)
                }
                1 -> {
                    duration =
                        longAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util
                                .unexpectedNull("duration", "duration", reader)
                }
                -1 -> {
                    // selectName does not consume an unmatched name, so skipName and then
                    // skipValue drop the unknown pair, including any nested object or array value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return VoiceOverDto(
            audioUrl =
                audioUrl
                    ?: throw com.squareup.moshi.internal.Util
                        .missingProperty("audioUrl", "audioURL", reader),
            duration =
                duration
                    ?: throw com.squareup.moshi.internal.Util
                        .missingProperty("duration", "duration", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: VoiceOverDto?,
    ) {
        // Only non-null values are written; callers that need null support wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("audioURL")
        stringAdapter.toJson(writer, value.audioUrl)
        writer.name("duration")
        longAdapter.toJson(writer, value.duration)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VoiceOverDto)"
}
