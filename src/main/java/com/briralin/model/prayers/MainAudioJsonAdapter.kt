/*
 * Converts MainAudio to and from JSON with Moshi. fromJson matches each incoming name against a
 * fixed name table and hands the value to the delegate adapter for that field's type. It keeps
 * each value in a local and builds MainAudio only after the closing brace, so names may come in
 * any order. toJson writes the same five names back in a fixed order.
 */
package com.briralin.model.prayers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

internal class MainAudioJsonAdapter(moshi: Moshi) : JsonAdapter<MainAudio>() {
    /**
     * The position of each name is the branch number selectName returns in fromJson (audioKey 0
     * through createdTs 4), so reordering or inserting names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("audioKey", "audioFrequencies",
            "duration", "audioURL", "createdTs")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "audioKey")

    private val listOfFloatAdapter: JsonAdapter<List<Float>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Float::class.javaObjectType),
            emptySet(), "audioFrequencies")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "duration")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "audioURL")

    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
            moshi.adapter(OffsetDateTime::class.java, emptySet(), "createdTs")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("MainAudio").append(')')
    }

    override fun fromJson(reader: JsonReader): MainAudio {
        // Each local starts null so that, after the loop, a null still means the name never
        // appeared; a repeated name simply overwrites the earlier value.
        var audioKey: String? = null
        var audioFrequencies: List<Float>? = null
        var duration: Int? = null
        var audioURL: String? = null
        var createdTs: OffsetDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    audioKey = stringAdapter.fromJson(reader)
                    // If the delegate returns null for a required name, it fails here with
                    // unexpectedNull; a name that never appears fails later with missingProperty.
                    if (audioKey == null) {
                        throw Util.unexpectedNull("audioKey", "audioKey", reader)
                    }
                }
                1 -> {
                    audioFrequencies = listOfFloatAdapter.fromJson(reader)
                    if (audioFrequencies == null) {
                        throw Util.unexpectedNull("audioFrequencies", "audioFrequencies", reader)
                    }
                }
                2 -> {
                    duration = intAdapter.fromJson(reader)
                    if (duration == null) {
                        throw Util.unexpectedNull("duration", "duration", reader)
                    }
                }
                3 -> {
                    // audioURL and createdTs may be null or absent; either way they stay null in
                    // the result.
                    audioURL = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    createdTs = nullableOffsetDateTimeAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Required fields are checked only here, after endObject, so for
        // {"audioKey":"a","duration":5} the missing audioFrequencies throws missingProperty.
        return MainAudio(
                audioKey = audioKey ?: throw Util.missingProperty("audioKey", "audioKey", reader),
                audioFrequencies = audioFrequencies ?:
                        throw Util.missingProperty("audioFrequencies", "audioFrequencies", reader),
                duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
                audioURL = audioURL,
                createdTs = createdTs
        )
    }

    /**
     * Throws for a null value instead of writing JSON null; callers that need nulls must use
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: MainAudio?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("audioKey")
        stringAdapter.toJson(writer, value.audioKey)
        writer.name("audioFrequencies")
        listOfFloatAdapter.toJson(writer, value.audioFrequencies)
        writer.name("duration")
        intAdapter.toJson(writer, value.duration)
        writer.name("audioURL")
        nullableStringAdapter.toJson(writer, value.audioURL)
        writer.name("createdTs")
        nullableOffsetDateTimeAdapter.toJson(writer, value.createdTs)
        writer.endObject()
    }
}
