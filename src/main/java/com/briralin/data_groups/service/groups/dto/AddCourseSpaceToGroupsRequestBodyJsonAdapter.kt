/*
 * Converts AddCourseSpaceToGroupsRequestBody to and from JSON by handing each field to a Moshi
 * adapter built once at construction. fromJson reads keys in any order into nullable locals, skips
 * unknown keys, and builds the object only if both fields appeared. toJson always writes groupIds
 * first, then courseType.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddCourseSpaceToGroupsRequestBodyJsonAdapter(
moshi: Moshi,
) : JsonAdapter<AddCourseSpaceToGroupsRequestBody>() {
  /**
   * The name order here fixes the indices selectName returns: 0 for groupIds, 1 for courseType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("groupIds", "courseType")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "groupIds")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "courseType")

  override fun fromJson(reader: JsonReader): AddCourseSpaceToGroupsRequestBody {
    var groupIds: List<String>? = null
    var courseType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here, which is a separate case from a missing key; a
        // missing key is only reported after the loop.
        0 -> groupIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupIds",
            "groupIds", reader)

        1 -> courseType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courseType",
            "courseType", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are detected only now; e.g. {"groupIds":[]} gives an empty list but then throws
    // for the missing courseType.
    return AddCourseSpaceToGroupsRequestBody(
        groupIds = groupIds ?: throw Util.missingProperty("groupIds", "groupIds", reader),
        courseType = courseType ?: throw Util.missingProperty("courseType", "courseType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddCourseSpaceToGroupsRequestBody?) {
    // Null is refused rather than written as JSON null; callers that need null output use the
    // nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("groupIds")
    listOfStringAdapter.toJson(writer, value_.groupIds)
    writer.name("courseType")
    stringAdapter.toJson(writer, value_.courseType)
    writer.endObject()
  }

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("AddCourseSpaceToGroupsRequestBody").append(')') }
}
