/*
 * Reads and writes RemindersContentListDto as a JSON object with one "remindersWithContent" array.
 * Each element is handed to a ReminderWithContentDto list adapter that is taken from Moshi once,
 * at construction. fromJson scans the object's keys, keeps the array, and rejects both a JSON null
 * and an absent key, while toJson writes the same single key back.
 */
package com.briralin.data.service.reminder.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RemindersContentListDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemindersContentListDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("remindersWithContent")

  private val listOfReminderWithContentDtoAdapter: JsonAdapter<List<ReminderWithContentDto>> =
      moshi.adapter<List<ReminderWithContentDto>>(Types.newParameterizedType(List::class.java,
      ReminderWithContentDto::class.java), emptySet(), "remindersWithContent")

  /**
   * Capacity 45 is the exact text length: 21 characters of prefix, 23 of type name and one closing
   * parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("RemindersContentListDto").append(')') }

  override fun fromJson(reader: JsonReader): RemindersContentListDto {
    var remindersWithContent: List<ReminderWithContentDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is the only known key and any other name yields -1 and is discarded, so
      // {"remindersWithContent":[],"x":1} reads as an empty list, and a repeated key keeps its
      // last value.
      when (reader.selectName(options)) {
        0 -> remindersWithContent = listOfReminderWithContentDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("remindersWithContent", "remindersWithContent", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (remindersWithContent == null) {
      throw Util.missingProperty("remindersWithContent", "remindersWithContent", reader)
    }
    return RemindersContentListDto(
        remindersWithContent = remindersWithContent
    )
  }

  override fun toJson(writer: JsonWriter, value_: RemindersContentListDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("remindersWithContent")
    listOfReminderWithContentDtoAdapter.toJson(writer, value_.remindersWithContent)
    writer.endObject()
  }
}
