/*
 * Reads and writes StoryVoiceOverOption as a JSON object with the keys video, name, audio, type
 * and duration, using Moshi. fromJson reads the object's keys once, keeps each value in a nullable
 * local, and builds the value only after endObject. toJson writes the five keys in a fixed order.
 * Video, name and audio may be null or absent, while type and duration must be present and
 * non-null.
 */
package com.briralin.model.dailyworship

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StoryVoiceOverOptionJsonAdapter(moshi: Moshi) : JsonAdapter<StoryVoiceOverOption>() {

    /**
     * The order of keys here sets the indexes that selectName returns, so the when branches in
     * fromJson must stay in step with it: video is 0 and duration is 4.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("video", "name", "audio", "type", "duration")

    private val nullableVideoAdapter: JsonAdapter<Video?> =
        moshi.adapter(Video::class.java, emptySet(), "video")

    /**
     * Shared by both name and audio.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * This is the same String type as the adapter above; the throws in fromJson enforce non-null,
     * not this adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "duration")

    override fun fromJson(reader: JsonReader): StoryVoiceOverOption {
        var video: Video? = null
        var name: String? = null
        var audio: String? = null
        var type: String? = null
        var duration: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1, and its name and value are skipped; a repeated known key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> reader.run {
                    skipName()
                    skipValue()
                }

                0 -> video = nullableVideoAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> audio = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for type fails here with unexpectedNull, while a missing
                // type key fails later with missingProperty.
                3 -> type =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader
                    )

                4 -> duration =
                    longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "duration",
                        "duration",
                        reader
                    )
            }
        }
        reader.endObject()
        // For example, {"type":"x","duration":5} yields video, name and audio as null.
        return StoryVoiceOverOption(
            video = video,
            name = name,
            audio = audio,
            type = type ?: throw Util.missingProperty(
                "type",
                "type",
                reader
            ),
            duration = duration ?: throw Util.missingProperty(
                "duration",
                "duration",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: StoryVoiceOverOption?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("video")
        nullableVideoAdapter.toJson(writer, value_.video)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("audio")
        nullableStringAdapter.toJson(writer, value_.audio)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("duration")
        longAdapter.toJson(writer, value_.duration)
        writer.endObject()
    }

    /**
     * The capacity 42 is the exact length of the result: 21 for the prefix, 20 for the class name
     * and 1 for the parenthesis.
     */
    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(").append("StoryVoiceOverOption").append(')')
        }
}
