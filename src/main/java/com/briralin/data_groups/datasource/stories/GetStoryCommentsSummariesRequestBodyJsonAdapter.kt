/*
 * Converts GetStoryCommentsSummariesRequestBody to and from a JSON object holding one storyIds
 * array. The list of strings is handled by a Moshi adapter obtained once at construction. Reading
 * matches key names against a prebuilt option table and skips any other keys.
 */
package com.briralin.data_groups.datasource.stories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class GetStoryCommentsSummariesRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<GetStoryCommentsSummariesRequestBody>() {

  /**
   * selectName returns index 0 for storyIds and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("storyIds")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "storyIds")

  override fun fromJson(reader: JsonReader): GetStoryCommentsSummariesRequestBody {
    // Stays null until the key is seen; a repeated key overwrites the earlier value.
    var storyIds1: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> storyIds1 = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("storyIds", "storyIds", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key fails here, while an explicit JSON null already failed inside the loop.
    return GetStoryCommentsSummariesRequestBody(
        storyIds = storyIds1 ?: throw Util.missingProperty("storyIds", "storyIds", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetStoryCommentsSummariesRequestBody?): Unit {
    // Null bodies are rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("storyIds")
    listOfStringAdapter.toJson(writer, value_.storyIds)
    writer.endObject()
  }

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("GetStoryCommentsSummariesRequestBody").append(')')
  }
}
