/*
 * Converts JSON objects to and from StoryVoiceOverOptionDto using Moshi. fromJson reads the
 * object's keys one at a time, matches each against a fixed key list, and hands the value to a
 * type-specific adapter that the constructor built once from the Moshi instance. toJson writes all
 * six keys back in the same order. The JSON key "_id" maps to the property id and "audioURL" maps
 * to audioUrl. id, type and duration are required, so a missing key or an explicit null fails the
 * read; video, name and audioUrl may be absent or null, and unknown keys are skipped.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StoryVoiceOverOptionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<StoryVoiceOverOptionDto>() {
    /**
     * A key's position in this list is the index selectName returns in fromJson, so reordering the
     * keys means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("video", "_id", "name", "type",
            "audioURL", "duration")

    private val nullableVideoDtoAdapter: JsonAdapter<VideoDto?> = moshi.adapter(VideoDto::class.java, emptySet(), "video")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * This adapter is looked up for the primitive long type, not for the boxed Long class.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "duration")

    override fun fromJson(reader: JsonReader): StoryVoiceOverOptionDto {
        var video: VideoDto? = null
        var id: String? = null
        var name: String? = null
        var type: String? = null
        var audioUrl: String? = null
        // Every local starts as null, so a null after the loop means the key never appeared or was
        // explicitly nullable.
        var duration: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> video = nullableVideoDtoAdapter.fromJson(reader)
                // A JSON null for a required field fails at once with unexpectedNull, which names
                // both the Kotlin property "id" and the JSON key "_id".
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                4 -> audioUrl = nullableStringAdapter.fromJson(reader)
                5 -> duration = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration", "duration", reader)
                -1 -> {
                    // A result of -1 means the key is not in options; skipping both the name and
                    // the value keeps the reader positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after the whole object is consumed, and a repeated key
        // keeps its last value. For example, {"_id":"a","type":"t"} reaches here with duration
        // still null and throws missingProperty for duration.
        return StoryVoiceOverOptionDto(
                video = video,
                id = id ?: throw Util.missingProperty("id", "_id", reader),
                name = name,
                type = type ?: throw Util.missingProperty("type", "type", reader),
                audioUrl = audioUrl,
                duration = duration ?: throw Util.missingProperty("duration", "duration", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StoryVoiceOverOptionDto?) {
        if (value_ == null) {
            // Null values are rejected here, so callers that need them must wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("video")
        nullableVideoDtoAdapter.toJson(writer, value_.video)
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("audioURL")
        nullableStringAdapter.toJson(writer, value_.audioUrl)
        writer.name("duration")
        longAdapter.toJson(writer, value_.duration)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 45 equals the length of the fixed string that follows.
        return buildString(45) { append("GeneratedJsonAdapter(StoryVoiceOverOptionDto)") }
    }
}
