/*
 * Reads and writes PictureUploadedDto as a JSON object with two required string keys, url and key.
 * fromJson collects them in nullable locals and builds the DTO only after the object closes. It
 * fails if either key was missing or null.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PictureUploadedDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PictureUploadedDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "key")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): PictureUploadedDto {
        var url: String? = null
        var key: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key throws at once through Util.unexpectedNull, before
                // the rest of the object is read.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                1 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        // Absent keys fail here through Util.missingProperty, so {"url":"a"} is rejected and the
        // error names key.
        return PictureUploadedDto(
            url ?: throw Util.missingProperty("url", "url", reader),
            key ?: throw Util.missingProperty("key", "key", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PictureUploadedDto?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.endObject()
    }

    override fun toString(): String {
        // 40 equals the result length: 21 for the prefix, 18 for the name, and 1 for the closing
        // parenthesis.
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("PictureUploadedDto").append(')')
        }
    }
}
