/*
 * Reads and writes NewReminderDto as a JSON object with days, hour, minutes, type and
 * experienceType. Three adapters are fetched once from Moshi in the constructor and reused: one
 * for the integer list, one shared by hour and minutes, and one shared by the two strings.
 * fromJson collects each field into a nullable local and builds the DTO only after the object
 * closes, so every field is required and non-null.
 */
package com.briralin.data.service.reminder.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NewReminderDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NewReminderDto>() {
  /**
   * The order of names here fixes the indices 0 to 4 that fromJson switches on, so adding or
   * reordering a name means updating those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("days", "hour", "minutes", "type",
      "experienceType")

  /**
   * Builds the List<Int> type with boxed Integer elements, because a generic list cannot hold
   * primitives.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "days")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "hour")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  override fun toString(): String = "GeneratedJsonAdapter(NewReminderDto)"

  override fun fromJson(reader: JsonReader): NewReminderDto {
    var days: List<Int>? = null
    var hour: Int? = null
    var minutes: Int? = null
    var type: String? = null
    var experienceType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for days throws at once rather than being treated as absent.
          days = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("days", "days",
              reader)
        }
        1 -> {
          hour = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hour", "hour", reader)
        }
        2 -> {
          minutes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minutes", "minutes",
              reader)
        }
        3 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        4 -> {
          experienceType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("experienceType",
              "experienceType", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any field absent from the JSON throws a missing-property error that names it; for example,
    // an object with only days and hour fails on minutes.
    return NewReminderDto(
        days = days ?: throw Util.missingProperty("days", "days", reader),
        hour = hour ?: throw Util.missingProperty("hour", "hour", reader),
        minutes = minutes ?: throw Util.missingProperty("minutes", "minutes", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        experienceType = experienceType ?: throw Util.missingProperty("experienceType",
                "experienceType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NewReminderDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are always written in this fixed order, whatever order they were read in.
    writer.beginObject()
    writer.name("days")
    listOfIntAdapter.toJson(writer, value_.days)
    writer.name("hour")
    intAdapter.toJson(writer, value_.hour)
    writer.name("minutes")
    intAdapter.toJson(writer, value_.minutes)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("experienceType")
    stringAdapter.toJson(writer, value_.experienceType)
    writer.endObject()
  }
}
