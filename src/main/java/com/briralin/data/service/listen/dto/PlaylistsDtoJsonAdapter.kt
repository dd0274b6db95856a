/*
 * Maps the playlists array to PlaylistsDto and back, reading each element through the list adapter
 * Moshi builds for PlaylistDto elements.
 */
package com.briralin.data.service.listen.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PlaylistsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlaylistsDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("playlists")

    /**
     * The list type is built with Types.newParameterizedType because a plain class cannot carry
     * the element type; a failure on any one element aborts the whole list.
     */
    private val listOfPlaylistDtoAdapter: JsonAdapter<List<PlaylistDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PlaylistDto::class.java),
            emptySet(), "playlists")

    override fun fromJson(reader: JsonReader): PlaylistsDto {
        var playlists: List<PlaylistDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array yields an empty list, a JSON null fails here naming playlists,
                // and a missing key fails after endObject.
                0 -> playlists = listOfPlaylistDtoAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("playlists", "playlists", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PlaylistsDto(
            playlists = playlists ?: throw Util.missingProperty("playlists", "playlists", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PlaylistsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("playlists")
        listOfPlaylistDtoAdapter.toJson(writer, value_.playlists)
        writer.endObject()
    }

    /**
     * 34 = 21 prefix characters + 12 for PlaylistsDto + 1 closing parenthesis, the exact result
     * length.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("PlaylistsDto").append(')')
    }
}
