/*
 * Converts VerifyAuthenticationCodeDto to and from a JSON object with two required string keys,
 * "phone" and "code". fromJson fills local variables in any key order, skips unknown keys, and
 * then requires both values. toJson writes them back in a fixed order.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyAuthenticationCodeDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VerifyAuthenticationCodeDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phone", "code")

  /**
   * A single String adapter serves both fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phone")

  override fun toString(): String = "GeneratedJsonAdapter(VerifyAuthenticationCodeDto)"

  override fun fromJson(reader: JsonReader): VerifyAuthenticationCodeDto {
    var phone: String? = null
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null here throws at once, while an absent key fails only when the
        // object is built.
        0 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
            reader)

        1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If neither key is present, phone is reported first because it is checked first.
    return VerifyAuthenticationCodeDto(
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader)
    )
  }

  /**
   * Passing null throws, so nullable callers must use nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: VerifyAuthenticationCodeDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
