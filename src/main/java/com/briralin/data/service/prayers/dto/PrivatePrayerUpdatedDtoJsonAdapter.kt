/*
 * Reads and writes a PrivatePrayerUpdatedDto as a JSON object whose only recognized key is
 * "prayer". The nested object is passed to a PrivatePrayerDto adapter that Moshi supplies at
 * construction, and any other keys are skipped on read.
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PrivatePrayerUpdatedDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PrivatePrayerUpdatedDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("prayer")

  private val privatePrayerDtoAdapter: JsonAdapter<PrivatePrayerDto> =
      moshi.adapter(PrivatePrayerDto::class.java, emptySet(), "prayer")

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PrivatePrayerUpdatedDto").append(')') }

  public override fun fromJson(reader: JsonReader): PrivatePrayerUpdatedDto {
    var prayer: PrivatePrayerDto? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for "prayer" throws unexpectedNull at once. A repeated key keeps only
        // its last value.
        0 -> prayer = privatePrayerDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prayer",
            "prayer", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the object closes without a "prayer" key, missingProperty is thrown, so the wrapper never
    // holds a null prayer.
    return PrivatePrayerUpdatedDto(
        prayer = prayer ?: throw Util.missingProperty("prayer", "prayer", reader),
    )
  }

  /**
   * Passing a null value throws instead of writing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: PrivatePrayerUpdatedDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("prayer")
    privatePrayerDtoAdapter.toJson(writer, value_.prayer)
    writer.endObject()
  }
}
