/*
 * Reads and writes UpdateStoriesReadRequestBody as a JSON object whose only recognized key is
 * storyIds, passing the array to a List<String> adapter resolved from Moshi at construction.
 * Reading keeps the list in a nullable local, skips every other key, and throws if storyIds is
 * null or never appears. Writing refuses a null body and emits that one key.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class UpdateStoriesReadRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateStoriesReadRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("storyIds")

  /**
   * The parameterized type lets Moshi supply an adapter for the whole array, not a single string.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "storyIds")

  public override fun fromJson(reader: JsonReader): UpdateStoriesReadRequestBody {
    var storyIds: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> storyIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storyIds",
            "storyIds", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty array is accepted, because only a null or absent storyIds throws.
    return UpdateStoriesReadRequestBody(
        storyIds = storyIds ?: throw Util.missingProperty("storyIds", "storyIds", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateStoriesReadRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("storyIds")
    listOfStringAdapter.toJson(writer, value_.storyIds)
    writer.endObject()
  }

  /**
   * Capacity 50 is the label length: 21 prefix characters, 28 for the class name and 1 closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("UpdateStoriesReadRequestBody").append(')') }
}
