/*
 * Reads and writes SharedPrayersDto as a JSON object whose one known key, "prayers", holds a list
 * that Moshi parses through its adapter for SharedPrayerDto. The list is required: fromJson throws
 * on an explicit null and on a missing key, and skips any other keys with their values. toJson
 * rejects a null top-level value.
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SharedPrayersDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SharedPrayersDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("prayers")

  private val listOfSharedPrayerDtoAdapter: JsonAdapter<List<SharedPrayerDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SharedPrayerDto::class.java),
      emptySet(), "prayers")

  /**
   * The capacity of 38 is 21 + 16 + 1 characters of the label.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SharedPrayersDto").append(')') }

  override fun fromJson(reader: JsonReader): SharedPrayersDto {
    var prayers: List<SharedPrayerDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for "prayers" fails here instead of producing an empty list.
        0 -> prayers = listOfSharedPrayerDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("prayers", "prayers", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching this point with prayers still null means the key never appeared, so an input of {}
    // throws, while {"prayers":[]} succeeds with an empty list.
    return SharedPrayersDto(
        prayers = prayers ?: throw Util.missingProperty("prayers", "prayers", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SharedPrayersDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("prayers")
    listOfSharedPrayerDtoAdapter.toJson(writer, value_.prayers)
    writer.endObject()
  }
}
