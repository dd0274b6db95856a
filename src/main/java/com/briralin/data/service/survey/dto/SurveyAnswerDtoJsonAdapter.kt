/*
 * Converts between JSON objects and SurveyAnswerDto. fromJson collects textKey, "_id" and text
 * into nullable locals while skipping unknown keys. It then builds the DTO, or throws naming the
 * first absent key. toJson writes all three keys in that fixed order.
 */
package com.briralin.data.service.survey.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SurveyAnswerDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SurveyAnswerDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("textKey", "_id", "text")

  /**
   * Reads and writes textKey as a JSON number. The String adapter below covers both id and text.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "textKey")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  public override fun toString(): String = "GeneratedJsonAdapter(SurveyAnswerDto)"

  public override fun fromJson(reader: JsonReader): SurveyAnswerDto {
    var textKey: Int? = null
    var id: String? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for textKey throws at once, because the DTO's textKey is a non-null Int
          // with no default.
          textKey = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textKey", "textKey",
              reader)
        }
        1 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
        }
        2 -> {
          text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        else -> {}
      }
    }
    reader.endObject()
    // Checked in order textKey, id, text. For example, {"text":"x"} fails on textKey first.
    return SurveyAnswerDto(
        textKey = textKey ?: throw Util.missingProperty("textKey", "textKey", reader),
        id = id ?: throw Util.missingProperty("id", "_id", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SurveyAnswerDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("textKey")
    // toJson always writes all three keys. A value read by fromJson round-trips to the same key
    // set, but any unknown keys skipped during reading are lost.
    intAdapter.toJson(writer, value_.textKey)
    writer.name("_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
