/*
 * Converts between JSON objects and SurveyAnswerRequestDto, reading and writing only the "_id" and
 * "text" keys. fromJson buffers both values, ignores other keys, and throws if either key is null
 * or absent. toJson writes "_id" before "text".
 */
package com.briralin.data.service.survey.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SurveyAnswerRequestDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SurveyAnswerRequestDto>() {
  /**
   * Index 0 selects "_id" and index 1 selects "text" in fromJson below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  public override fun toString(): String = "GeneratedJsonAdapter(SurveyAnswerRequestDto)"

  public override fun fromJson(reader: JsonReader): SurveyAnswerRequestDto {
    var id: String? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The JSON key is "_id", but error messages from unexpectedNull and missingProperty name
          // both the property id and that key.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
        }
        1 -> {
          text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Any key other than the two known ones lands here. For example,
          // {"_id":"a","text":"b","extra":[1,2]} still decodes, because the array is skipped.
          reader.skipValue()
        }
        else -> {}
      }
    }
    reader.endObject()
    // An empty object {} passes the loop and then throws missingProperty for id, since id is
    // checked before text.
    return SurveyAnswerRequestDto(
        id = id ?: throw Util.missingProperty("id", "_id", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  /**
   * Both properties are non-null Strings, so no per-field null handling is needed. Only the DTO
   * itself is checked.
   */
  public override fun toJson(writer: JsonWriter, value_: SurveyAnswerRequestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
