/*
 * Converts EvangelismShareResponseDto to and from a JSON object with one required integer key,
 * shareCount. fromJson fails when that key is JSON null or absent and skips any other keys. toJson
 * writes just that key.
 */
package com.briralin.data.service.evangelism.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EvangelismShareResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<EvangelismShareResponseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("shareCount")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, setOf(), "shareCount")

    override fun fromJson(reader: JsonReader): EvangelismShareResponseDto {
        // Null means not yet seen, so after the loop an absent key can be told apart from a read
        // value.
        var shareCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present but null shareCount is rejected here, separately from the
                    // missing-key error below. If the key repeats, the last value wins.
                    shareCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "shareCount",
                        "shareCount",
                        reader,
                    )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This throws when the key never appeared, for example for an empty object {}.
        return EvangelismShareResponseDto(
            shareCount = shareCount ?: throw Util.missingProperty("shareCount", "shareCount", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: EvangelismShareResponseDto?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("shareCount")
        intAdapter.toJson(writer, value_.shareCount)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(EvangelismShareResponseDto)"
}
