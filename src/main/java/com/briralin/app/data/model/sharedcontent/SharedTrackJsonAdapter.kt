/*
 * Converts SharedTrack objects to and from JSON, requiring contentID, $og_title and $og_image_url
 * and treating the other five keys as nullable. fromJson reads keys in any order into locals and
 * records in a bit mask which of the defaulted track and episode keys appeared. It then calls the
 * primary constructor when both appeared, and otherwise Kotlin's synthetic defaults constructor,
 * found by reflection and cached in constructorRef. toJson writes all eight keys in a fixed order.
 */
package com.briralin.app.data.model.sharedcontent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SharedTrackJsonAdapter(moshi: Moshi) : JsonAdapter<SharedTrack>() {
  @Volatile
  private var constructorRef: Constructor<SharedTrack>? = null

  /**
   * Positions here are the case numbers in fromJson, so reordering the names means reordering the
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contentID", "userID",
      "\$og_title", "\$og_description", "\$og_image_url", "playlistID", "track", "episode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "userId")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("SharedTrack").append(')') }

  override fun fromJson(reader: JsonReader): SharedTrack {
    var id: String? = null
    var userId: String? = null
    var title: String? = null
    var description: String? = null
    var imageUrl: String? = null
    var playlistId: String? = null
    var track: String? = null
    var episode: String? = null
    // Bits cleared for each defaulted parameter that was present in the JSON.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "contentID", reader)
        1 -> userId = nullableStringAdapter.fromJson(reader)
        // title and imageUrl are non-null in SharedTrack, so a JSON null for either fails at this
        // point.
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "\$og_title", reader)
        3 -> description = nullableStringAdapter.fromJson(reader)
        4 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "\$og_image_url", reader)
        5 -> playlistId = nullableStringAdapter.fromJson(reader)
        6 -> {
            track = nullableStringAdapter.fromJson(reader)
            // Bit 6 matches track's position as the seventh constructor parameter; clearing it
            // tells the defaults constructor to use the parsed value, even a JSON null, instead of
            // the default.
            mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
            episode = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 7).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 6 and 7 from -1 removes 64 and 128, giving -193, so both track and episode
    // were present; if only track appeared, mask0 is -65 and the else branch runs.
    if (mask0 == -193) {
      // Both defaulted parameters were read, so the primary constructor is called directly.
      return SharedTrack(
          id = id ?: throw Util.missingProperty("id", "contentID", reader),
          userId = userId,
          title = title ?: throw Util.missingProperty("title", "\$og_title", reader),
          description = description,
          imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "\$og_image_url",
              reader),
          playlistId = playlistId,
          track = track,
          episode = episode
      )
    } else {
      // Otherwise the synthetic defaults constructor applies the defaults for missing values.
      val localConstructor: Constructor<SharedTrack> = this.constructorRef
          ?: SharedTrack::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameter order, then the mask, then null for the marker
      // slot; a missing required field raises missingProperty before the reflective call.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "contentID", reader),
          userId,
          title ?: throw Util.missingProperty("title", "\$og_title", reader),
          description,
          imageUrl ?: throw Util.missingProperty("imageUrl", "\$og_image_url", reader),
          playlistId,
          track,
          episode,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SharedTrack?) {
    // Null is rejected, so callers needing null output wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contentID")
    stringAdapter.toJson(writer, value.id)
    writer.name("userID")
    nullableStringAdapter.toJson(writer, value.userId)
    writer.name("\$og_title")
    // The non-null adapter is used for title and imageUrl, matching their non-null types.
    stringAdapter.toJson(writer, value.title)
    writer.name("\$og_description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("\$og_image_url")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.name("playlistID")
    nullableStringAdapter.toJson(writer, value.playlistId)
    writer.name("track")
    nullableStringAdapter.toJson(writer, value.track)
    writer.name("episode")
    nullableStringAdapter.toJson(writer, value.episode)
    writer.endObject()
  }
}
