/*
 * Converts SocialContentItemToggledOnDto to and from a JSON object whose one key, "isToggleOn",
 * holds the isLiked flag. fromJson skips other keys and requires the flag to appear with a
 * non-null boolean. toJson writes just that key.
 */
package com.briralin.data.service.social.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION_ERROR", "unused")
class SocialContentItemToggledOnDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SocialContentItemToggledOnDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isToggleOn")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isLiked")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("SocialContentItemToggledOnDto").append(')') }

  override fun fromJson(reader: JsonReader): SocialContentItemToggledOnDto {
    // A nullable Boolean records whether the key was seen at all, since a plain false default
    // could not tell a missing key from false.
    var isLiked: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"isToggleOn":null} fails here with unexpectedNull.
        0 -> isLiked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLiked",
            "isToggleOn", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"other":1} passes through the loop by skipping its key, then fails here with
    // missingProperty naming "isToggleOn".
    return SocialContentItemToggledOnDto(
        isLiked = isLiked ?: throw Util.missingProperty("isLiked", "isToggleOn", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SocialContentItemToggledOnDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isToggleOn")
    booleanAdapter.toJson(writer, value_.isLiked)
    writer.endObject()
  }
}
