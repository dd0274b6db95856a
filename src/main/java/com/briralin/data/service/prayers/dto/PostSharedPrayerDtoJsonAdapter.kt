/*
 * Reads and writes PostSharedPrayerDto as a JSON object with one key, prayer, whose value goes
 * through the SharedPrayerDto adapter from the Moshi instance. fromJson ignores other keys and
 * fails when prayer is null or absent. toJson rejects a null value and writes only that key.
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostSharedPrayerDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PostSharedPrayerDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("prayer")

  private val sharedPrayerDtoAdapter: JsonAdapter<SharedPrayerDto> =
      moshi.adapter(SharedPrayerDto::class.java, emptySet(), "prayer")

  override fun fromJson(reader: JsonReader): PostSharedPrayerDto {
    var prayer: SharedPrayerDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for prayer throws here, with the reader's position, instead of
        // being kept.
        0 -> prayer = sharedPrayerDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("prayer", "prayer", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence of prayer is known only after every key has been read, so this error is raised after
    // endObject.
    return PostSharedPrayerDto(
      prayer = prayer ?: throw Util.missingProperty("prayer", "prayer", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: PostSharedPrayerDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("prayer")
    sharedPrayerDtoAdapter.toJson(writer, value_.prayer)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("PostSharedPrayerDto").append(')')
  }
}
