/*
 * Maps VoiceOverOption to a JSON object with "type", "audio" and "duration" through Moshi.
 * fromJson matches each name by its index in the options table, stores values in nullable locals
 * and skips unknown keys. It builds the option once the object closes. toJson writes the three
 * keys in that order, and audio may be written as null.
 */
package com.briralin.model.dailyworship

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VoiceOverOptionJsonAdapter(moshi: Moshi) : JsonAdapter<VoiceOverOption>() {

    private val options: JsonReader.Options = JsonReader.Options.of("type", "audio", "duration")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "audio")

    /**
     * duration is read from a JSON number into a Long, so {"type":"x","duration":30} gives audio
     * null and duration 30.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "duration")

    override fun fromJson(reader: JsonReader): VoiceOverOption {
        var type: String? = null
        var audio: String? = null
        var duration: Long? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
                // Only audio may be null or missing, and either case gives a null audio.
                1 -> audio = nullableStringAdapter.fromJson(reader)
                2 -> duration = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
                    "duration", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // type and duration must both have appeared in the object, and a missing one fails with a
        // missing-property error that names it.
        return VoiceOverOption(type = type ?: throw Util.missingProperty("type",
            "type", reader), audio = audio, duration = duration
            ?: throw Util.missingProperty("duration", "duration", reader))
    }

    override fun toJson(writer: JsonWriter, value_: VoiceOverOption?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("audio")
        // The audio string is written as stored, with its query and fragment, even though
        // VoiceOverOption.equals ignores those parts.
        nullableStringAdapter.toJson(writer, value_.audio)
        writer.name("duration")
        longAdapter.toJson(writer, value_.duration)
        writer.endObject()
    }

    /**
     * The capacity 37 equals the length of the appended text.
     */
    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(VoiceOverOption)") }
}
