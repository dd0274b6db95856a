/*
 * Reads and writes LikedBibleHubContentDto as a JSON object with the single key isLiked, handing
 * the boolean itself to Moshi's Boolean adapter. fromJson walks the object, keeps the isLiked
 * value and skips every other key, then builds the DTO only if that key was present. toJson always
 * writes exactly that one key.
 */
package com.briralin.data.service.bible_hub.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LikedBibleHubContentDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LikedBibleHubContentDto>() {
    /**
     * selectName returns 0 for isLiked and -1 for any other key name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isLiked")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isLiked")

    override fun fromJson(reader: JsonReader): LikedBibleHubContentDto {
        var isLiked: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws instead of defaulting; if isLiked appears twice, the
                // later value wins.
                0 -> isLiked =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLiked", "isLiked", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key throws, so {} fails while {"isLiked":false,"x":1} yields false.
        return LikedBibleHubContentDto(isLiked ?: throw Util.missingProperty("isLiked", "isLiked", reader) )
    }

    override fun toJson(writer: JsonWriter, value_: LikedBibleHubContentDto?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("isLiked")
        booleanAdapter.toJson(writer, value_.isLiked)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LikedBibleHubContentDto)"
}
