/*
 * Converts Video to and from a JSON object keyed by its three URL fields through Moshi. fromJson
 * walks the object once, matches names by their index in the options table and collects each value
 * into a nullable local. It checks the required fields only after endObject. toJson emits the
 * three keys in declaration order, including a null converted URL.
 */
package com.briralin.model.dailyworship

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VideoJsonAdapter(moshi: Moshi) : JsonAdapter<Video>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("uploadUrl", "unconvertedUrl", "videoToAudioConvertedUrl")

    /**
     * Both string adapters are looked up for String, and only their call sites differ: the two
     * required fields reject null, while the converted URL accepts it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "uploadUrl")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "videoToAudioConvertedUrl")

    override fun fromJson(reader: JsonReader): Video {
        var uploadUrl: String? = null
        var unconvertedUrl: String? = null
        var videoToAudioConvertedUrl: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uploadUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uploadUrl",
                    "uploadUrl",
                    reader)
                1 -> unconvertedUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "unconvertedUrl", "unconvertedUrl", reader)
                // A JSON null and an absent key both leave this null, and Video is still built.
                2 -> videoToAudioConvertedUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // For example, an object with only "uploadUrl" fails here with a missing-property error
        // for "unconvertedUrl".
        return Video(
            uploadUrl = uploadUrl ?: throw Util.missingProperty("uploadUrl", "uploadUrl", reader),
            unconvertedUrl = unconvertedUrl ?: throw Util.missingProperty("unconvertedUrl",
                "unconvertedUrl",
                reader),
            videoToAudioConvertedUrl = videoToAudioConvertedUrl
        )
    }

    override fun toJson(writer: JsonWriter, value_: Video?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uploadUrl")
        stringAdapter.toJson(writer, value_.uploadUrl)
        writer.name("unconvertedUrl")
        stringAdapter.toJson(writer, value_.unconvertedUrl)
        // The key is written even when its value is null, and reading that output back gives null
        // again.
        writer.name("videoToAudioConvertedUrl")
        nullableStringAdapter.toJson(writer, value_.videoToAudioConvertedUrl)
        writer.endObject()
    }

    /**
     * The capacity 27 equals the length of the appended text.
     */
    override fun toString(): String = buildString(27) { append("GeneratedJsonAdapter(Video)") }
}
