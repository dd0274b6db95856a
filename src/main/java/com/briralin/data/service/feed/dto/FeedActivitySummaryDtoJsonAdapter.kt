/*
 * Converts a feed activity summary between JSON and FeedActivitySummaryDto, which carries one
 * integer, unreadCount. fromJson walks the object once, keeps the last unreadCount it reads and
 * skips every other name, then builds the DTO. toJson writes that single field back through the
 * same int adapter.
 */
package com.briralin.data.service.feed.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeedActivitySummaryDtoJsonAdapter(moshi: Moshi) :
  JsonAdapter<FeedActivitySummaryDto>() {
  /**
   * selectName below returns 0 for "unreadCount" and -1 for any name not in this list, which
   * decides the when branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("unreadCount")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, 
      emptySet(), "unreadCount")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("FeedActivitySummaryDto").append(')')
  }

  override fun fromJson(reader: JsonReader): FeedActivitySummaryDto {
    var unreadCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A key present with an explicit JSON null fails here at once, while an absent key only
        // fails after the loop.
        0 -> unreadCount = this.intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("unreadCount", "unreadCount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input {"other":1} the loop skips "other", unreadCount stays null and this throws a
    // missing-property error.
    return FeedActivitySummaryDto(
        unreadCount = unreadCount ?: throw Util.missingProperty("unreadCount", "unreadCount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FeedActivitySummaryDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("unreadCount")
    this.intAdapter.toJson(writer, value_.unreadCount)
    writer.endObject()
  }
}
