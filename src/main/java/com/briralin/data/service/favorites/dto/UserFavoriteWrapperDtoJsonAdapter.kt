/*
 * Reads and writes the favorites wrapper object and hands the array under "favorites" to a list
 * adapter that Moshi builds for List<UserFavoriteDto>. Any other key is skipped. Parsing fails if
 * the array is null or absent, and writing emits only that one key.
 */
package com.briralin.data.service.favorites.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserFavoriteWrapperDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserFavoriteWrapperDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("favorites")

    /**
     * The element type is passed as a parameterized List type, so Moshi resolves the
     * UserFavoriteDto adapter for each entry.
     */
    private val listOfUserFavoriteDtoAdapter: JsonAdapter<List<UserFavoriteDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, UserFavoriteDto::class.java), emptySet(), "favorites")

    override fun fromJson(reader: JsonReader): UserFavoriteWrapperDto {
        var favorites: List<UserFavoriteDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array gives an empty list and is accepted; only a JSON null throws
                // here.
                0 -> favorites = listOfUserFavoriteDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("favorites", "favorites", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // favorites is still null here only when the key never appeared, so {} throws
        // missingProperty.
        return UserFavoriteWrapperDto(
            favorites = favorites ?: throw Util.missingProperty("favorites", "favorites", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserFavoriteWrapperDto?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("favorites")
        listOfUserFavoriteDtoAdapter.toJson(writer, value_.favorites)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserFavoriteWrapperDto)"
}
