/*
 * Converts SocialContentItemReactionDto to and from a JSON object with the keys "id", "type" and
 * "reactionCounts". It hands the two string fields and the list of count objects to adapters
 * obtained from Moshi. fromJson accepts the keys in any order and skips unknown ones. It builds
 * the object only after endObject, once all three keys have been seen. toJson always writes the
 * three keys in that fixed order.
 */
package com.briralin.data.service.social.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION_ERROR", "unused")
class SocialContentItemReactionDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SocialContentItemReactionDto>() {
  /**
   * The index of each name here is what selectName returns in fromJson, so this order must match
   * the when branches 0, 1 and 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "reactionCounts")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * The JSON key "reactionCounts" fills the Kotlin property counts; the third argument here is the
   * property name, not the JSON key.
   */
  private val listOfSocialContentItemReactionCountDtoAdapter:
      JsonAdapter<List<SocialContentItemReactionCountDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SocialContentItemReactionCountDto::class.java), emptySet(), "counts")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("SocialContentItemReactionDto").append(')') }

  override fun fromJson(reader: JsonReader): SocialContentItemReactionDto {
    var id: String? = null
    var type: String? = null
    var counts: List<SocialContentItemReactionCountDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with a JSON null fails here with unexpectedNull, while a key that is
        // absent fails later, at the constructor call.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        // Every branch simply overwrites its variable, so if a key appears twice, the last value
        // wins.
        2 -> counts = listOfSocialContentItemReactionCountDtoAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("counts", "reactionCounts", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are detected only here, after the whole object is consumed. For example,
    // {"id":"a","type":"b"} throws missingProperty for counts, naming "reactionCounts".
    return SocialContentItemReactionDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        counts = counts ?: throw Util.missingProperty("counts", "reactionCounts", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SocialContentItemReactionDto?) {
    if (value_ == null) {
      // A null value is rejected outright; callers that need to write null must use the nullSafe
      // form of this adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("reactionCounts")
    listOfSocialContentItemReactionCountDtoAdapter.toJson(writer, value_.counts)
    writer.endObject()
  }
}
