/*
 * Reads and writes SongsWrapper as a JSON object with one required "songs" array, passing each
 * element to a list adapter that Moshi builds for SongDto. Unknown keys are skipped, and the
 * wrapper is built only after endObject succeeds.
 */
package com.briralin.data.service.listen.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SongsWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<SongsWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("songs")

    /**
     * The parameterized List<SongDto> type lets Moshi combine its collection adapter with the
     * SongDto adapter, and "songs" here only names the field in error messages.
     */
    private val listOfSongDtoAdapter: JsonAdapter<List<SongDto>> =
        moshi.adapter<List<SongDto>>(Types.newParameterizedType(List::class.java, SongDto::class.java), emptySet(), "songs")

    override fun fromJson(reader: JsonReader): SongsWrapper {
        var songs: List<SongDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array gives an empty list, but a JSON null throws instead of putting
                // null into the non-null property.
                0 -> songs = listOfSongDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("songs", "songs", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return SongsWrapper(
            songs = songs ?: throw Util.missingProperty("songs", "songs", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SongsWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("songs")
        listOfSongDtoAdapter.toJson(writer, value_.songs)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SongsWrapper)"
}
