/*
 * Reads and writes the JSON wrapper object whose single key "prayerResponses" holds an array of
 * shared prayer responses. The list adapter, built once from Moshi, hands each array element to
 * the adapter for SharedPrayerResponseDto. fromJson skips unknown keys and requires the array, and
 * toJson writes it back under the same key.
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SharedPrayerResponsesDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SharedPrayerResponsesDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of("prayerResponses")

  private val listOfSharedPrayerResponseDtoAdapter: JsonAdapter<List<SharedPrayerResponseDto>> =
    moshi.adapter(Types.newParameterizedType(List::class.java, SharedPrayerResponseDto::class.java),
      emptySet(), "responses")

  override fun fromJson(reader: JsonReader): SharedPrayerResponsesDto {
    var responses: List<SharedPrayerResponseDto>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // A JSON null here throws unexpectedNull at once, while an absent key reaches
          // missingProperty below; an empty array [] is accepted and gives an empty list.
          responses = this.listOfSharedPrayerResponseDtoAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("responses", "prayerResponses", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return SharedPrayerResponsesDto(
      responses = responses ?: throw Util.missingProperty("responses", "prayerResponses", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SharedPrayerResponsesDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("prayerResponses")
    this.listOfSharedPrayerResponseDtoAdapter.toJson(writer, value.responses)
    writer.endObject()
  }

  /**
   * Capacity 46 equals the result's length: 21 for the prefix, 24 for the type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(")
    append("SharedPrayerResponsesDto")
    append(')')
  }
}
