/*
 * Reads and writes MyCoursesDto as a JSON object with Moshi, mapping the Kotlin property userId to
 * the JSON key "user". fromJson collects both values before constructing the DTO. It hands each
 * playlists element to whatever adapter Moshi supplies for CourseProgressDto. toJson emits "user"
 * then "playlists".
 */
package com.briralin.data.service.listen.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MyCoursesDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MyCoursesDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user", "playlists")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "userId")

    /**
     * Built from a parameterized List<CourseProgressDto> type so Moshi can choose an element
     * adapter; an empty JSON array gives an empty list.
     */
    private val listOfCourseProgressDtoAdapter: JsonAdapter<List<CourseProgressDto>> =
            moshi.adapter<List<CourseProgressDto>>(Types.newParameterizedType(List::class.java,
            CourseProgressDto::class.java), emptySet(), "playlists")

    override fun fromJson(reader: JsonReader): MyCoursesDto {
        var userId: String? = null
        var playlists: List<CourseProgressDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Error messages carry both names, userId and user, so a null under key "user" is
                // reported against the userId property.
                0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                        "user", reader)
                1 -> playlists = listOfCourseProgressDtoAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("playlists", "playlists", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object holding only unknown keys, such as {"extra":1}, is skipped entry by entry and
        // then fails here on userId, which is checked first.
        return MyCoursesDto(
            userId = userId ?: throw Util.missingProperty("userId", "user", reader),
            playlists = playlists ?: throw Util.missingProperty("playlists", "playlists", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MyCoursesDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("playlists")
        listOfCourseProgressDtoAdapter.toJson(writer, value_.playlists)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("MyCoursesDto").append(')')
    }
}
