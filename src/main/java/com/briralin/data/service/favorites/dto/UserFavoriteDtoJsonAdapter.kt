/*
 * Converts UserFavoriteDto to and from JSON with Moshi's streaming API. It reads the string type
 * itself and hands the nested favoriteObject to the adapter Moshi resolves for
 * UserFavoriteObjectDto. Both delegate adapters are fetched once at construction and reused for
 * every call.
 */
package com.briralin.data.service.favorites.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserFavoriteDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserFavoriteDto>() {

    /**
     * Index 0 is "type" and index 1 is "favoriteObject", which match the when branches below.
     */
    private val options = JsonReader.Options.of("type", "favoriteObject")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")
    private val userFavoriteObjectDtoAdapter: JsonAdapter<UserFavoriteObjectDto> =
        moshi.adapter(UserFavoriteObjectDto::class.java, emptySet(), "favoriteObject")

    override fun fromJson(reader: JsonReader): UserFavoriteDto {
        reader.beginObject()
        var type: String? = null
        var favoriteObject: UserFavoriteObjectDto? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    // The delegate consumes the entire nested object and leaves the reader at the
                    // next key of this object.
                    favoriteObject = userFavoriteObjectDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("favoriteObject", "favoriteObject", reader)
                }
            }
        }
        reader.endObject()
        // Both fields are required, so missing keys throw JsonDataException here and null values
        // throw above. A repeated key keeps its last value.
        return UserFavoriteDto(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            favoriteObject = favoriteObject
                ?: throw Util.missingProperty("favoriteObject", "favoriteObject", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserFavoriteDto?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("favoriteObject")
        userFavoriteObjectDtoAdapter.toJson(writer, value.favoriteObject)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserFavoriteDto)"
}
