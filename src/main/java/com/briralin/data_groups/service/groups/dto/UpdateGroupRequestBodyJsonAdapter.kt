/*
 * Reads and writes UpdateGroupRequestBody as a flat JSON object, passing each value to a String or
 * primitive Boolean adapter taken once from Moshi at construction. Reading walks the object key by
 * key and matches names through a prebuilt options table. Each value is held in a nullable local,
 * and the body is built only after the closing brace, so keys may come in any order. Unknown keys
 * are skipped, while an explicit null or an absent key for any of the five properties throws.
 * Writing emits all five keys in a fixed order and rejects a null body.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdateGroupRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateGroupRequestBody>() {
  /**
   * The position of each name here is the number matched in fromJson's when, so reordering these
   * names would send values into the wrong locals.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "thumbnailUrl",
      "isAllowInvitation", "isAllowNewStory", "isAllowFellowshipRequests")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * One primitive-boolean adapter serves all three flag properties.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isAllowInvitation")

  public override fun fromJson(reader: JsonReader): UpdateGroupRequestBody {
    var name: String? = null
    var thumbnailUrl: String? = null
    var isAllowInvitation: Boolean? = null
    var isAllowNewStory: Boolean? = null
    var isAllowFellowshipRequests: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a key not in options, and a repeated key simply overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> thumbnailUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "thumbnailUrl", "thumbnailUrl", reader)
        2 -> isAllowInvitation = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isAllowInvitation", "isAllowInvitation", reader)
        3 -> isAllowNewStory = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isAllowNewStory", "isAllowNewStory", reader)
        4 -> isAllowFellowshipRequests = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isAllowFellowshipRequests", "isAllowFellowshipRequests", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing properties are checked in declaration order, so if both name and thumbnailUrl are
    // absent the error reports name.
    return UpdateGroupRequestBody(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        thumbnailUrl = thumbnailUrl ?: throw Util.missingProperty("thumbnailUrl", "thumbnailUrl",
            reader),
        isAllowInvitation = isAllowInvitation ?: throw
            Util.missingProperty("isAllowInvitation", "isAllowInvitation", reader),
        isAllowNewStory = isAllowNewStory ?: throw Util.missingProperty("isAllowNewStory",
            "isAllowNewStory", reader),
        isAllowFellowshipRequests = isAllowFellowshipRequests ?: throw
            Util.missingProperty("isAllowFellowshipRequests", "isAllowFellowshipRequests", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateGroupRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("thumbnailUrl")
    stringAdapter.toJson(writer, value_.thumbnailUrl)
    writer.name("isAllowInvitation")
    booleanAdapter.toJson(writer, value_.isAllowInvitation)
    writer.name("isAllowNewStory")
    booleanAdapter.toJson(writer, value_.isAllowNewStory)
    writer.name("isAllowFellowshipRequests")
    booleanAdapter.toJson(writer, value_.isAllowFellowshipRequests)
    writer.endObject()
  }

  /**
   * Capacity 44 is the label length: 21 prefix characters, 22 for the class name and 1 closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("UpdateGroupRequestBody").append(')') }
}
