/*
 * Converts RemindersListDto to and from a one-key JSON object, handing the "reminders" array to a
 * List<ReminderDto> adapter that is resolved from Moshi once, at construction.
 */
package com.briralin.data.service.reminder.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RemindersListDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemindersListDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reminders")

  private val listOfReminderDtoAdapter: JsonAdapter<List<ReminderDto>> =
      moshi.adapter<List<ReminderDto>>(Types.newParameterizedType(List::class.java,
      ReminderDto::class.java), emptySet(), "reminders")

  /**
   * Capacity 38 equals the text length: a 21-character prefix, a 16-character type name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RemindersListDto").append(')') }

  override fun fromJson(reader: JsonReader): RemindersListDto {
    var reminders: List<ReminderDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches against options, so 0 means "reminders"; -1 covers every other key,
      // whose name and value are skipped in that order to keep the reader aligned.
      when (reader.selectName(options)) {
        0 -> reminders = listOfReminderDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("reminders", "reminders", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after the whole object is consumed, so {} or an object with only unknown keys
    // fails here rather than yielding an empty list.
    if (reminders == null) {
      throw Util.missingProperty("reminders", "reminders", reader)
    }
    return RemindersListDto(
        reminders = reminders
    )
  }

  override fun toJson(writer: JsonWriter, value_: RemindersListDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reminders")
    listOfReminderDtoAdapter.toJson(writer, value_.reminders)
    writer.endObject()
  }
}
