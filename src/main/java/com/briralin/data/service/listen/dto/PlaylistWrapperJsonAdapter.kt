/*
 * Reads and writes the object that holds one playlist under the playlist key, handing the nested
 * value to whichever adapter the Moshi instance supplies for PlaylistDto.
 */
package com.briralin.data.service.listen.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlaylistWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlaylistWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("playlist")

    /**
     * Any error raised while the nested adapter reads the playlist propagates out of fromJson,
     * since nothing here catches it.
     */
    private val playlistDtoAdapter: JsonAdapter<PlaylistDto> = moshi.adapter(PlaylistDto::class.java,
        emptySet(), "playlist")

    override fun fromJson(reader: JsonReader): PlaylistWrapper {
        var playlist: PlaylistDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for playlist fails immediately, while an absent key fails only after
                // endObject; a repeated key keeps the last value.
                0 -> playlist = playlistDtoAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("playlist", "playlist", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PlaylistWrapper(
            playlist = playlist ?: throw Util.missingProperty("playlist", "playlist", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PlaylistWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("playlist")
        playlistDtoAdapter.toJson(writer, value_.playlist)
        writer.endObject()
    }

    /**
     * Capacity 37 matches the result's length: 21 prefix characters, 15 for PlaylistWrapper and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PlaylistWrapper").append(')')
    }
}
