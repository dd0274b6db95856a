/*
 * Reads and writes SpaceThumbnailLibraryUrlDto as a two-key JSON object through Moshi, with one
 * string adapter serving both required keys. fromJson gathers values into locals and builds the
 * DTO only after endObject, so a missing key fails at the end while an explicit null fails at
 * once.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpaceThumbnailLibraryUrlDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpaceThumbnailLibraryUrlDto>() {
    /**
     * selectName returns 0 for thumbnailUrl and 1 for thumbnailKey, matching the branches below;
     * any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("thumbnailUrl", "thumbnailKey")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "url")

    public override fun fromJson(reader: JsonReader): SpaceThumbnailLibraryUrlDto {
        var url: String? = null
        var key: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
                      "thumbnailUrl", reader)
                1 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key",
                      "thumbnailKey", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both name and value lets unknown keys, even with nested values,
                    // pass without stopping the read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object throws here, naming the property and its JSON name, such as
        // key and thumbnailKey.
        return SpaceThumbnailLibraryUrlDto(
            url = url ?: throw Util.missingProperty("url", "thumbnailUrl", reader),
            key = key ?: throw Util.missingProperty("key", "thumbnailKey", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SpaceThumbnailLibraryUrlDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("thumbnailUrl")
        stringAdapter.toJson(writer, value_.url)
        writer.name("thumbnailKey")
        stringAdapter.toJson(writer, value_.key)
        writer.endObject()
    }

    /**
     * Capacity 49 matches the label length: 21 for the prefix, 27 for the class name and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("SpaceThumbnailLibraryUrlDto").append(')')
        }
}
