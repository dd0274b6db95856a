/*
 * Converts UpdateSongListenedDto to and from a JSON object with three required members,
 * isListened, duration and playlist, each handled by a Moshi adapter for its type. Reading
 * collects the members in any order into nullable locals and builds the object only after the
 * closing brace. Writing emits them in a fixed order.
 */
package com.briralin.data.service.listen.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateSongListenedDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateSongListenedDto>() {

    /**
     * The positions in this list decide the branches below: 0 is isListened, 1 is duration and 2
     * is playlist.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isListened", "duration", "playlist")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isListened")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "duration")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "playlistId")

    override fun toString(): String = "GeneratedJsonAdapter(UpdateSongListenedDto)"

    override fun fromJson(reader: JsonReader): UpdateSongListenedDto {
        var isListened: Boolean? = null
        var duration: Int? = null
        // Each local stays null until its key is read, which is how a missing member is detected
        // after the loop.
        var playlistId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isListened = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isListened", "isListened", reader)
                }
                1 -> {
                    // A non-integer number such as 12.5 is rejected by the int adapter rather than
                    // rounded.
                    duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
                            "duration", reader)
                }
                2 -> {
                    playlistId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playlistId", "playlist", reader)
                }
            }
        }
        reader.endObject()
        // The members are checked in the order isListened, duration, playlist, and the first
        // missing one is reported. For {"duration": 40, "playlist": "a"} the error names
        // isListened.
        return UpdateSongListenedDto(isListened = isListened ?: throw Util.missingProperty("isListened", "isListened", reader), duration = duration ?: throw Util.missingProperty("duration", "duration", reader), playlistId = playlistId ?: throw Util.missingProperty("playlistId", "playlist", reader))
    }

    override fun toJson(writer: JsonWriter, value_: UpdateSongListenedDto?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("isListened")
        booleanAdapter.toJson(writer, value_.isListened)
        writer.name("duration")
        intAdapter.toJson(writer, value_.duration)
        // The Kotlin property playlistId goes out under the JSON name "playlist", matching the
        // name read in fromJson.
        writer.name("playlist")
        stringAdapter.toJson(writer, value_.playlistId)
        writer.endObject()
    }
}
