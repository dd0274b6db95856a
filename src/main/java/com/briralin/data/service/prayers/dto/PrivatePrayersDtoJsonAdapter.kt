/*
 * Reads and writes a PrivatePrayersDto as a JSON object holding a single "prayers" array. Each
 * element of the array goes through a list adapter that Moshi builds for PrivatePrayerDto. Unknown
 * keys are skipped on read, and the prayers key is required and may not be null.
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PrivatePrayersDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PrivatePrayersDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("prayers")

  /**
   * Passing the parameterized List type lets Moshi resolve a collection adapter that applies the
   * PrivatePrayerDto adapter to each element in turn.
   */
  private val listOfPrivatePrayerDtoAdapter: JsonAdapter<List<PrivatePrayerDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PrivatePrayerDto::class.java),
      emptySet(), "prayers")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PrivatePrayersDto").append(')') }

  public override fun fromJson(reader: JsonReader): PrivatePrayersDto {
    var prayers: List<PrivatePrayerDto>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted and yields an empty list; only a JSON null throws here.
        0 -> prayers = listOfPrivatePrayerDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("prayers", "prayers", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "prayers" key is detected only after endObject, and it throws missingProperty.
    return PrivatePrayersDto(
        prayers = prayers ?: throw Util.missingProperty("prayers", "prayers", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PrivatePrayersDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("prayers")
    listOfPrivatePrayerDtoAdapter.toJson(writer, value_.prayers)
    writer.endObject()
  }
}
