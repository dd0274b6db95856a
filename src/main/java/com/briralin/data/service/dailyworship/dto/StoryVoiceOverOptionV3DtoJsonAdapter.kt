/*
 * Converts JSON objects to and from StoryVoiceOverOptionV3Dto using Moshi. fromJson reads the keys
 * one at a time, matches each against five known names, and hands the value to an adapter built
 * once in the constructor. Nothing is validated until the object closes. toJson writes the five
 * keys in a fixed order. type and duration must be present and non-null, while video, name and
 * audioUrl may be missing or null.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StoryVoiceOverOptionV3DtoJsonAdapter(moshi: Moshi) : JsonAdapter<StoryVoiceOverOptionV3Dto>() {
    /**
     * A key's position in this list is the index that selectName returns, so the when branches in
     * fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "video", "name", "type", "audioURL", "duration"
    )

    private val nullableVideoV3DtoAdapter: JsonAdapter<VideoV3Dto?> = moshi.adapter(VideoV3Dto::class.java, emptySet(), "video")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "duration")

    override fun fromJson(reader: JsonReader): StoryVoiceOverOptionV3Dto {
        var video: VideoV3Dto? = null
        var name: String? = null
        var type: String? = null
        var audioUrl: String? = null
        // All locals start as null so that a missing key can be told apart after the loop.
        var duration: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> video = nullableVideoV3DtoAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for type throws unexpectedNull immediately, instead of
                // waiting for the missing-property check.
                2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                3 -> audioUrl = nullableStringAdapter.fromJson(reader)
                4 -> duration = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration", "duration", reader)
                -1 -> {
                    // Unknown keys return -1; both the name and the value are consumed so that
                    // reading stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StoryVoiceOverOptionV3Dto(
            video = video,
            name = name,
            type = type ?: throw Util.missingProperty("type", "type", reader),
            audioUrl = audioUrl,
            duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: StoryVoiceOverOptionV3Dto?) {
        if (value_ == null) {
            // A null value cannot be written directly; wrapping this adapter with nullSafe()
            // handles nulls first.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("video")
        nullableVideoV3DtoAdapter.toJson(writer, value_.video)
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
        // The capacity 47 matches the length of the fixed name string.
        return buildString(47) { append("GeneratedJsonAdapter(StoryVoiceOverOptionV3Dto)") }
    }
}
