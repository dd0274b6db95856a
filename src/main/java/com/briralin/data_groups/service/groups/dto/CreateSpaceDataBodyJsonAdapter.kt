/*
 * Reads and writes CreateSpaceDataBody as a one-field JSON object for Moshi. fromJson scans every
 * key, keeps thumbnailKey and skips the rest. It then requires that the key was seen before it
 * constructs the result, while a JSON null value throws as soon as it is read. toJson rejects a
 * null value and writes the single field.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateSpaceDataBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateSpaceDataBody>() {
  /**
   * selectName returns 0 only for thumbnailKey, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("thumbnailKey")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "thumbnailKey")

  override fun fromJson(reader: JsonReader): CreateSpaceDataBody {
    var thumbnailKey: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> thumbnailKey = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("thumbnailKey", "thumbnailKey", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader at the next key, even when
          // the value is a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreateSpaceDataBody(
        thumbnailKey = thumbnailKey ?: throw Util.missingProperty("thumbnailKey", "thumbnailKey",
            reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: CreateSpaceDataBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("thumbnailKey")
    stringAdapter.toJson(writer, value_.thumbnailKey)
    writer.endObject()
  }

  /**
   * 41 = 21 for the prefix + 19 for the class name + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CreateSpaceDataBody").append(')') }
}
