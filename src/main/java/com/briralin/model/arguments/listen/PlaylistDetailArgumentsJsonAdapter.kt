/*
 * Converts PlaylistDetailArguments to and from JSON objects with Moshi. fromJson matches each key
 * against options and reads its value with one of three delegate adapters obtained from the Moshi
 * instance. It also clears one bit of mask0 for each property it sees. If all ten keys are present
 * it calls the primary constructor; otherwise it calls Kotlin's defaults-aware constructor through
 * reflection, cached in constructorRef, passing the mask so that absent properties take their
 * declared defaults. toJson writes all ten keys in the same order.
 */
package com.briralin.model.arguments.listen

import com.briralin.model.listen.Playlist
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlaylistDetailArgumentsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlaylistDetailArguments>() {

    /**
     * This order fixes the indices that selectName returns, so it must match the when branches in
     * fromJson and their bit positions, from 0x1 for playlistId up to 0x200 for evangelismItemId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "playlistId", "playlist", "isSharedItem",
        "trackId", "isFromTrack",
        "isPlaylistFromFavorites",
        "selectionScreen",
        "selectionCategory",
        "isReminder",
        "evangelismItemId"
    )

    /**
     * One nullable String adapter serves all five string properties; the trailing name is used by
     * Moshi only for error reporting.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "playlistId")
    private val nullablePlaylistAdapter: JsonAdapter<Playlist?> =
        moshi.adapter(Playlist::class.java, emptySet(), "playlist")
    /**
     * Shared by the four Boolean properties; fromJson rejects a JSON null from it instead of
     * storing it.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isSharedItem")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("PlaylistDetailArguments").append(')')
    }

    /**
     * Volatile, so a constructor looked up by one thread is visible to the others; a race only
     * repeats the lookup, because each call works from its own local copy.
     */
    @Volatile
    private var constructorRef: Constructor<PlaylistDetailArguments>? = null

    /**
     * Reads one JSON object. Unknown keys are skipped, and a key that appears twice keeps its
     * later value.
     */
    override fun fromJson(reader: JsonReader): PlaylistDetailArguments {
        // Each bit still set marks a property absent from the JSON, so its default applies
        var mask0 = -1
        var playlist: Playlist? = null
        var trackId: String? = null
        var selectionScreen: String? = null
        var selectionCategory: String? = null
        var evangelismItemId: String? = null
        // These are nullable only to accept adapter results; they start at false to match the
        // class defaults, and a null result throws before assignment.
        var isSharedItem: Boolean? = false
        var isFromTrack: Boolean? = false
        var isPlaylistFromFavorites: Boolean? = false
        var isReminder: Boolean? = false
        var playlistId: String? = null


        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not listed there.
            when (reader.selectName(options)) {
                0 -> {
                    playlistId = stringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is an explicit null, so that null
                    // counts as present and is passed through rather than defaulted.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    playlist = nullablePlaylistAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    // A JSON null here throws the exception built by Util.unexpectedNull, naming
                    // the property and the reader's path.
                    isSharedItem = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isSharedItem", "isSharedItem", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    trackId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4-> {
                    isFromTrack = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isFromTrack", "isFromTrack", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    isPlaylistFromFavorites = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isPlaylistFromFavorites", "isPlaylistFromFavorites", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    selectionScreen = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    selectionCategory = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    isReminder = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isReminder", "isReminder", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    evangelismItemId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                -1 -> {
                    // Both the name and its value must be skipped so the reader stays positioned
                    // at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -1024 is every bit set except the ten low ones (-1 and ~0x3FF), meaning all ten keys
        // were seen; the !! calls then cannot fail, because the Booleans start non-null and nulls
        // throw.
        if (mask0 == -1024) {
            return PlaylistDetailArguments(
                playlistId = playlistId,
                playlist = playlist,
                isSharedItem = isSharedItem!!,
                trackId = trackId,
                isFromTrack = isFromTrack!!,
                isPlaylistFromFavorites = isPlaylistFromFavorites!!,
                selectionScreen = selectionScreen,
                selectionCategory = selectionCategory,
                isReminder = isReminder!!,
                evangelismItemId = evangelismItemId
            )
        } else {
            // Signature: the ten properties, an Int mask of which ones to default, and a marker.
            // For example, if only isReminder is absent, mask0 is -1024 or 0x100 = -768, and only
            // that parameter gets its default.
            val localConstructor: Constructor<PlaylistDetailArguments> =
                this.constructorRef ?: PlaylistDetailArguments::class.java.getDeclaredConstructor(
                    String::class.java,
                    Playlist::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).apply {
                    // Cached after the first lookup, so reflection runs once per adapter instance.
                    this@PlaylistDetailArgumentsJsonAdapter.constructorRef = this
                }
            // Where a mask bit is set, the value passed here is replaced by the default; the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                playlistId,
                playlist,
                isSharedItem,
                trackId,
                isFromTrack,
                isPlaylistFromFavorites,
                selectionScreen,
                selectionCategory,
                isReminder,
                evangelismItemId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PlaylistDetailArguments?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written unconditionally; whether null-valued keys appear in the output
        // depends on the writer's null-serialization setting.
        writer.beginObject()
        writer.name("playlistId")
        stringAdapter.toJson(writer, value_.playlistId)
        writer.name("playlist")
        nullablePlaylistAdapter.toJson(writer, value_.playlist)
        writer.name("isSharedItem")
        booleanAdapter.toJson(writer, value_.isSharedItem)
        writer.name("trackId")
        stringAdapter.toJson(writer, value_.trackId)
        writer.name("isFromTrack")
        booleanAdapter.toJson(writer, value_.isFromTrack)
        writer.name("isPlaylistFromFavorites")
        booleanAdapter.toJson(writer, value_.isPlaylistFromFavorites)
        writer.name("selectionScreen")
        stringAdapter.toJson(writer, value_.selectionScreen)
        writer.name("selectionCategory")
        stringAdapter.toJson(writer, value_.selectionCategory)
        writer.name("isReminder")
        booleanAdapter.toJson(writer, value_.isReminder)
        writer.name("evangelismItemId")
        stringAdapter.toJson(writer, value_.evangelismItemId)
        writer.endObject()

    }

}
