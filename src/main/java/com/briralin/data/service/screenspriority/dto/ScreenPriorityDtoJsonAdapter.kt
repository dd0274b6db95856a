/*
 * Reads and writes ScreenPriorityDto as {"screens":[...]}, passing the array to a List<String>
 * adapter taken from Moshi at construction. The same loop-and-check pattern guards the one
 * required key.
 */
package com.briralin.data.service.screenspriority.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ScreenPriorityDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ScreenPriorityDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screens")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "screens")

  /**
   * 39 = 21 prefix characters + 17 for the type name + 1 for the parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ScreenPriorityDto").append(')') }

  override fun fromJson(reader: JsonReader): ScreenPriorityDto {
    var screens: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A "screens": null value throws at once through unexpectedNull, while other keys are
        // skipped, so {"screens":["a"],"v":2} yields a list of one entry.
        0 -> screens = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("screens", "screens", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (screens == null) {
      throw Util.missingProperty("screens", "screens", reader)
    }
    return ScreenPriorityDto(
        screens = screens
    )
  }

  override fun toJson(writer: JsonWriter, value_: ScreenPriorityDto?) {
    // Writing null is refused; callers needing nullable output wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screens")
    listOfStringAdapter.toJson(writer, value_.screens)
    writer.endObject()
  }
}
