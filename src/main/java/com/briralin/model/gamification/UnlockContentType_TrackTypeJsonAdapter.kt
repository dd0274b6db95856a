/*
 * Reads and writes the JSON object for UnlockContentType.TrackType: screenTag and track are
 * required, playlist may be null, and playerCommand can fall back to a default. fromJson fills
 * locals from keys in any order and records in a bit mask whether playerCommand arrived. If it
 * did, the primary constructor runs; otherwise a reflective constructor, cached in a volatile
 * field, supplies the default. toJson writes the four fields in a fixed order.
 */
package com.briralin.model.gamification

import com.briralin.model.PlayerCommand
import com.briralin.model.gamification.UnlockContentType.TrackType
import com.briralin.model.listen.Playlist
import com.briralin.model.listen.Track
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UnlockContentType_TrackTypeJsonAdapter(moshi: Moshi) :
    JsonAdapter<UnlockContentType.TrackType>() {
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>
    private val trackAdapter: JsonAdapter<Track>
    /**
     * A JSON null for playlist is passed through as null rather than rejected, since the result is
     * stored without a null check.
     */
    private val nullablePlaylistAdapter: JsonAdapter<Playlist?>
    private val playerCommandAdapter: JsonAdapter<PlayerCommand>

    /**
     * Signature is the four properties, an Int default mask and a marker parameter, matching the
     * getDeclaredConstructor call in fromJson.
     */
    @Volatile
    private var constructorRef: Constructor<TrackType>? = null

    init {
        val options = JsonReader.Options.of("screenTag", "track", "playlist", "playerCommand")
        this.options = options
        val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "screenTag"
        )
        this.stringAdapter = stringAdapter
        val trackAdapter: JsonAdapter<Track> = moshi.adapter<Track>(
            Track::class.java,
            emptySet(),
            "track"
        )
        this.trackAdapter = trackAdapter
        val nullablePlaylistAdapter: JsonAdapter<Playlist?> = moshi.adapter<Playlist>(
            Playlist::class.java,
            emptySet(),
            "playlist"
        )
        this.nullablePlaylistAdapter = nullablePlaylistAdapter
        val playerCommandAdapter: JsonAdapter<PlayerCommand> = moshi.adapter<PlayerCommand>(
            PlayerCommand::class.java, emptySet(), "playerCommand"
        )
        this.playerCommandAdapter = playerCommandAdapter
    }

    override fun toString(): String {
        return buildString(49) { append("GeneratedJsonAdapter(UnlockContentType.TrackType)") }
    }

    override fun fromJson(reader: JsonReader): TrackType {
        reader.beginObject()
        var screenTag: String? = null
        // Starts at -1 with all bits set; bit 3 (value 8), for playerCommand at parameter index 3,
        // is the only bit the loop clears.
        var mask0 = -1
        var track: Track? = null
        var playlist: Playlist? = null
        var playerCommand: PlayerCommand? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    screenTag =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "screenTag",
                            "screenTag",
                            reader
                        )
                }

                1 -> {
                    track = trackAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("track", "track", reader)
                }

                2 -> {
                    // A JSON null or an absent key both leave playlist null, and no error is
                    // raised.
                    playlist = nullablePlaylistAdapter.fromJson(reader)
                }

                3 -> {
                    playerCommand = playerCommandAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("playerCommand", "playerCommand", reader)
                    // Cleared bit marks playerCommand as present; otherwise its default is used
                    mask0 = mask0 and -9
                }
            }
        }
        reader.endObject()
        // -1 and -9 gives -9, so equality means playerCommand was read and the plain constructor
        // takes every value. A body with only screenTag and track keeps -1 and goes down the
        // reflective path.
        if (mask0 == -9) {
            return TrackType(
                screenTag ?: throw Util.missingProperty("screenTag", "screenTag", reader),
                track ?: throw Util.missingProperty("track", "track", reader),
                playlist,
                playerCommand!!
            )
        }
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            // Looked up once and stored in the volatile field; concurrent first calls may each do
            // the lookup, and the last write is kept.
            constructorRef = TrackType::class.java.getDeclaredConstructor(
                String::class.java,
                Track::class.java,
                Playlist::class.java,
                PlayerCommand::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructorRef
        }
        // playerCommand is null here, and bit 3 still set in mask0 tells the constructor to
        // compute its default instead. The trailing null fills the marker parameter.
        val localInstance = constructorRef.newInstance(
            screenTag ?: throw Util.missingProperty("screenTag", "screenTag", reader),
            track ?: throw Util.missingProperty("track", "track", reader),
            playlist,
            playerCommand,
            mask0,
            null
        )
        return localInstance
    }

    override fun toJson(writer: JsonWriter, value_: TrackType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screenTag")
        stringAdapter.toJson(writer, value_.screenTag)
        writer.name("track")
        trackAdapter.toJson(writer, value_.track)
        writer.name("playlist")
        // A null playlist is handed to the adapter, which writes a JSON null; whether the key
        // survives depends on the writer's serializeNulls setting.
        nullablePlaylistAdapter.toJson(writer, value_.playlist)
        writer.name("playerCommand")
        playerCommandAdapter.toJson(writer, value_.playerCommand)
        writer.endObject()
    }
}
