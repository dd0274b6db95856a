/*
 * Reads and writes HybridGratitudeMessageRequestDto as a JSON object with one required string
 * field, message. The string work is delegated to a String adapter taken from the Moshi instance
 * passed in.
 */
package com.briralin.data.service.hybrid.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HybridGratitudeMessageRequestDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HybridGratitudeMessageRequestDto>() {
  /**
   * This is a pre-encoded name list: selectName returns 0 for message and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("HybridGratitudeMessageRequestDto").append(')') }

  override fun fromJson(reader: JsonReader): HybridGratitudeMessageRequestDto {
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, while a key that never appears fails later at
        // the constructor call.
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader aligned, so unknown keys are
          // ignored without error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HybridGratitudeMessageRequestDto(
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HybridGratitudeMessageRequestDto?) {
    // A null value is rejected here; nullable writes need the nullSafe wrapper that the message
    // names.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
