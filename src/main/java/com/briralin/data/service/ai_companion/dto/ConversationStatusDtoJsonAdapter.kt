/*
 * Converts ConversationStatusDto to and from a one-key JSON object, {"status": "..."}, using a
 * String adapter looked up from Moshi once at construction. Extra keys are skipped on read, and a
 * missing or null status throws.
 */
package com.briralin.data.service.ai_companion.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ConversationStatusDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ConversationStatusDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ConversationStatusDto").append(')')
  }

  override fun fromJson(reader: JsonReader): ConversationStatusDto {
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "status" and -1 for any other key, whose name and value are both
      // skipped so the reader stays aligned.
      when (reader.selectName(options)) {
        0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ConversationStatusDto(
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ConversationStatusDto?) {
    // A null value is rejected rather than written as JSON null; callers who want null output need
    // the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
