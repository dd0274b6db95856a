/*
 * Converts the convert response to and from JSON. fromJson walks the object once, matches each key
 * by its index in options, and stores each value in a nullable local. After the object closes, any
 * local that is still null throws, so all six fields must be present and non-null. toJson writes
 * the six fields back in one fixed order. One Int adapter serves the three counts and one list
 * adapter serves the three id lists.
 */
package com.briralin.data.service.pif.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PifConvertResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PifConvertResponseDto>() {
  /**
   * The position of each name here is the index selectName returns, so this order must stay in
   * step with the branches 0 to 5 below; reordering one without the other would put values into
   * the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("successConversions",
      "skippedConversions", "notFoundConversions", "successUsers", "skippedUsers",
      "notFoundUsers")

  /**
   * One adapter is shared by all three count fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(),
      "successConversions")

  /**
   * One adapter is shared by all three id-list fields.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), setOf(),
      "successUsers")

  /**
   * The buffer is sized to the 43 characters of the string built: 21 for the prefix, 21 for the
   * class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PifConvertResponseDto").append(')') }

  public override fun fromJson(reader: JsonReader): PifConvertResponseDto {
    // Every local starts as null, so a value still null after the loop means its key never
    // appeared.
    var successConversions: Int? = null
    var skippedConversions: Int? = null
    var notFoundConversions: Int? = null
    var successUsers: List<String>? = null
    var skippedUsers: List<String>? = null
    var notFoundUsers: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, with {"successConversions":2,"extra":[1]}, the first key returns 0 and stores
      // 2, and "extra" returns -1, so its name and whole array are skipped.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a count throws here, at the field where it occurs.
          successConversions = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("successConversions",
              "successConversions", reader)
        }
        1 -> {
          skippedConversions = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skippedConversions",
              "skippedConversions", reader)
        }
        2 -> {
          notFoundConversions = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notFoundConversions",
              "notFoundConversions", reader)
        }
        3 -> {
          // A null list is refused in the same way; an empty array is accepted and becomes an
          // empty list.
          successUsers = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("successUsers",
              "successUsers", reader)
        }
        4 -> {
          skippedUsers = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skippedUsers",
              "skippedUsers", reader)
        }
        5 -> {
          notFoundUsers = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notFoundUsers",
              "notFoundUsers", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The fields are checked in declaration order, so when several are missing the error names the
    // first absent one, starting with successConversions.
    return PifConvertResponseDto(
        successConversions = successConversions ?: throw Util.missingProperty("successConversions", "successConversions", reader),
        skippedConversions = skippedConversions ?: throw Util.missingProperty("skippedConversions", "skippedConversions", reader),
        notFoundConversions = notFoundConversions ?: throw Util.missingProperty("notFoundConversions", "notFoundConversions", reader),
        successUsers = successUsers ?: throw Util.missingProperty("successUsers", "successUsers", reader),
        skippedUsers = skippedUsers ?: throw Util.missingProperty("skippedUsers", "skippedUsers", reader),
        notFoundUsers = notFoundUsers ?: throw Util.missingProperty("notFoundUsers", "notFoundUsers", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PifConvertResponseDto?) {
    // A null value is refused here, so nullable values have to go through nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six keys are always written, in the same order as options, so the output can be read
    // back by fromJson.
    writer.beginObject()
    writer.name("successConversions")
    intAdapter.toJson(writer, value_.successConversions)
    writer.name("skippedConversions")
    intAdapter.toJson(writer, value_.skippedConversions)
    writer.name("notFoundConversions")
    intAdapter.toJson(writer, value_.notFoundConversions)
    writer.name("successUsers")
    listOfStringAdapter.toJson(writer, value_.successUsers)
    writer.name("skippedUsers")
    listOfStringAdapter.toJson(writer, value_.skippedUsers)
    writer.name("notFoundUsers")
    listOfStringAdapter.toJson(writer, value_.notFoundUsers)
    writer.endObject()
  }
}
