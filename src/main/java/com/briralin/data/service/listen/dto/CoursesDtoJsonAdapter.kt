/*
 * Reads and writes CoursesDto as a JSON object whose only recognized key is "courses", and hands
 * each list element to Moshi's adapter for CourseDto. Other keys are skipped, and parsing fails if
 * the "courses" value is missing or null.
 */
package com.briralin.data.service.listen.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CoursesDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CoursesDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("courses")

    private val listOfCourseDtoAdapter: JsonAdapter<List<CourseDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CourseDto::class.java),
        emptySet(), "courses"
    )

    override fun toString(): String = "GeneratedJsonAdapter(CoursesDto)"

    override fun fromJson(reader: JsonReader): CoursesDto {
        var courses: List<CourseDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and gives an empty list; only a JSON null is rejected
                // here.
                0 -> courses = listOfCourseDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courses", "courses", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return CoursesDto(
            courses = courses ?: throw Util.missingProperty("courses", "courses", reader)
        )
    }

    /**
     * As in the other adapters, a null value throws here, so writing nullable values needs a
     * nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value: CoursesDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("courses")
        listOfCourseDtoAdapter.toJson(writer, value.courses)
        writer.endObject()
    }
}
