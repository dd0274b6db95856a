/*
 * Converts CreateGroupRequestBody to and from JSON objects with Moshi's streaming reader and
 * writer. fromJson gathers each known field into a nullable local and skips unknown keys. It
 * builds the data class only after the object closes, so a missing field fails at the end while an
 * explicit null fails at once. toJson writes both fields in a fixed order.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateGroupRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateGroupRequestBody>() {
  /**
   * selectName returns 0 for name and 1 for thumbnailUrl, matching the branches in fromJson, so
   * the order here and there must stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "thumbnailUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun fromJson(reader: JsonReader): CreateGroupRequestBody {
    var name: String? = null
    var avatarUrlKey: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key repeats, the later value overwrites the earlier one.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "name", reader)
        1 -> avatarUrlKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "avatarUrlKey", "thumbnailUrl", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreateGroupRequestBody(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        avatarUrlKey = avatarUrlKey ?: throw Util.missingProperty("avatarUrlKey", "thumbnailUrl",
            reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: CreateGroupRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("thumbnailUrl")
    stringAdapter.toJson(writer, value_.avatarUrlKey)
    writer.endObject()
  }

  /**
   * The capacity 44 is the exact length: 21 for the prefix, 22 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CreateGroupRequestBody").append(')') }
}
