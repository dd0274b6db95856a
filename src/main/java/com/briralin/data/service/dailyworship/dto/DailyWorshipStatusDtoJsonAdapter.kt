/*
 * Converts between JSON objects and DailyWorshipStatusDto, a set of completion flags in which
 * dailyQuote is optional and the other four are required. fromJson matches each key through
 * options and reads it into a nullable local. It skips unknown keys and builds the DTO only after
 * endObject. toJson writes the same five keys back in a fixed order. Some JSON names differ from
 * the property names; for example, "commentary" fills isDevotionalCompleted.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DailyWorshipStatusDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DailyWorshipStatusDto>() {
  /**
   * The position of each name here is the index selectName returns, so "passage" is 1 and "prayer"
   * is 4. The when branches in fromJson depend on these indices, so reordering this list alone
   * would route values into the wrong properties.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("dailyQuote", "passage", "commentary", "reflection", "prayer")

  /**
   * Asks Moshi for the boxed Boolean type so that a JSON null can be read as null; only dailyQuote
   * uses it.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "dailyQuote")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isPassageCompleted")

  override fun fromJson(reader: JsonReader): DailyWorshipStatusDto {
    // Every local starts as null so that, after the loop, a key that never appeared can be told
    // apart from one that was read. If a key repeats, the last value wins.
    var dailyQuote: Boolean? = null
    var isPassageCompleted: Boolean? = null
    var isDevotionalCompleted: Boolean? = null
    var isReflectionCompleted: Boolean? = null
    var isPrayerCompleted: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          dailyQuote = nullableBooleanAdapter.fromJson(reader)
        }
        1 -> {
          // An explicit null fails here through unexpectedNull, naming both the property and the
          // JSON key. An absent key fails only after the loop.
          isPassageCompleted =
              booleanAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull(
                      "isPassageCompleted",
                      "passage",
                      reader,
                  )
        }
        2 -> {
          isDevotionalCompleted =
              booleanAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull(
                      "isDevotionalCompleted",
                      "commentary",
                      reader,
                  )
        }
        3 -> {
          isReflectionCompleted =
              booleanAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull(
                      "isReflectionCompleted",
                      "reflection",
                      reader,
                  )
        }
        4 -> {
          isPrayerCompleted =
              booleanAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("isPrayerCompleted", "prayer", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Named arguments are evaluated in source order. For example, an object with only dailyQuote
    // and passage fails on isDevotionalCompleted/"commentary" through missingProperty.
    return DailyWorshipStatusDto(
        dailyQuote = dailyQuote,
        isPassageCompleted =
            isPassageCompleted ?: throw Util.missingProperty("isPassageCompleted", "passage", reader),
        isDevotionalCompleted =
            isDevotionalCompleted ?: throw Util.missingProperty(
                "isDevotionalCompleted",
                "commentary",
                reader,
            ),
        isReflectionCompleted =
            isReflectionCompleted ?: throw Util.missingProperty(
                "isReflectionCompleted",
                "reflection",
                reader,
            ),
        isPrayerCompleted =
            isPrayerCompleted ?: throw Util.missingProperty("isPrayerCompleted", "prayer", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: DailyWorshipStatusDto?) {
    // Null is rejected rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dailyQuote")
    nullableBooleanAdapter.toJson(writer, value.dailyQuote)
    writer.name("passage")
    booleanAdapter.toJson(writer, value.isPassageCompleted)
    writer.name("commentary")
    booleanAdapter.toJson(writer, value.isDevotionalCompleted)
    writer.name("reflection")
    booleanAdapter.toJson(writer, value.isReflectionCompleted)
    writer.name("prayer")
    booleanAdapter.toJson(writer, value.isPrayerCompleted)
    writer.endObject()
  }

  /**
   * The capacity 43 is the exact result length: 21 characters for the prefix, 21 for the type name
   * and 1 for ')'.
   */
  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("DailyWorshipStatusDto").append(')')
  }
}
