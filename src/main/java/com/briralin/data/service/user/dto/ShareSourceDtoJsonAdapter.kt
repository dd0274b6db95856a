/*
 * Converts ShareSourceDto to and from JSON field by field. fromJson walks the object's keys and
 * matches each one against options by index. It collects values into local nullable variables and
 * builds the DTO only after the object ends, so key order in the input does not matter. linkType
 * must be present and non-null, while the other three fields stay null when absent. toJson writes
 * the four keys in a fixed order.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShareSourceDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShareSourceDto>() {
  /**
   * The order of names here fixes the indexes that selectName returns, and the branches in
   * fromJson rely on those indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "linkType",
      "contentId", "contentTitle")

  /**
   * One nullable String adapter serves userId, contentId and contentTitle.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "userId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "linkType")

  override fun fromJson(reader: JsonReader): ShareSourceDto {
    var userId: String? = null
    var linkType: String? = null
    var contentId: String? = null
    var contentTitle: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userId = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for linkType fails here, while an absent key fails later, after
        // endObject.
        1 -> linkType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("linkType", "linkType", reader)
        2 -> contentId = nullableStringAdapter.fromJson(reader)
        3 -> contentTitle = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ShareSourceDto(
        userId = userId,
        linkType = linkType ?: throw Util.missingProperty("linkType", "linkType", reader),
        contentId = contentId,
        contentTitle = contentTitle,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ShareSourceDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    nullableStringAdapter.toJson(writer, value_.userId)
    writer.name("linkType")
    stringAdapter.toJson(writer, value_.linkType)
    writer.name("contentId")
    nullableStringAdapter.toJson(writer, value_.contentId)
    writer.name("contentTitle")
    nullableStringAdapter.toJson(writer, value_.contentTitle)
    writer.endObject()
  }

  /**
   * The capacity of 36 is exactly 21 + 14 + 1, the length of the resulting text.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ShareSourceDto").append(')') }
}
