/*
 * Converts HybridRandomSubscriberDto to and from JSON. The name must be present and non-null,
 * while avatar may be null or absent. Two adapters from the given Moshi split the work: one
 * rejects null strings and the other passes them through.
 */
package com.briralin.data.service.hybrid.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HybridRandomSubscriberDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HybridRandomSubscriberDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "avatar")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Typed as String?, so a JSON null for avatar is returned instead of thrown.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "avatar")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("HybridRandomSubscriberDto").append(')') }

  override fun fromJson(reader: JsonReader): HybridRandomSubscriberDto {
    var name: String? = null
    var avatar: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // There is no null check here: both {"name":"a"} and {"name":"a","avatar":null} give
        // avatar = null.
        1 -> avatar = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only name is checked for absence; avatar stays null if its key never appeared.
    return HybridRandomSubscriberDto(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        avatar = avatar
    )
  }

  override fun toJson(writer: JsonWriter, value_: HybridRandomSubscriberDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    // A null avatar is emitted only when the writer's serializeNulls is on; otherwise JsonWriter
    // drops the pending name.
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value_.avatar)
    writer.endObject()
  }
}
