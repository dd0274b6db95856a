/*
 * Converts between JSON objects and CompletedSurveyResponseDto, mapping the JSON key "_id" to id
 * and keeping the other keys under the same names as the properties. fromJson walks the object's
 * keys once, matches each key against options, and stores the value in a local nullable slot. Only
 * after the whole object has been consumed are the eight slots checked and the DTO built. toJson
 * writes all eight keys in a fixed order. A single String adapter serves every text field, and a
 * separate list adapter handles questions.
 */
package com.briralin.data.service.survey.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CompletedSurveyResponseDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CompletedSurveyResponseDto>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson, so reordering
   * these names would mismatch the branches 0 through 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "userId", "userPersona",
      "surveyId", "type", "questions", "createdTs", "updatedAt")

  /**
   * One adapter is shared by all seven String properties, not only id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * This adapter decodes and encodes the whole questions array, delegating each element to
   * whatever adapter the Moshi instance supplies for CompletedSurveyQuestionDto.
   */
  private val listOfCompletedSurveyQuestionDtoAdapter:
      JsonAdapter<List<CompletedSurveyQuestionDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CompletedSurveyQuestionDto::class.java),
      emptySet(), "questions")

  public override fun toString(): String = "GeneratedJsonAdapter(CompletedSurveyResponseDto)"

  public override fun fromJson(reader: JsonReader): CompletedSurveyResponseDto {
    var id: String? = null
    var userId: String? = null
    var userPersona: String? = null
    var surveyId: String? = null
    var type: String? = null
    var questions: List<CompletedSurveyQuestionDto>? = null
    var createdTs: String? = null
    var updatedAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one in its slot. For
      // example, {"type":"a","type":"b"} yields type "b".
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a known key fails immediately with unexpectedNull. This is
          // different from the key being absent, which is reported only after the loop.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
        }
        1 -> {
          userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
              reader)
        }
        2 -> {
          userPersona = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("userPersona", "userPersona", reader)
        }
        3 -> {
          surveyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("surveyId",
              "surveyId", reader)
        }
        4 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        5 -> {
          questions = listOfCompletedSurveyQuestionDtoAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("questions", "questions", reader)
        }
        6 -> {
          createdTs = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdTs",
              "createdTs", reader)
        }
        7 -> {
          updatedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt",
              "updatedAt", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed. skipName consumes the unmatched key and skipValue consumes its
          // value, even a nested object, so the next hasNext sees the following key.
          reader.skipValue()
        }
        else -> {}
      }
    }
    reader.endObject()
    // Each slot still null here means its key never appeared. The first missing one, in
    // constructor order, throws missingProperty, so an object lacking both "_id" and "type"
    // reports "_id".
    return CompletedSurveyResponseDto( id = id ?: throw Util.missingProperty("id", "_id", reader),
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader), userPersona =
        userPersona ?: throw Util.missingProperty("userPersona", "userPersona", reader), surveyId =
        surveyId ?: throw Util.missingProperty("surveyId", "surveyId", reader), type = type ?:
        throw Util.missingProperty("type", "type", reader), questions = questions ?:
        throw Util.missingProperty("questions", "questions", reader), createdTs = createdTs ?:
        throw Util.missingProperty("createdTs", "createdTs", reader), updatedAt = updatedAt ?:
        throw Util.missingProperty("updatedAt", "updatedAt", reader))
  }

  /**
   * A null DTO is rejected rather than written as JSON null. Callers that need null output must
   * use the nullSafe wrapper named in the message.
   */
  public override fun toJson(writer: JsonWriter, value_: CompletedSurveyResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("userPersona")
    stringAdapter.toJson(writer, value_.userPersona)
    writer.name("surveyId")
    stringAdapter.toJson(writer, value_.surveyId)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("questions")
    listOfCompletedSurveyQuestionDtoAdapter.toJson(writer, value_.questions)
    writer.name("createdTs")
    stringAdapter.toJson(writer, value_.createdTs)
    writer.name("updatedAt")
    stringAdapter.toJson(writer, value_.updatedAt)
    writer.endObject()
  }
}
