/*
 * Reads and writes FavoriteStatusDto as a JSON object with one key through Moshi's streaming API.
 * The value itself is handled by a Boolean adapter from the supplied Moshi.
 */
package com.briralin.data.service.favorites.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FavoriteStatusDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FavoriteStatusDto>() {

    /**
     * The single option gives index 0 for "isFavorite", and any other key yields -1.
     */
    private val options = JsonReader.Options.of("isFavorite")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isFavorite")

    override fun fromJson(reader: JsonReader): FavoriteStatusDto {
        reader.beginObject()
        var isFavorite: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped name first, then value, so extra fields from the
                    // server are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    isFavorite = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isFavorite", "isFavorite", reader
                    )
                }
            }
        }
        reader.endObject()
        // An absent isFavorite is an error rather than a default of false, and a JSON null was
        // already rejected above. A repeated key keeps its last value.
        return FavoriteStatusDto(
            isFavorite = isFavorite ?: throw Util.missingProperty("isFavorite", "isFavorite", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FavoriteStatusDto?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("isFavorite")
        booleanAdapter.toJson(writer, value.isFavorite)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FavoriteStatusDto)"
}
