/*
 * Reads and writes SharedPrayerUpdatesDto as a JSON object whose only known key, "prayerUpdates",
 * holds a list that Moshi parses element by element through the SharedPrayerUpdateDto adapter.
 * Unlike the fields of each update, this list is required: fromJson fails on an explicit null and
 * on a missing key, and skips any other keys.
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SharedPrayerUpdatesDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SharedPrayerUpdatesDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("prayerUpdates")

  private val listOfSharedPrayerUpdateDtoAdapter: JsonAdapter<List<SharedPrayerUpdateDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SharedPrayerUpdateDto::class.java),
      emptySet(), "updates")

  /**
   * The capacity of 44 is 21 + 22 + 1 characters of the label.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SharedPrayerUpdatesDto").append(')') }

  override fun fromJson(reader: JsonReader): SharedPrayerUpdatesDto {
    var updates: List<SharedPrayerUpdateDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails at once, and the error names both the Kotlin property and the
        // JSON key.
        0 -> updates = listOfSharedPrayerUpdateDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("updates", "prayerUpdates", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key leaves updates null, so {} fails here, while {"prayerUpdates":[]} gives an
    // empty list.
    return SharedPrayerUpdatesDto(
        updates = updates ?: throw Util.missingProperty("updates", "prayerUpdates", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SharedPrayerUpdatesDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("prayerUpdates")
    listOfSharedPrayerUpdateDtoAdapter.toJson(writer, value_.updates)
    writer.endObject()
  }
}
