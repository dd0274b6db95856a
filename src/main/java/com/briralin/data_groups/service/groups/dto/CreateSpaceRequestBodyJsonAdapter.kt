/*
 * Converts CreateSpaceRequestBody to and from JSON for Moshi, handing the nested data and story
 * objects to adapters obtained from the same Moshi instance. fromJson walks the object once,
 * storing each recognised field in a nullable local and skipping unrecognised keys. Only after
 * endObject does it check that all four fields arrived. toJson writes the fields in declaration
 * order, passing nested values to their adapters.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateSpaceRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateSpaceRequestBody>() {
  /**
   * Positions 0 to 3 here are the branch numbers in fromJson, so reordering this list means
   * reordering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("groupId", "name", "data",
      "story")

  /**
   * One String adapter serves both groupId and name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "groupId")
  private val createSpaceDataBodyAdapter: JsonAdapter<CreateSpaceDataBody> =
      moshi.adapter(CreateSpaceDataBody::class.java, emptySet(), "data")
  private val createStoryRequestBodyAdapter: JsonAdapter<CreateStoryRequestBody> =
      moshi.adapter(CreateStoryRequestBody::class.java, emptySet(), "story")

  override fun fromJson(reader: JsonReader): CreateSpaceRequestBody {
    var groupId: String? = null
    var name: String? = null
    var data_: CreateSpaceDataBody? = null
    var story: CreateStoryRequestBody? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> groupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId",
            "groupId", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // An explicit JSON null for data or story throws here, since both properties are non-null.
        2 -> data_ = createSpaceDataBodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "data_", "data", reader)
        3 -> story = createStoryRequestBodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "story", "story", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object with groupId, name and data but no story gets through the loop and
    // throws missingProperty for story here.
    return CreateSpaceRequestBody(
        groupId = groupId ?: throw Util.missingProperty("groupId", "groupId", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        story = story ?: throw Util.missingProperty("story", "story", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: CreateSpaceRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("groupId")
    stringAdapter.toJson(writer, value_.groupId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("data")
    createSpaceDataBodyAdapter.toJson(writer, value_.data)
    writer.name("story")
    createStoryRequestBodyAdapter.toJson(writer, value_.story)
    writer.endObject()
  }

  /**
   * The capacity 44 is 21 for the prefix, 22 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CreateSpaceRequestBody").append(')') }
}
