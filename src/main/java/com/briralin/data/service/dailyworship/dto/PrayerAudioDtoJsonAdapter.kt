/*
 * Reads and writes PrayerAudioDto as a JSON object with Moshi's streaming API. fromJson collects
 * the four values by key in any order and skips unknown keys. It constructs the DTO only after the
 * object ends, and toJson emits the same four keys. All four fields are required, so either a null
 * value or a missing key stops parsing with an exception.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PrayerAudioDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PrayerAudioDto>() {

    /**
     * Indices 0 to 3 here are the when branches in fromJson; "duration" feeds durationSeconds and
     * "srtJson" feeds captions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("audioUrl", "srtUrl", "duration", "srtJson")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "audioUrl")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "durationSeconds")

    /**
     * Built for MutableList<SrtCaptionDataDto>; an empty JSON array gives an empty, non-null list
     * and passes the checks.
     */
    private val listOfSrtCaptionDataDtoAdapter: JsonAdapter<List<SrtCaptionDataDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java, SrtCaptionDataDto::class.java
            ),
            emptySet(), "captions"
        )

    override fun fromJson(reader: JsonReader): PrayerAudioDto {
        var audioUrl: String? = null
        var srtUrl: String? = null
        var durationSeconds: Long? = null
        var captions: List<SrtCaptionDataDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> audioUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "audioUrl", "audioUrl",
                        reader
                    )

                1 -> srtUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "srtUrl", "srtUrl",
                        reader
                    )

                // Errors name both sides of the rename, so a JSON null under "duration" reports
                // the property durationSeconds.
                2 -> durationSeconds = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "durationSeconds", "duration",
                        reader
                    )

                3 -> captions = listOfSrtCaptionDataDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "captions", "srtJson",
                        reader
                    )

                -1 -> {
                    // Unknown keys are ignored: selectName left the name unconsumed, so it is
                    // skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }

                else -> Unit
            }
        }
        reader.endObject()
        // A key absent from the object ends here with missingProperty; an empty object fails on
        // audioUrl, the first argument evaluated.
        return PrayerAudioDto(
            audioUrl = audioUrl ?: throw Util.missingProperty("audioUrl", "audioUrl", reader),
            srtUrl = srtUrl ?: throw Util.missingProperty("srtUrl", "srtUrl", reader),
            durationSeconds = durationSeconds
                ?: throw Util.missingProperty("durationSeconds", "duration", reader),
            captions = captions ?: throw Util.missingProperty("captions", "srtJson", reader)
        )
    }

    /**
     * A null DTO raises an error rather than writing JSON null; wrap this adapter with nullSafe()
     * for that.
     */
    override fun toJson(writer: JsonWriter, value: PrayerAudioDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("audioUrl")
        stringAdapter.toJson(writer, value.audioUrl)
        writer.name("srtUrl")
        stringAdapter.toJson(writer, value.srtUrl)
        writer.name("duration")
        longAdapter.toJson(writer, value.durationSeconds)
        writer.name("srtJson")
        listOfSrtCaptionDataDtoAdapter.toJson(writer, value.captions)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PrayerAudioDto)"
}
