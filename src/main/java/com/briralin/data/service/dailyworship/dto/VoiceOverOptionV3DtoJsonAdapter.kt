/*
 * Reads and writes VoiceOverOptionV3Dto as a JSON object with type, audioURL and duration, and no
 * _id key. type and duration are required. A JSON null on either fails inside the loop through
 * unexpectedNull, and a missing key fails after endObject through missingProperty. audioURL
 * accepts both null and absence. Any _id or other extra key in the input is skipped, and toJson
 * never writes one.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VoiceOverOptionV3DtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VoiceOverOptionV3Dto>() {
    /**
     * The when in fromJson uses 0 for type, 1 for audioURL and 2 for duration, matching this
     * order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "type",
            "audioURL",
            "duration",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "type",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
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

    override fun fromJson(reader: JsonReader): VoiceOverOptionV3Dto {
        // Null in these locals means the key has not been read yet; a repeated key overwrites the
        // earlier value.
        var type: String? = null
        var audioUrl: String? = null
        var duration: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type =
                        stringAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util
                                .unexpectedNull("type", "type", reader)
                }
                1 -> audioUrl = nullableStringAdapter.fromJson(reader)
                2 -> {
                    duration =
                        longAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util
                                .unexpectedNull("duration", "duration", reader)
                }
                -1 -> {
                    // Reached for keys such as _id. selectName leaves the name unread, so skipName
                    // and skipValue drop the whole pair.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required values are checked only here, so a missing field is reported after the whole
        // object has been read.
        return VoiceOverOptionV3Dto(
            type =
                type
                    ?: throw com.squareup.moshi.internal.Util
                        .missingProperty("type", "type", reader),
            audioUrl = audioUrl,
            duration =
                duration
                    ?: throw com.squareup.moshi.internal.Util
                        .missingProperty("duration", "duration", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: VoiceOverOptionV3Dto?,
    ) {
        // Throws on null rather than writing JSON null; nullSafe() adds null support.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("audioURL")
        nullableStringAdapter.toJson(writer, value.audioUrl)
        writer.name("duration")
        longAdapter.toJson(writer, value.duration)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VoiceOverOptionV3Dto)"
}
