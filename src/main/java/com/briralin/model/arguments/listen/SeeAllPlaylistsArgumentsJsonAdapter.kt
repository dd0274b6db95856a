/*
 * Reads and writes SeeAllPlaylistsArguments as JSON through Moshi, sharing String, Playlist and
 * Boolean adapters created when the adapter is built. fromJson consumes one object, matching names
 * against options by index and ignoring unknown keys. A bit mask tracks which properties were
 * present. A complete object goes straight to the constructor, while a partial one goes through a
 * lazily cached reflective constructor that applies the data class defaults. toJson emits the same
 * seven names.
 */
package com.briralin.model.arguments.listen

import com.briralin.model.listen.Playlist
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SeeAllPlaylistsArgumentsJsonAdapter(moshi: Moshi) : JsonAdapter<SeeAllPlaylistsArguments>() {
  /**
   * Index order matters: each name's position is its when branch and the mask bit it clears in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("categoryId", "playlistId",
      "categoryName", "playlist", "isSharedItem", "trackId", "isReminder")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "categoryId")

  private val nullablePlaylistAdapter: JsonAdapter<Playlist?> = moshi.adapter(Playlist::class.java,
      emptySet(), "playlist")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isSharedItem")

  @Volatile
  private var constructorRef: Constructor<SeeAllPlaylistsArguments>? = null

  override fun fromJson(reader: JsonReader): SeeAllPlaylistsArguments {
    // Placeholder false values are ignored by the defaults constructor when their mask bit stays
    // set, and the later !! never sees null.
    var isSharedItem: Boolean? = false
    reader.beginObject()
    var categoryId: String? = null
    var playlistId: String? = null
    var categoryName: String? = null
    var playlist: Playlist? = null
    var trackId: String? = null
    var isReminder: Boolean? = false
    // Starts as -1, all bits set; each key read clears bit i for option i, even when the String
    // value is null.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          categoryId = nullableStringAdapter.fromJson(reader)
          mask = mask and (1.inv())
        }
        1 -> {
          playlistId = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          categoryName = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          playlist = nullablePlaylistAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          // A Boolean key present with a JSON null fails here rather than taking its default.
          isSharedItem = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSharedItem",
              "isSharedItem", reader)
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          trackId = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 5).inv()
        }
        6 -> {
          isReminder = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isReminder",
              "isReminder", reader)
          mask = mask and (1 shl 6).inv()
        }
      }
    }
    reader.endObject()
    // Equal to 0xffffff80 only when bits 0 to 6 are all cleared, that is, every key was present.
    if (mask == 0xffffff80.toInt()) {
      return SeeAllPlaylistsArguments(
          categoryId = categoryId,
          playlistId = playlistId,
          categoryName = categoryName,
          playlist = playlist,
          isSharedItem = isSharedItem!!,
          trackId = trackId,
          isReminder = isReminder!!
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var constructor = this.constructorRef
      if (constructor == null) {
        // Parameter types follow the property declaration order, then the Int mask and the marker;
        // a mismatch makes the lookup throw NoSuchMethodException.
        constructor = SeeAllPlaylistsArguments::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Playlist::class.java,
            Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructor
      }
      // Example: only playlistId and isSharedItem present gives mask 0xffffffed (bits 1 and 4
      // cleared), so the other five take their declared defaults. The final null fills the marker
      // parameter.
      val result = constructor.newInstance(
          /* p0 = */ categoryId,
          /* p1 = */ playlistId,
          /* p2 = */ categoryName,
          /* p3 = */ playlist,
          /* p4 = */ isSharedItem,
          /* p5 = */ trackId,
          /* p6 = */ isReminder,
          /* p7 = */ mask,
          /* p8 = */ null
      )
      return result
    }
  }

  override fun toJson(writer: JsonWriter, value_: SeeAllPlaylistsArguments?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written under its option name in option order, nullable ones through
    // null-accepting adapters.
    writer.beginObject()
    writer.name("categoryId")
    nullableStringAdapter.toJson(writer, value_.categoryId)
    writer.name("playlistId")
    nullableStringAdapter.toJson(writer, value_.playlistId)
    writer.name("categoryName")
    nullableStringAdapter.toJson(writer, value_.categoryName)
    writer.name("playlist")
    nullablePlaylistAdapter.toJson(writer, value_.playlist)
    writer.name("isSharedItem")
    booleanAdapter.toJson(writer, value_.isSharedItem)
    writer.name("trackId")
    nullableStringAdapter.toJson(writer, value_.trackId)
    writer.name("isReminder")
    booleanAdapter.toJson(writer, value_.isReminder)
    writer.endObject()
  }

  /**
   * Capacity 46 matches the string exactly: a 21-character prefix, the 24-character type name and
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("SeeAllPlaylistsArguments").append(')')
    }
}
