/*
 * Converts feed items between JSON and FeedItemDto. fromJson reads each known name into a local
 * and skips unknown ones. Only after the object closes does it check that both type and payload
 * were present. toJson writes both fields in a fixed order, type then payload. The payload goes
 * through a Map adapter with Any values taken from Moshi, so its value types are whatever that
 * adapter yields.
 */
package com.briralin.data.service.feed.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FeedItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FeedItemDto>() {
  /**
   * Order matters: selectName returns 0 for "type" and 1 for "payload", matching the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "payload")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, 
      emptySet(), "type")

  private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.java), emptySet(), "payload")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("FeedItemDto").append(')') }

  override fun fromJson(reader: JsonReader): FeedItemDto {
    var type: String? = null
    var payload: Map<String, Any?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> type = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("type", "type", reader)
        // If "payload" appears twice, the later map replaces the earlier one. A null payload
        // throws rather than becoming an empty map.
        1 -> payload = this.mapOfStringNullableAnyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("payload", "payload", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The presence checks run in argument order, so an object lacking both keys reports "type" as
    // missing.
    return FeedItemDto(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        payload = payload ?: throw Util.missingProperty("payload", "payload", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FeedItemDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    this.stringAdapter.toJson(writer, value_.type)
    writer.name("payload")
    this.mapOfStringNullableAnyAdapter.toJson(writer, value_.payload)
    writer.endObject()
  }
}
