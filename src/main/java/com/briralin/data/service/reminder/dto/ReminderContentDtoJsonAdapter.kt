/*
 * Maps ReminderContentDto to and from JSON, where day is the only required field and story, song
 * and playlistId may be absent or null. The nested story and song objects are passed to adapters
 * obtained from the same Moshi instance, so their shape is decided by those types' own adapters.
 */
package com.briralin.data.service.reminder.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReminderContentDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReminderContentDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("day", "story", "song", "playlistId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "day")

  private val nullableReminderStoryDtoAdapter: JsonAdapter<ReminderStoryDto?> =
      moshi.adapter(ReminderStoryDto::class.java, emptySet(), "story")

  private val nullableReminderSongDtoAdapter: JsonAdapter<ReminderSongDto?> =
      moshi.adapter(ReminderSongDto::class.java, emptySet(), "song")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "playlistId")

  override fun toString(): String = "GeneratedJsonAdapter(ReminderContentDto)"

  override fun fromJson(reader: JsonReader): ReminderContentDto {
    var day: Int? = null
    var story: ReminderStoryDto? = null
    var song: ReminderSongDto? = null
    var playlistId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          day = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day", "day", reader)
        }
        1 -> {
          // Unlike day, a null here is accepted and stored, which has the same effect as leaving
          // the key out.
          story = nullableReminderStoryDtoAdapter.fromJson(reader)
        }
        2 -> {
          song = nullableReminderSongDtoAdapter.fromJson(reader)
        }
        3 -> {
          playlistId = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only day is checked for absence; the optional fields fall back to null, so {"day": 3} yields
    // content with no story, song or playlist.
    return ReminderContentDto(
        day = day ?: throw Util.missingProperty("day", "day", reader),
        story = story,
        song = song,
        playlistId = playlistId
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReminderContentDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("day")
    intAdapter.toJson(writer, value_.day)
    // Null optional fields are still written by name; whether the null appears in the output
    // depends on the writer's serializeNulls setting.
    writer.name("story")
    nullableReminderStoryDtoAdapter.toJson(writer, value_.story)
    writer.name("song")
    nullableReminderSongDtoAdapter.toJson(writer, value_.song)
    writer.name("playlistId")
    nullableStringAdapter.toJson(writer, value_.playlistId)
    writer.endObject()
  }
}
