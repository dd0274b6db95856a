/*
 * Reads and writes MyCourses as a JSON object with keys userId and courses. The list goes through
 * an adapter for List<CourseProgress> that Moshi resolves from the given instance. Both keys are
 * required, and unknown keys are skipped along with their values.
 */
package com.briralin.model.listen.course

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class MyCoursesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MyCourses>() {

  private val options: JsonReader.Options = JsonReader.Options.of("userId", "courses")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(
          String::class.java,
          setOf<Annotation>(),
          "userId",
      )

  /**
   * Built from a parameterized type, so each element is converted by whatever adapter Moshi holds
   * for CourseProgress; an empty JSON array yields an empty list, not an error.
   */
  private val listOfCourseProgressAdapter: JsonAdapter<List<CourseProgress>> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, CourseProgress::class.java),
          setOf<Annotation>(),
          "courses",
      )

  /**
   * Only a null or absent userId or courses value fails here; the list's elements are checked by
   * the element adapter.
   */
  override fun fromJson(reader: JsonReader): MyCourses {
    var userId: String? = null
    var courses: List<CourseProgress>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
        }
        1 -> {
          courses =
              listOfCourseProgressAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("courses", "courses", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MyCourses(
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        courses = courses ?: throw Util.missingProperty("courses", "courses", reader))
  }

  override fun toJson(writer: JsonWriter, value_: MyCourses?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("courses")
    listOfCourseProgressAdapter.toJson(writer, value_.courses)
    writer.endObject()
  }

  /**
   * 31 equals the result length: 21 prefix characters, 9 for MyCourses and the parenthesis.
   */
  override fun toString(): String = buildString(31) {
    append("GeneratedJsonAdapter(").append("MyCourses").append(')')
  }
}
