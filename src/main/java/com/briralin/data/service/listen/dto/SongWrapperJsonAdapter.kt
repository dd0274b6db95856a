/*
 * Converts between a JSON object with one required "song" field and SongWrapper, passing the
 * nested value to the SongDto adapter Moshi supplies. Reading accepts keys in any order and builds
 * the wrapper only after the object closes, while writing emits the single field.
 */
package com.briralin.data.service.listen.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SongWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<SongWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("song")

    private val songDtoAdapter: JsonAdapter<SongDto> = moshi.adapter<SongDto>(SongDto::class.java, emptySet(), "song")

    override fun fromJson(reader: JsonReader): SongWrapper {
        var song: SongDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null under "song" throws a JsonDataException right away, and if the key
                // repeats, the last value wins.
                0 -> song = songDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("song", "song", reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so it is skipped before its
                    // value; for {"id":1,"song":{…}} the "id" pair is dropped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return SongWrapper(
            song = song ?: throw Util.missingProperty("song", "song", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SongWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("song")
        songDtoAdapter.toJson(writer, value_.song)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SongWrapper)"
}
