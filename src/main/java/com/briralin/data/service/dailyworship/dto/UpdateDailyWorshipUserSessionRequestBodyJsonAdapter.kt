/*
 * Reads and writes UpdateDailyWorshipUserSessionRequestBody as a JSON object. One list adapter is
 * shared by the required and optional habit lists, so both lists convert their elements the same
 * way. fromJson collects the three keys in any order and skips all others. It requires all three
 * keys to be present and non-null. toJson writes the keys in a fixed order.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UpdateDailyWorshipUserSessionRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateDailyWorshipUserSessionRequestBody>() {
  /**
   * The order here fixes the indexes matched in fromJson: 0 is habits, 1 is optionalHabits and 2
   * is localDate.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("habits", "optionalHabits", "localDate")

  /**
   * Types.newParameterizedType lets Moshi resolve an adapter for a List of
   * DailyWorshipUserSessionHabitStatusDto, which hands each element to that DTO's adapter.
   */
  private val listOfDailyWorshipUserSessionHabitStatusDtoAdapter:
      JsonAdapter<List<DailyWorshipUserSessionHabitStatusDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      DailyWorshipUserSessionHabitStatusDto::class.java), emptySet(), "habitStatuses")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "localDate")

  override fun fromJson(reader: JsonReader): UpdateDailyWorshipUserSessionRequestBody {
    var habitStatuses: List<DailyWorshipUserSessionHabitStatusDto>? = null
    var optionalHabitStatuses: List<DailyWorshipUserSessionHabitStatusDto>? = null
    var localDate: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // habitStatuses
          habitStatuses = listOfDailyWorshipUserSessionHabitStatusDtoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("habitStatuses", "habits", reader)
        }
        1 -> {
          // optionalHabitStatuses
          optionalHabitStatuses = listOfDailyWorshipUserSessionHabitStatusDtoAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("optionalHabitStatuses", "optionalHabits", reader)
        }
        2 -> {
          // localDate
          localDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("localDate",
              "localDate", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty list is accepted, and only a missing key or JSON null fails. For example,
    // {"habits": [], "localDate": "d"} throws missingProperty for optionalHabitStatuses.
    return UpdateDailyWorshipUserSessionRequestBody(
        habitStatuses = habitStatuses ?: throw Util.missingProperty("habitStatuses", "habits",
            reader),
        optionalHabitStatuses = optionalHabitStatuses ?: throw
        Util.missingProperty("optionalHabitStatuses", "optionalHabits", reader),
        localDate = localDate ?: throw Util.missingProperty("localDate", "localDate", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateDailyWorshipUserSessionRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("habits")
    listOfDailyWorshipUserSessionHabitStatusDtoAdapter.toJson(writer, value_.habitStatuses)
    writer.name("optionalHabits")
    listOfDailyWorshipUserSessionHabitStatusDtoAdapter.toJson(writer, value_.optionalHabitStatuses)
    writer.name("localDate")
    stringAdapter.toJson(writer, value_.localDate)
    writer.endObject()
  }

  override fun toString(): String =
    buildString(62) {
      append("GeneratedJsonAdapter(").append("UpdateDailyWorshipUserSessionRequestBody").append(')')
    }
}
