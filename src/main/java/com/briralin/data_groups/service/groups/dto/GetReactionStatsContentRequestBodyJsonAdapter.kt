/*
 * Reads and writes GetReactionStatsContentRequestBody as a JSON object with a single key, query,
 * which holds an array. Each array element is handled by the adapter that Moshi resolves for the
 * parameterized List type.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetReactionStatsContentRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetReactionStatsContentRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("query")

  /**
   * Built from List<GetReactionStatsContentRequestItem>, so Moshi supplies a collection adapter
   * that decodes each array element as an item.
   */
  private val listOfGetReactionStatsContentRequestItemAdapter:
      JsonAdapter<List<GetReactionStatsContentRequestItem>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      GetReactionStatsContentRequestItem::class.java), emptySet(), "requestItems")

  override fun fromJson(reader: JsonReader): GetReactionStatsContentRequestBody {
    var requestItems: List<GetReactionStatsContentRequestItem>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null query fails at once, while an empty array is accepted and gives an empty list.
        0 -> requestItems = listOfGetReactionStatsContentRequestItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("requestItems", "query", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If query never appeared, missingProperty is thrown here.
    return GetReactionStatsContentRequestBody(
        requestItems = requestItems ?: throw Util.missingProperty("requestItems", "query", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetReactionStatsContentRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("query")
    listOfGetReactionStatsContentRequestItemAdapter.toJson(writer, value_.requestItems)
    writer.endObject()
  }

  /**
   * 56 is the exact result length: 21 for the prefix, 34 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("GetReactionStatsContentRequestBody").append(')')
  }
}
