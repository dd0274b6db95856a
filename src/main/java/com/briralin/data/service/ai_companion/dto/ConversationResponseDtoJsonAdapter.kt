/*
 * Reads and writes ConversationResponseDto as a JSON object with keys "conversation" and
 * "prompts". The constructor looks up one adapter per value from the Moshi instance. fromJson
 * collects both values in nullable locals while scanning keys in any order, then builds the object
 * once the JSON object closes, so absent keys and explicit nulls fail at different points. toJson
 * always writes the two keys in that fixed order.
 */
package com.briralin.data.service.ai_companion.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ConversationResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ConversationResponseDto>() {
  /**
   * Key order here sets the indexes matched in fromJson's when: 0 is conversation and 1 is
   * prompts.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("conversation", "prompts")

  private val conversationDtoAdapter: JsonAdapter<ConversationDto> =
      moshi.adapter(ConversationDto::class.java, emptySet(), "conversationDto")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "prompts")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ConversationResponseDto").append(')')
  }

  override fun fromJson(reader: JsonReader): ConversationResponseDto {
    var conversationDto: ConversationDto? = null
    var prompts: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once; a repeated key overwrites the earlier value.
        0 -> conversationDto = conversationDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("conversationDto",
            "conversation", reader)
        1 -> prompts = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prompts",
            "prompts", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Runs after endObject, so a key missing anywhere in the object is reported here rather than
    // mid-scan.
    return ConversationResponseDto(
        conversationDto = conversationDto ?: throw Util.missingProperty("conversationDto",
            "conversation", reader),
        prompts = prompts ?: throw Util.missingProperty("prompts", "prompts", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ConversationResponseDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("conversation")
    conversationDtoAdapter.toJson(writer, value.conversationDto)
    writer.name("prompts")
    listOfStringAdapter.toJson(writer, value.prompts)
    writer.endObject()
  }
}
