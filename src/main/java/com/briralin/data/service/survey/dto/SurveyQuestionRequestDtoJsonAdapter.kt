/*
 * Converts SurveyQuestionRequestDto to and from a JSON object with two keys, "_id" and "answers".
 * Both delegate adapters are obtained from Moshi once at construction and reused for reading and
 * writing. fromJson collects each key into a local, skips keys it does not know, and builds the
 * DTO only after the object is closed. toJson writes both keys in a fixed order.
 */
package com.briralin.data.service.survey.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SurveyQuestionRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SurveyQuestionRequestDto>() {
    /**
     * Index 0 is "_id" and index 1 is "answers"; the when branches in fromJson depend on these
     * positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "answers")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val listOfSurveyAnswerRequestDtoAdapter: JsonAdapter<List<SurveyAnswerRequestDto>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SurveyAnswerRequestDto::class.java),
            emptySet(),
            "answers",
        )

    override fun fromJson(reader: JsonReader): SurveyQuestionRequestDto {
        var id: String? = null
        var answers: List<SurveyAnswerRequestDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null for either key throws unexpectedNull at once, and a repeated key keeps
            // its last value.
            when (reader.selectName(options)) {
                0 -> {
                    id =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "_id", reader)
                }

                1 -> {
                    answers =
                        listOfSurveyAnswerRequestDtoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("answers", "answers", reader)
                }

                -1 -> {
                    // An unknown name is skipped together with its whole value so reading resumes
                    // at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared throws missingProperty here. Both properties are required and
        // neither has a default, so no mask or defaults constructor is needed.
        return SurveyQuestionRequestDto(
            id ?: throw Util.missingProperty("id", "_id", reader),
            answers ?: throw Util.missingProperty("answers", "answers", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SurveyQuestionRequestDto?,
    ) {
        // A null value is rejected; a caller must wrap the adapter with nullSafe() to write JSON
        // null instead.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("answers")
        listOfSurveyAnswerRequestDtoAdapter.toJson(writer, value_.answers)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SurveyQuestionRequestDto)"
}
