/*
 * Converts between UnlockedDailySessionDto and a JSON object with the keys "date" and "unlocked".
 * fromJson reads the keys in any order into local nullable slots and skips unknown keys. It builds
 * the object only after endObject, and fails if either key was absent or null. toJson writes both
 * keys in a fixed order.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

class UnlockedDailySessionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UnlockedDailySessionDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("date", "unlocked")

  /**
   * The Moshi instance passed in must be able to supply an OffsetDateTime adapter, or building
   * this adapter fails here.
   */
  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
    moshi.adapter(OffsetDateTime::class.java, emptySet(), "date")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isUnlocked")

  override fun fromJson(reader: JsonReader): UnlockedDailySessionDto {
    var date: OffsetDateTime? = null
    var isUnlocked: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index into options, so 0 is "date" and 1 is "unlocked"; a repeated
      // key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          // date
          date = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
              reader)
        }

        1 -> isUnlocked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isUnlocked",
            "unlocked", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"unlocked": true} leaves date null when the loop ends, so missingProperty is
    // thrown for "date".
    return UnlockedDailySessionDto(
        date = date ?: throw Util.missingProperty("date", "date", reader),
        isUnlocked = isUnlocked ?: throw Util.missingProperty("isUnlocked", "unlocked", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UnlockedDailySessionDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    offsetDateTimeAdapter.toJson(writer, value_.date)
    writer.name("unlocked")
    booleanAdapter.toJson(writer, value_.isUnlocked)
    writer.endObject()
  }

  override fun toString(): String =
    buildString(45) {
      append("GeneratedJsonAdapter(").append("UnlockedDailySessionDto").append(')')
    }
}
