/*
 * Converts CreateStoryRequestBody to and from a JSON object, decoding each value through delegate
 * adapters fetched once from Moshi. fromJson collects values into local nullable variables and
 * builds the body only after the object closes, so a missing required key is reported only after
 * the whole object has been read.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateStoryRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateStoryRequestBody>() {
  /**
   * The order of these names sets the indexes that selectName returns in fromJson, so reordering
   * them means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("typeStory", "message",
      "fontSize", "data", "duration")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "storyType")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "fontSize")

  private val nullableCreateStoryDataBodyAdapter: JsonAdapter<CreateStoryDataBody?> =
      moshi.adapter(CreateStoryDataBody::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): CreateStoryRequestBody {
    var storyType: String? = null
    var message: String? = null
    var fontSize: Int? = null
    var data: CreateStoryDataBody? = null
    var duration: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails at once, whereas an absent key is
        // caught only after endObject.
        0 -> storyType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storyType",
            "typeStory", reader)

        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)

        2 -> fontSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fontSize",
            "fontSize", reader)

        // data alone accepts null, so both a JSON null and a missing key leave it null.
        3 -> data = nullableCreateStoryDataBodyAdapter.fromJson(reader)
        4 -> duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
            "duration", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreateStoryRequestBody(
        storyType = storyType ?: throw Util.missingProperty("storyType", "typeStory", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        fontSize = fontSize ?: throw Util.missingProperty("fontSize", "fontSize", reader),
        data = data,
        duration = duration ?: throw Util.missingProperty("duration", "duration", reader)
    )
  }

  /**
   * Writes all five keys in declaration order, and rejects a null body rather than writing JSON
   * null.
   */
  override fun toJson(writer: JsonWriter, value_: CreateStoryRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("typeStory")
    stringAdapter.toJson(writer, value_.storyType)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("fontSize")
    intAdapter.toJson(writer, value_.fontSize)
    writer.name("data")
    nullableCreateStoryDataBodyAdapter.toJson(writer, value_.data)
    writer.name("duration")
    intAdapter.toJson(writer, value_.duration)
    writer.endObject()
  }

  /**
   * The capacity 44 is the exact length of the result: 21 characters for the prefix, 22 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CreateStoryRequestBody").append(')')
  }
}
