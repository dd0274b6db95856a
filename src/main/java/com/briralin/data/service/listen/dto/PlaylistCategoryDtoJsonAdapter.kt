/*
 * Converts PlaylistCategoryDto to and from JSON with Moshi. fromJson scans keys against options
 * and stores each recognized value in a nullable local. It skips unknown keys along with their
 * values. After endObject it checks the six locals in declaration order, throwing on the first one
 * still absent. toJson writes all six keys in the same order as options, with id under "_id".
 * Nested playlists go through the adapter Moshi returns for List<PlaylistDto>.
 */
package com.briralin.data.service.listen.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PlaylistCategoryDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlaylistCategoryDto>() {
    /**
     * Index order here must match the when branches: 0 for _id through 5 for playlists.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "title", "icon",
            "isCustom", "hasMore", "playlists")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    /**
     * One adapter serves both isCustom and hasMore.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "isCustom")

    private val listOfPlaylistDtoAdapter: JsonAdapter<List<PlaylistDto>> =
            moshi.adapter<List<PlaylistDto>>(Types.newParameterizedType(List::class.java,
            PlaylistDto::class.java), emptySet(), "playlists")

    override fun fromJson(reader: JsonReader): PlaylistCategoryDto {
        var id: String? = null
        var title: String? = null
        var icon: String? = null
        var isCustom: Boolean? = null
        var hasMore: Boolean? = null
        var playlists: List<PlaylistDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any key fails immediately, so {"title":null} throws while still
                // reading, before absent keys are checked.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id",
                        reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                2 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon",
                        "icon", reader)
                3 -> isCustom = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCustom",
                        "isCustom", reader)
                4 -> hasMore = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasMore",
                        "hasMore", reader)
                5 -> playlists = listOfPlaylistDtoAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("playlists", "playlists", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the unknown key's whole value, including nested arrays or
                    // objects, so the next selectName meets a key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with every key except hasMore passes the loop, then missingProperty
        // reports hasMore here; with several absent, the first in this argument order is the one
        // reported.
        return PlaylistCategoryDto(
            id = id ?: throw Util.missingProperty("id", "_id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
            isCustom = isCustom ?: throw Util.missingProperty("isCustom", "isCustom", reader),
            hasMore = hasMore ?: throw Util.missingProperty("hasMore", "hasMore", reader),
            playlists = playlists ?: throw Util.missingProperty("playlists", "playlists", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PlaylistCategoryDto?) {
        // Writing a null DTO directly throws; a nullSafe wrapper is needed to emit JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.name("isCustom")
        booleanAdapter.toJson(writer, value_.isCustom)
        writer.name("hasMore")
        booleanAdapter.toJson(writer, value_.hasMore)
        writer.name("playlists")
        listOfPlaylistDtoAdapter.toJson(writer, value_.playlists)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PlaylistCategoryDto").append(')')
    }
}
