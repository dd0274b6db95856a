/*
 * Converts SurveyResponseDto to and from a nine-key JSON object. One shared string adapter serves
 * all five string fields, alongside list, int and question-list adapters taken from Moshi at
 * construction. fromJson reads keys in any order into nullable locals, skipping unknown ones, and
 * builds the DTO only once the object closes. Every key is therefore required and none may be
 * null. toJson writes all nine keys in a fixed order using the same name mapping.
 */
package com.briralin.data.service.survey.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SurveyResponseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SurveyResponseDto>() {
  /**
   * The when branches in fromJson depend on each key's position. _id at index 0 fills id, while id
   * at index 8 fills surveyid, so reordering or renaming entries here would silently swap the two
   * strings.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "name", "type",
      "questionIds", "createdTs", "updatedTs", "__v", "questions", "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "questionIds")

  /**
   * Used only for version, which the JSON carries under __v.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "version")

  private val listOfSurveyQuestionDtoAdapter: JsonAdapter<List<SurveyQuestionDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SurveyQuestionDto::class.java),
      emptySet(), "questions")

  public override fun fromJson(reader: JsonReader): SurveyResponseDto {
    var id: String? = null
    var name: String? = null
    var type: String? = null
    var questionIds: List<String>? = null
    var createdTs: String? = null
    var updatedTs: String? = null
    var version: Int? = null
    var questions: List<SurveyQuestionDto>? = null
    var surveyid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value fails here at once, naming the JSON key. A key that never appears fails
        // only in the constructor call below.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id",
            reader)

        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)

        2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)

        3 -> questionIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionIds",
            "questionIds", reader)

        4 -> createdTs = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdTs",
            "createdTs", reader)

        5 -> updatedTs = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedTs",
            "updatedTs", reader)

        6 -> version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "__v",
            reader)

        7 -> questions = listOfSurveyQuestionDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questions",
            "questions", reader)

        // This last key, the JSON id, is stored as surveyid and kept apart from the _id value read
        // in branch 0.
        8 -> surveyid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("surveyid",
            "id", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching here means the object closed cleanly. Any local still null marks a required key
    // that was absent, reported by its JSON name, for example __v for version.
    return SurveyResponseDto(
        id = id ?: throw Util.missingProperty("id", "_id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        questionIds = questionIds ?: throw Util.missingProperty("questionIds", "questionIds",
            reader),
        createdTs = createdTs ?: throw Util.missingProperty("createdTs", "createdTs", reader),
        updatedTs = updatedTs ?: throw Util.missingProperty("updatedTs", "updatedTs", reader),
        version = version ?: throw Util.missingProperty("version", "__v", reader),
        questions = questions ?: throw Util.missingProperty("questions", "questions", reader),
        surveyid = surveyid ?: throw Util.missingProperty("surveyid", "id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SurveyResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is non-null, so no key is ever omitted or written as null.
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("questionIds")
    listOfStringAdapter.toJson(writer, value_.questionIds)
    writer.name("createdTs")
    stringAdapter.toJson(writer, value_.createdTs)
    writer.name("updatedTs")
    stringAdapter.toJson(writer, value_.updatedTs)
    writer.name("__v")
    intAdapter.toJson(writer, value_.version)
    writer.name("questions")
    listOfSurveyQuestionDtoAdapter.toJson(writer, value_.questions)
    writer.name("id")
    stringAdapter.toJson(writer, value_.surveyid)
    writer.endObject()
  }

  /**
   * Capacity 39 is 21 for the prefix, 17 for SurveyResponseDto and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SurveyResponseDto").append(')') }
}
