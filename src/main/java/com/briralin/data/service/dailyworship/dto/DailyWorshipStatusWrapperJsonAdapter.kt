/*
 * Converts JSON objects with the keys "isCompleted" and "localDate" to and from
 * DailyWorshipStatusWrapper. The nested object is handed whole to the adapter Moshi supplies for
 * DailyWorshipStatusDto, so any error it raises propagates out of this fromJson. Both keys are
 * required: an explicit null throws at once, and an absent key throws after the object is closed.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DailyWorshipStatusWrapperJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DailyWorshipStatusWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isCompleted", "localDate")

  /**
   * Moshi resolves this adapter for DailyWorshipStatusDto when the wrapper adapter is constructed,
   * not on each read.
   */
  private val dailyWorshipStatusDtoAdapter: JsonAdapter<DailyWorshipStatusDto> =
      moshi.adapter(DailyWorshipStatusDto::class.java, emptySet(), "dailyWorshipStatus")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "date")

  override fun fromJson(reader: JsonReader): DailyWorshipStatusWrapper {
    var dailyWorshipStatus: DailyWorshipStatusDto? = null
    var date: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          dailyWorshipStatus =
              dailyWorshipStatusDtoAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("dailyWorshipStatus", "isCompleted", reader)
        }
        1 -> {
          // The date stays the raw JSON string and is not checked or parsed as a date here.
          date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "localDate", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // The status check runs before the date check, so an empty object reports the missing
    // "isCompleted" key.
    return DailyWorshipStatusWrapper(
        dailyWorshipStatus = dailyWorshipStatus
            ?: throw Util.missingProperty("dailyWorshipStatus", "isCompleted", reader),
        date = date ?: throw Util.missingProperty("date", "localDate", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: DailyWorshipStatusWrapper?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isCompleted")
    dailyWorshipStatusDtoAdapter.toJson(writer, value.dailyWorshipStatus)
    writer.name("localDate")
    stringAdapter.toJson(writer, value.date)
    writer.endObject()
  }

  /**
   * 47 is 21 prefix characters, 25 for the type name and 1 for ')'.
   */
  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("DailyWorshipStatusWrapper").append(')')
  }
}
