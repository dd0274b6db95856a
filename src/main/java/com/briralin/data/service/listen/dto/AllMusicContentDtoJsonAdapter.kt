/*
 * Reads and writes AllMusicContentDto as a JSON object with one key, playlistCategories, handing
 * the list to a list adapter obtained from Moshi at construction. fromJson skips unknown keys and
 * fails if the key is absent or null; toJson writes that single key.
 */
package com.briralin.data.service.listen.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AllMusicContentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AllMusicContentDto>() {

    private val options = JsonReader.Options.of(
        "playlistCategories",
    )

    private val listOfPlaylistCategoryDtoAdapter: JsonAdapter<List<PlaylistCategoryDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PlaylistCategoryDto::class.java,
            ),
            emptySet(),
            "playlistCategories",
        )

    override fun fromJson(reader: JsonReader): AllMusicContentDto {
        var playlistCategories: List<PlaylistCategoryDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Besides -1, index 0 is the only match these options can produce; a null from the
                // list adapter means the JSON value was null, and it is rejected here.
                0 -> playlistCategories =
                    listOfPlaylistCategoryDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("playlistCategories", "playlistCategories", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value after the name keeps the reader on name boundaries, so a
                    // nested unknown object cannot derail the loop.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} reaches this point with playlistCategories still null and throws
        // missingProperty.
        return AllMusicContentDto(
            playlistCategories = playlistCategories ?: throw Util.missingProperty("playlistCategories", "playlistCategories", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: AllMusicContentDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("playlistCategories")
        listOfPlaylistCategoryDtoAdapter.toJson(writer, value.playlistCategories)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AllMusicContentDto)"
}
