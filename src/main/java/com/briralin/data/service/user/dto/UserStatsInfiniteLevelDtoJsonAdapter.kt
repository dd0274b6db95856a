/*
 * Reads and writes UserStatsInfiniteLevelDto as a JSON object with a required Int "value" and an
 * optional Float "percentage". Keys may arrive in any order, and unknown keys are skipped.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserStatsInfiniteLevelDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserStatsInfiniteLevelDto>() {
  /**
   * Index 0 is "value" and index 1 is "percentage", and the when branches below depend on that
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "percentage")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "percentage")

  override fun toString(): String = "GeneratedJsonAdapter(UserStatsInfiniteLevelDto)"

  override fun fromJson(reader: JsonReader): UserStatsInfiniteLevelDto {
    var value_: Int? = null
    var percentage: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The local is named value_ so that it stays separate from the property name.
        0 -> value_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)

        // If percentage is absent or null, it becomes null.
        1 -> percentage = nullableFloatAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // For example, with {"value":3,"extra":1}, "extra" is skipped and the result is value=3
          // with percentage=null.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserStatsInfiniteLevelDto(
        value = value_ ?: throw Util.missingProperty("value__", "value", reader),
        percentage = percentage
    )
  }

  /**
   * Null input throws, and both keys are always written in the same order.
   */
  override fun toJson(writer: JsonWriter, value_: UserStatsInfiniteLevelDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    intAdapter.toJson(writer, value_.value)
    writer.name("percentage")
    nullableFloatAdapter.toJson(writer, value_.percentage)
    writer.endObject()
  }
}
