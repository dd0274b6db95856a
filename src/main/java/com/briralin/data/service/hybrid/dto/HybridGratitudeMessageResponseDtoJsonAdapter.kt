/*
 * Converts HybridGratitudeMessageResponseDto to and from a JSON object with two required string
 * keys, userId and message. fromJson stores each key in a nullable local as it arrives, in any
 * order, and builds the dto once the object ends. toJson writes both keys in a fixed order.
 */
package com.briralin.data.service.hybrid.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HybridGratitudeMessageResponseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HybridGratitudeMessageResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "message")

  /**
   * One String adapter serves both fields, since they share the same type and annotations.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("HybridGratitudeMessageResponseDto").append(')') }

  override fun fromJson(reader: JsonReader): HybridGratitudeMessageResponseDto {
    var userId: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A duplicate key overwrites the earlier value, and an explicit null throws
        // unexpectedNull, which names the field.
        0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
            reader)
        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"userId":"u1"} ends the loop with message still null, so missingProperty throws
    // here.
    return HybridGratitudeMessageResponseDto(
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HybridGratitudeMessageResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
