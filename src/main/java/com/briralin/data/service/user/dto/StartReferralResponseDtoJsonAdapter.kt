/*
 * Reads and writes StartReferralResponseDto, whose only field, user, is handed to a nested adapter
 * obtained from the same Moshi instance. The field is mandatory: fromJson throws on a JSON null or
 * a missing key, and unknown keys are skipped.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StartReferralResponseDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StartReferralResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user")

  private val referralUserResponseDtoAdapter: JsonAdapter<ReferralUserResponseDto> =
      moshi.adapter(ReferralUserResponseDto::class.java, emptySet(), "user")

  override fun fromJson(reader: JsonReader): StartReferralResponseDto {
    var user: ReferralUserResponseDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null is rejected here with unexpectedNull, while a missing key is caught
        // after the loop with missingProperty, so the two cases produce different errors.
        0 -> user = referralUserResponseDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("user", "user", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StartReferralResponseDto(
        user = user ?: throw Util.missingProperty("user", "user", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: StartReferralResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    // The layout of the nested object is left entirely to the nested adapter.
    referralUserResponseDtoAdapter.toJson(writer, value_.user)
    writer.endObject()
  }

  /**
   * 46 = 21 + 24 + 1.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("StartReferralResponseDto").append(')') }
}
