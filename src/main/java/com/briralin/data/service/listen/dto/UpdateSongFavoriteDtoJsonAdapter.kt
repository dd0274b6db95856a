/*
 * Reads and writes UpdateSongFavoriteDto as an object with one required boolean "isFavorite",
 * using Moshi's primitive boolean adapter for the value. The name list and the adapter are fixed
 * at construction and used by both directions.
 */
package com.briralin.data.service.listen.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateSongFavoriteDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateSongFavoriteDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("isFavorite")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isFavorite")

    override fun toString(): String = "GeneratedJsonAdapter(UpdateSongFavoriteDto)"

    override fun fromJson(reader: JsonReader): UpdateSongFavoriteDto {
        // Stays null until the key is read, so a missing key can be told apart from false.
        var isFavorite: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null flag fails rather than falling back to false. For {"isFavorite":
                    // true, "id": 5} the id is skipped and the flag becomes true.
                    isFavorite = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFavorite", "isFavorite", reader)
                }
            }
        }
        reader.endObject()
        return UpdateSongFavoriteDto(isFavorite = isFavorite ?: throw Util.missingProperty("isFavorite", "isFavorite", reader))
    }

    override fun toJson(writer: JsonWriter, value_: UpdateSongFavoriteDto?) {
        // Accepts only non-null values; callers that need nulls wrap this adapter with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("isFavorite")
        booleanAdapter.toJson(writer, value_.isFavorite)
        writer.endObject()
    }
}
