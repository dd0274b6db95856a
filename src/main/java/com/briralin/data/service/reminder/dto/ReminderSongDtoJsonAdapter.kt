/*
 * Converts ReminderSongDto to and from JSON with the same pattern as the reminder adapter. Keys
 * are matched by index into a name list, values land in local slots, and the DTO is built once the
 * object closes. Every field except duration must be present and non-null, or reading throws.
 * toJson writes all five keys in list order.
 */
package com.briralin.data.service.reminder.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReminderSongDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReminderSongDto>() {
  /**
   * The indices here drive the when branches below; for example, imageThumbnailURL at index 2
   * fills imageId.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("_id", "title", "imageThumbnailURL", "duration", "artist")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * The boxed Integer type lets this adapter return null for a JSON null duration.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "duration")

  override fun fromJson(reader: JsonReader): ReminderSongDto {
    var id: String? = null
    var title: String? = null
    var imageId: String? = null
    var duration: Int? = null
    var artist: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> imageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageId", "imageThumbnailURL", reader)
        // A null or absent duration leaves the slot null, and the DTO is built with that value as
        // is.
        3 -> duration = nullableIntAdapter.fromJson(reader)
        4 -> artist = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("artist",
            "artist", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing required key is reported with both its property name and its JSON name, such as
    // imageId and imageThumbnailURL.
    return ReminderSongDto(
        id = id ?: throw Util.missingProperty("id", "_id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        imageId = imageId ?: throw Util.missingProperty("imageId", "imageThumbnailURL", reader),
        duration = duration,
        artist = artist ?: throw Util.missingProperty("artist", "artist", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReminderSongDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("imageThumbnailURL")
    stringAdapter.toJson(writer, value_.imageId)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value_.duration)
    writer.name("artist")
    stringAdapter.toJson(writer, value_.artist)
    writer.endObject()
  }

  /**
   * The capacity 37 is the exact length of GeneratedJsonAdapter(ReminderSongDto).
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ReminderSongDto").append(')') }
}
