/*
 * Converts ResetPasswordResponseDto to and from a JSON object with one email_sent key. fromJson
 * skips other keys, fails on a JSON null, and fails after the object closes if the key never
 * appeared. toJson refuses a null value.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class ResetPasswordResponseDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResetPasswordResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email_sent")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "emailSent")

  override fun fromJson(reader: JsonReader): ResetPasswordResponseDto {
    // A boxed Boolean lets null mean "not seen yet", since false is a real value that must pass
    // the missing-key check.
    var emailSent: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> emailSent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailSent",
            "email_sent", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If email_sent is repeated, the last value read wins.
    return ResetPasswordResponseDto(
        emailSent = emailSent ?: throw Util.missingProperty("emailSent", "email_sent", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResetPasswordResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email_sent")
    booleanAdapter.toJson(writer, value_.emailSent)
    writer.endObject()
  }

  /**
   * The capacity of 46 equals the length of the resulting text.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ResetPasswordResponseDto").append(')') }
}
