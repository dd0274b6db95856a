/*
 * Converts ActiveReminder to and from a JSON object with a single isActive boolean. The boolean
 * itself is handled by an adapter looked up from the Moshi instance once, at construction.
 */
package com.briralin.data.service.reminder.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActiveReminderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActiveReminder>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isActive")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isActive")

  override fun toString(): String = "GeneratedJsonAdapter(ActiveReminder)"

  override fun fromJson(reader: JsonReader): ActiveReminder {
    var isActive: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the name in options, so 0 means isActive and -1 means any
      // other key.
      when (reader.selectName(options)) {
        0 -> {
          isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
              "isActive", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing isActive fails here, while an explicit null already failed inside the loop; if the
    // key repeats, the last value wins.
    return ActiveReminder(
        isActive = isActive ?: throw Util.missingProperty("isActive", "isActive", reader)
    )
  }

  /**
   * Writes the one field, giving {"isActive": true} or {"isActive": false}.
   */
  override fun toJson(writer: JsonWriter, value_: ActiveReminder?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isActive")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.endObject()
  }
}
