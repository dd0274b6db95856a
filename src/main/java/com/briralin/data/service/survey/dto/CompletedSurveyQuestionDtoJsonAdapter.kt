/*
 * Reads and writes CompletedSurveyQuestionDto as JSON, mapping the "_id" key to id and "answers"
 * to a list of strings. fromJson reads the object once and dispatches on the option index. It
 * builds the DTO only after endObject, and it throws if either field was absent or explicitly
 * null. toJson writes "_id" and then "answers".
 */
package com.briralin.data.service.survey.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CompletedSurveyQuestionDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompletedSurveyQuestionDto>() {

    /**
     * selectName returns the position in this list, so 0 is "_id" and 1 is "answers".
     */
    private val options = JsonReader.Options.of(
        "_id",
        "answers"
    )

    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(),
        "id"
    )

    /**
     * The parameterized List<String> type lets Moshi build a list adapter whose elements are read
     * as strings; an empty list is accepted, because only null is rejected.
     */
    private val listOfStringAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ),
        emptySet(), "answers"
    )

    override fun toString(): String = "GeneratedJsonAdapter(${"CompletedSurveyQuestionDto"})"

    override fun fromJson(reader: JsonReader): CompletedSurveyQuestionDto {
        var id: String? = null
        var answers: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // The error names both the property "id" and its JSON key "_id", so the message
                // shows the mapping.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "_id", reader)
                1 -> answers = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("answers", "answers", reader)
            }
        }
        reader.endObject()
        // For {"_id":"q1"} with no "answers", the loop ends with answers still null, so
        // missingProperty throws here.
        return CompletedSurveyQuestionDto(
            id = id ?: throw Util.missingProperty("id", "_id", reader),
            answers = answers ?: throw Util.missingProperty("answers", "answers", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CompletedSurveyQuestionDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("answers")
        listOfStringAdapter.toJson(writer, value_.answers)
        writer.endObject()
    }
}
