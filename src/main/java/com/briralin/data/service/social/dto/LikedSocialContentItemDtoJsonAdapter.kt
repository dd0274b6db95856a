/*
 * Reads and writes LikedSocialContentItemDto as a JSON object with one required boolean, isLiked,
 * and skips any other keys.
 */
package com.briralin.data.service.social.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LikedSocialContentItemDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LikedSocialContentItemDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isLiked")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isLiked")

  override fun fromJson(reader: JsonReader): LikedSocialContentItemDto {
    // Starts null so that a missing key can be told apart from false after the loop.
    var isLiked: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // If the key repeats, the last value wins.
        0 -> {
          isLiked = booleanAdapter.fromJson(reader)
          // An explicit null is rejected here, separately from the missing-key check below.
          if (isLiked == null) {
            throw Util.unexpectedNull("isLiked", "isLiked", reader)
          }
        }
        else -> Unit
      }
    }
    reader.endObject()
    if (isLiked == null) {
      throw Util.missingProperty("isLiked", "isLiked", reader)
    }
    return LikedSocialContentItemDto(isLiked)
  }

  override fun toJson(writer: JsonWriter, value_: LikedSocialContentItemDto?) {
    // Null values are refused, so callers that need them must wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isLiked")
    booleanAdapter.toJson(writer, value_.isLiked)
    writer.endObject()
  }

  /**
   * 47 is 21 for the prefix, 25 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("LikedSocialContentItemDto").append(')') }
}
