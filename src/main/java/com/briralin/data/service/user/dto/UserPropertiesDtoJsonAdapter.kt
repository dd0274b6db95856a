/*
 * Converts UserPropertiesDto to and from JSON with Moshi. fromJson reads keys in any order into
 * nullable locals and builds the object only after the whole JSON object is consumed, so a missing
 * required key is reported at the end. toJson writes the three keys in a fixed order.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserPropertiesDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserPropertiesDto>() {
  /**
   * selectName returns the position in this list, so this order must match the 0, 1 and 2 branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "nickname",
      "profilePictureURL")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "userId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "profilePictureUrl")

  override fun fromJson(reader: JsonReader): UserPropertiesDto {
    var userId: String? = null
    var nickname: String? = null
    var profilePictureUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for _id or nickname fails here at once, while an absent key is
        // caught only after the loop.
        0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "_id",
            reader)
        1 -> nickname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickname",
            "nickname", reader)
        // The picture URL may be null or absent, and both cases leave it null.
        2 -> profilePictureUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserPropertiesDto(
        userId = userId ?: throw Util.missingProperty("userId", "_id", reader),
        nickname = nickname ?: throw Util.missingProperty("nickname", "nickname", reader),
        profilePictureUrl = profilePictureUrl
        )
  }

  override fun toJson(writer: JsonWriter, value_: UserPropertiesDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("nickname")
    stringAdapter.toJson(writer, value_.nickname)
    writer.name("profilePictureURL")
    nullableStringAdapter.toJson(writer, value_.profilePictureUrl)
    writer.endObject()
  }

  /**
   * 39 is the exact length of GeneratedJsonAdapter(UserPropertiesDto), so the builder never grows.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UserPropertiesDto").append(')') }
}
