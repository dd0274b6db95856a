/*
 * Reads and writes ReminderDto JSON through Moshi using field adapters built once from the
 * supplied Moshi. fromJson matches each key by its index in a fixed name list, stores the value in
 * a local slot, and builds the DTO after the object closes. toJson writes every property back
 * under its wire name. A null for any required key, or a required key still missing at the end,
 * throws instead of producing a partial DTO. Unknown keys are skipped.
 */
package com.briralin.data.service.reminder.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ReminderDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReminderDto>() {
  /**
   * selectName returns the position of a name in this list, so the when branches in fromJson
   * depend on this exact order; for example, "hour" is index 2.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("days", "_id", "hour", "minutes", "isActive", "type", "experienceType",
          "content")

  /**
   * Int::class.javaObjectType gives the boxed Integer because list elements must be objects; the
   * trailing string names the property in error messages.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
      "days")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "hour")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isActive")

  private val nullableListOfReminderContentDtoAdapter:
      JsonAdapter<List<ReminderContentDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReminderContentDto::class.java),
      emptySet(), "content")

  override fun fromJson(reader: JsonReader): ReminderDto {
    // Each slot starts null so that the end of fromJson can tell a key that never appeared from
    // one that was read.
    var days: List<Int>? = null
    var id: String? = null
    var hour: Int? = null
    var minutes: Int? = null
    var isActive: Boolean? = null
    var type: String? = null
    var experienceType: String? = null
    var content: List<ReminderContentDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> days = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("days", "days",
            reader)
        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
        2 -> hour = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hour", "hour", reader)
        3 -> minutes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minutes",
            "minutes", reader)
        4 -> isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
            "isActive", reader)
        5 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        6 -> experienceType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("experienceType", "experienceType", reader)
        // Unlike the other keys, an explicit null for content is stored as is and is not checked.
        7 -> content = nullableListOfReminderContentDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A duplicate key overwrites its slot, so the last value wins; any required slot still null
    // here means the key was missing and throws.
    return ReminderDto(
        days = days ?: throw Util.missingProperty("days", "days", reader),
        id = id ?: throw Util.missingProperty("id", "_id", reader),
        hour = hour ?: throw Util.missingProperty("hour", "hour", reader),
        minutes = minutes ?: throw Util.missingProperty("minutes", "minutes", reader),
        isActive = isActive ?: throw Util.missingProperty("isActive", "isActive", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        experienceType = experienceType ?: throw Util.missingProperty("experienceType", "experienceType", reader),
        content = content
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReminderDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options list, although readers match them by name,
    // not by position.
    writer.beginObject()
    writer.name("days")
    listOfIntAdapter.toJson(writer, value_.days)
    writer.name("_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("hour")
    intAdapter.toJson(writer, value_.hour)
    writer.name("minutes")
    intAdapter.toJson(writer, value_.minutes)
    writer.name("isActive")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("experienceType")
    stringAdapter.toJson(writer, value_.experienceType)
    writer.name("content")
    nullableListOfReminderContentDtoAdapter.toJson(writer, value_.content)
    writer.endObject()
  }

  /**
   * The capacity 33 is the exact length of GeneratedJsonAdapter(ReminderDto), so the builder never
   * needs to grow.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ReminderDto").append(')') }
}
