/*
 * Converts SurveyRequestDto to and from a JSON object with the keys surveyId and questions. Each
 * value goes through an adapter that Moshi resolves once, at construction. fromJson reads keys in
 * any order into nullable locals and builds the DTO only after the object closes, so both keys are
 * required and neither may be null. toJson needs a non-null value and always writes both keys, in
 * the same order.
 */
package com.briralin.data.service.survey.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SurveyRequestDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SurveyRequestDto>() {
  /**
   * A key's position here is the index selectName returns: 0 is surveyId and 1 is questions,
   * matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("surveyId", "questions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "surveyId")

  private val listOfSurveyQuestionRequestDtoAdapter: JsonAdapter<List<SurveyQuestionRequestDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SurveyQuestionRequestDto::class.java),
      emptySet(), "questions")

  public override fun fromJson(reader: JsonReader): SurveyRequestDto {
    var surveyId: String? = null
    var questions: List<SurveyQuestionRequestDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> surveyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("surveyId",
            "surveyId", reader)

        1 -> questions = listOfSurveyQuestionRequestDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("questions", "questions", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SurveyRequestDto(
        surveyId = surveyId ?: throw Util.missingProperty("surveyId", "surveyId", reader),
        questions = questions ?: throw Util.missingProperty("questions", "questions", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SurveyRequestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("surveyId")
    stringAdapter.toJson(writer, value_.surveyId)
    writer.name("questions")
    listOfSurveyQuestionRequestDtoAdapter.toJson(writer, value_.questions)
    writer.endObject()
  }

  /**
   * Capacity 38 is the exact final length: 21 for the prefix, 16 for SurveyRequestDto and 1 for
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SurveyRequestDto").append(')') }
}
