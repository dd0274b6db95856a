/*
 * Maps ReferralUserResponseDto to a JSON object with the keys _id and referral, renaming _id to
 * the id property. fromJson requires both keys with non-null values and skips any others. toJson
 * writes both keys and refuses a null root.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReferralUserResponseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReferralUserResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "referral")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val referralDtoAdapter: JsonAdapter<ReferralDto> = moshi.adapter(ReferralDto::class.java,
      emptySet(), "referral")

  override fun fromJson(reader: JsonReader): ReferralUserResponseDto {
    var id: String? = null
    var referral: ReferralDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Errors name both the property id and the JSON key _id, so a message points at both sides
        // of the rename.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
        1 -> referral = referralDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referral",
            "referral", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body such as {"_id":"x"} with no referral key reaches this point and throws for referral.
    return ReferralUserResponseDto(
        id = id ?: throw Util.missingProperty("id", "_id", reader),
        referral = referral ?: throw Util.missingProperty("referral", "referral", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReferralUserResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("referral")
    referralDtoAdapter.toJson(writer, value_.referral)
    writer.endObject()
  }

  /**
   * The capacity 45 is the exact length of the result: 21 characters of prefix, 23 of the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ReferralUserResponseDto").append(')') }
}
