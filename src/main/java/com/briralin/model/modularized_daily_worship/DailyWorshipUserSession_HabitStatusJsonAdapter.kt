/*
 * Converts HabitStatus to and from a JSON object with the keys habitId, type and isCompleted,
 * handing each value to an adapter taken from the given Moshi. Reading stores each field in a
 * nullable local, skips unknown keys, and builds the object only after the closing brace, so key
 * order in the input does not matter. A JSON null or an absent key both end in a Moshi exception
 * instead of a partial object.
 */
package com.briralin.model.modularized_daily_worship

import com.briralin.model.modularized_daily_worship.DailyWorshipUserSession.HabitStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DailyWorshipUserSession_HabitStatusJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HabitStatus>() {
  /**
   * Positions in this list are the numbers matched in fromJson, 0 habitId, 1 type, 2 isCompleted,
   * so reordering it without the when branches would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("habitId", "type",
      "isCompleted")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "habitId")

  private val habitTypeAdapter: JsonAdapter<HabitType> = moshi.adapter(HabitType::class.java,
      emptySet(), "type")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isCompleted")

  override fun toString(): String = "GeneratedJsonAdapter(DailyWorshipUserSession.HabitStatus)"

  override fun fromJson(reader: JsonReader): HabitStatus {
    var habitId: String? = null
    var type: HabitType? = null
    var isCompleted: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once, naming the key and the reader's path, before the
        // missing-property check is reached.
        0 -> habitId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("habitId",
            "habitId", reader)
        1 -> type = habitTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        2 -> isCompleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isCompleted", "isCompleted", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, the last value read wins, since each branch just overwrites its
    // local.
    return HabitStatus(
        habitId = habitId ?: throw Util.missingProperty("habitId", "habitId", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        isCompleted = isCompleted ?: throw Util.missingProperty("isCompleted", "isCompleted",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: HabitStatus?): Unit {
    // Null is rejected here, so nullable output needs the adapter wrapped with nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("habitId")
    stringAdapter.toJson(writer, value.habitId)
    writer.name("type")
    habitTypeAdapter.toJson(writer, value.type)
    writer.name("isCompleted")
    booleanAdapter.toJson(writer, value.isCompleted)
    writer.endObject()
  }
}
