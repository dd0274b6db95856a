/*
 * Converts RequestCodeVerificationDto to and from a JSON object with the single key phone.
 * fromJson skips other keys and throws if phone is missing or null. toJson writes only that key
 * and throws on a null root value.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestCodeVerificationDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RequestCodeVerificationDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phone")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phone")

  /**
   * If the phone key is repeated, the last value read is the one kept.
   */
  override fun fromJson(reader: JsonReader): RequestCodeVerificationDto {
    var phone: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RequestCodeVerificationDto(
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader)
    )
  }

  /**
   * To write a null value, wrap this adapter with nullSafe(), since this method throws rather than
   * writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: RequestCodeVerificationDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("RequestCodeVerificationDto")
      .append(')') }
}
