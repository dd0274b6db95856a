/*
 * Reads and writes GetReactionStatsContentRequestItem as a JSON object with the string keys id and
 * type. One string adapter from Moshi serves both fields, and fromJson holds them in nullable
 * locals until the object ends and then builds the item.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetReactionStatsContentRequestItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetReactionStatsContentRequestItem>() {
  /**
   * Index 0 is id and index 1 is type, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "itemId")

  override fun fromJson(reader: JsonReader): GetReactionStatsContentRequestItem {
    var itemId: String? = null
    var itemType: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // For {"id":"a","type":"b","x":1}, the key x returns -1 and is skipped, leaving itemId a and
      // itemType b.
      when (reader.selectName(options)) {
        0 -> itemId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemId", "id",
            reader)

        1 -> itemType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemType",
            "type", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that was absent leaves its local null, which raises missingProperty naming both the
    // Kotlin property and the JSON key.
    return GetReactionStatsContentRequestItem(
        itemId = itemId ?: throw Util.missingProperty("itemId", "id", reader),
        itemType = itemType ?: throw Util.missingProperty("itemType", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetReactionStatsContentRequestItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.itemId)
    writer.name("type")
    stringAdapter.toJson(writer, value_.itemType)
    writer.endObject()
  }

  /**
   * Uses the same 56-character capacity as the body adapter, since both class names are 34
   * characters long.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("GetReactionStatsContentRequestItem").append(')')
  }
}
