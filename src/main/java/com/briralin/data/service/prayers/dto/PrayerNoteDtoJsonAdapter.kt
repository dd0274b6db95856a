/*
 * Maps PrayerNoteDto to and from a JSON object with the keys _id, content and isChecked, where _id
 * becomes the property id. One String adapter serves both text fields, and a nullable Int adapter
 * serves isChecked. fromJson skips unknown keys and fails on a null or missing id or content.
 * toJson writes the three keys in that order.
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PrayerNoteDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PrayerNoteDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_id",
      "content",
      "isChecked",
  )

  /**
   * Any null this adapter returns for _id or content is turned into an unexpectedNull error that
   * names both the property and the JSON key.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "isChecked")

  override fun fromJson(reader: JsonReader): PrayerNoteDto {
    var id: String? = null
    var content: String? = null
    var isChecked: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
        1 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "content", reader)
        // isChecked needs no presence tracking, because an absent key and a JSON null both leave
        // it null, and the constructor receives null either way.
        2 -> isChecked = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only after endObject, so a missing _id or content is reported
    // once the whole object has been consumed.
    return PrayerNoteDto(
      id = id ?: throw Util.missingProperty("id", "_id", reader),
      content = content ?: throw Util.missingProperty("content", "content", reader),
      isChecked = isChecked,
    )
  }

  override fun toJson(writer: JsonWriter, value_: PrayerNoteDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("isChecked")
    nullableIntAdapter.toJson(writer, value_.isChecked)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("PrayerNoteDto").append(')')
  }
}
