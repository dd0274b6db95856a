/*
 * Converts SocialContentItemReactionCountDto to and from JSON, where reactionType, count and
 * isUserReacted are all required and non-null. fromJson collects values into nullable locals while
 * skipping unknown keys. It builds the object only after the whole JSON object has been read.
 * toJson writes the three keys in declaration order.
 */
package com.briralin.data.service.social.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SocialContentItemReactionCountDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SocialContentItemReactionCountDto>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("reactionType", "count", "isUserReacted")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "reactionType")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "count")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isUserReacted")

  override fun fromJson(reader: JsonReader): SocialContentItemReactionCountDto {
    // Null here means the key has not been seen yet, since no field has a default.
    var reactionType: String? = null
    var count: Int? = null
    var isUserReacted: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          reactionType = stringAdapter.fromJson(reader)
          // An explicit JSON null fails at once with the key name, before the rest of the object
          // is read.
          if (reactionType == null) {
            throw Util.unexpectedNull("reactionType", "reactionType", reader)
          }
        }
        1 -> {
          count = intAdapter.fromJson(reader)
          if (count == null) {
            throw Util.unexpectedNull("count", "count", reader)
          }
        }
        2 -> {
          isUserReacted = booleanAdapter.fromJson(reader)
          if (isUserReacted == null) {
            throw Util.unexpectedNull("isUserReacted", "isUserReacted", reader)
          }
        }
        else -> Unit
      }
    }
    reader.endObject()
    // Arguments are evaluated in order, so when several keys are missing the error names
    // reactionType first, then count, then isUserReacted.
    return SocialContentItemReactionCountDto(
        reactionType = reactionType ?: throw Util.missingProperty("reactionType", "reactionType",
            reader),
        count = count ?: throw Util.missingProperty("count", "count", reader),
        isUserReacted = isUserReacted ?: throw Util.missingProperty("isUserReacted", "isUserReacted",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SocialContentItemReactionCountDto?) {
    // Writing null is refused; wrapping this adapter with nullSafe() handles null values instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reactionType")
    stringAdapter.toJson(writer, value_.reactionType)
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("isUserReacted")
    booleanAdapter.toJson(writer, value_.isUserReacted)
    writer.endObject()
  }

  /**
   * 55 is 21 for the prefix, 33 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("SocialContentItemReactionCountDto")
      .append(')') }
}
