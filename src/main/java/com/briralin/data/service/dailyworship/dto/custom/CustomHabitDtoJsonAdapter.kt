/*
 * Converts CustomHabitDto to and from a JSON object with the keys customHabitType and
 * customHabitData. Each value is handed to a Moshi adapter that is built once in the constructor.
 * Reading accepts the keys in any order and skips unknown keys. It throws if either key is null or
 * absent. Writing always emits both keys in the same fixed order.
 */
package com.briralin.data.service.dailyworship.dto.custom

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CustomHabitDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CustomHabitDto>() {
  /**
   * The index of each name here must match a branch in fromJson: 0 is customHabitType and 1 is
   * customHabitData.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customHabitType",
      "customHabitData")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "customHabitType")

  /**
   * The map values are typed Any, so Moshi's standard object handling picks their Kotlin types;
   * for example, JSON numbers come back as Double.
   */
  private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "customHabitData")

  public override fun fromJson(reader: JsonReader): CustomHabitDto {
    var customHabitType: String? = null
    var customHabitData: Map<String, Any?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> customHabitType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("customHabitType", "customHabitType", reader)
        // A JSON null for the whole map is rejected here, but null entries inside the map are
        // kept.
        1 -> customHabitData = mapOfStringNullableAnyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("customHabitData", "customHabitData", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, its last value wins. If a key never appears, missingProperty is
    // thrown here, and customHabitType is checked first.
    return CustomHabitDto(
        customHabitType = customHabitType ?: throw Util.missingProperty("customHabitType",
            "customHabitType", reader),
        customHabitData = customHabitData ?: throw Util.missingProperty("customHabitData",
            "customHabitData", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CustomHabitDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customHabitType")
    stringAdapter.toJson(writer, value_.customHabitType)
    writer.name("customHabitData")
    mapOfStringNullableAnyAdapter.toJson(writer, value_.customHabitData)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CustomHabitDto").append(')') }
}
