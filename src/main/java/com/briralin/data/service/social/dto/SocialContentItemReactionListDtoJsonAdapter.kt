/*
 * Reads and writes SocialContentItemReactionListDto as a JSON object holding a single "reactions"
 * array. Each element is handed to Moshi's adapter for SocialContentItemReactionDto, so the
 * per-item key checks happen there. Unknown top-level keys are skipped, while the reactions key
 * must be present and non-null.
 */
package com.briralin.data.service.social.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION_ERROR", "unused")
class SocialContentItemReactionListDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SocialContentItemReactionListDto>() {
  /**
   * selectName returns 0 for "reactions" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reactions")

  private val listOfSocialContentItemReactionDtoAdapter:
      JsonAdapter<List<SocialContentItemReactionDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SocialContentItemReactionDto::class.java), emptySet(), "reactions")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("SocialContentItemReactionListDto")
      append(')') }

  override fun fromJson(reader: JsonReader): SocialContentItemReactionListDto {
    var reactions: List<SocialContentItemReactionDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here raises unexpectedNull, but an empty array is accepted and yields an
        // empty list.
        0 -> reactions = listOfSocialContentItemReactionDtoAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("reactions", "reactions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {} reaches this point with reactions still null and throws missingProperty.
    return SocialContentItemReactionListDto(
        reactions = reactions ?: throw Util.missingProperty("reactions", "reactions", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SocialContentItemReactionListDto?) {
    if (value_ == null) {
      // Null values are refused, so writing a nullable list wrapper requires nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reactions")
    listOfSocialContentItemReactionDtoAdapter.toJson(writer, value_.reactions)
    writer.endObject()
  }
}
