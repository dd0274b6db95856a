/*
 * Converts HybridConvertResponseDto to and from a JSON object with three integer counts and three
 * string arrays. One Int adapter, shared by the three counts, and one list adapter, shared by the
 * three arrays, come from Moshi at construction. fromJson keeps each field in a nullable local
 * while keys arrive in any order and builds the DTO only after the loop. toJson writes all six
 * keys in a fixed order.
 */
package com.briralin.data.service.hybrid.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HybridConvertResponseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HybridConvertResponseDto>() {
  /**
   * These indices line up with the when branches in fromJson, so adding or reordering keys means
   * changing both places.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("successCount", "skippedCount",
      "notFoundCount", "successUsers", "skippedUsers", "notFoundUsers")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "successConversions")

  /**
   * One instance serves all three arrays; the trailing name is only the first property that uses
   * it.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "successUsers")

  override fun fromJson(reader: JsonReader): HybridConvertResponseDto {
    var successConversions: Int? = null
    var skippedConversions: Int? = null
    var notFoundConversions: Int? = null
    var successUsers: List<String>? = null
    var skippedUsers: List<String>? = null
    var notFoundUsers: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"skippedCount":2,"extra":true} maps skippedCount to 1 and extra to -1, which
      // is skipped. A repeated key overwrites the earlier value, and a JSON null for any known key
      // throws at once.
      when (reader.selectName(options)) {
        0 -> successConversions = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("successConversions",
            "successCount", reader)
        1 -> skippedConversions = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skippedConversions",
            "skippedCount", reader)
        2 -> notFoundConversions = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notFoundConversions",
            "notFoundCount", reader)
        3 -> successUsers = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("successUsers",
            "successUsers", reader)
        4 -> skippedUsers = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skippedUsers",
            "skippedUsers", reader)
        5 -> notFoundUsers = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notFoundUsers",
            "notFoundUsers", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key never seen leaves its local null and throws here, naming both the property and the
    // JSON key, so all six keys are required even when their lists are empty.
    return HybridConvertResponseDto(
        successConversions = successConversions ?: throw Util.missingProperty("successConversions",
            "successCount", reader),
        skippedConversions = skippedConversions ?: throw Util.missingProperty("skippedConversions",
            "skippedCount", reader),
        notFoundConversions = notFoundConversions ?: throw Util.missingProperty("notFoundConversions",
            "notFoundCount", reader),
        successUsers = successUsers ?: throw Util.missingProperty("successUsers", "successUsers",
            reader),
        skippedUsers = skippedUsers ?: throw Util.missingProperty("skippedUsers", "skippedUsers",
            reader),
        notFoundUsers = notFoundUsers ?: throw Util.missingProperty("notFoundUsers", "notFoundUsers",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: HybridConvertResponseDto?) {
    // A null DTO is rejected instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written under their JSON names, not the property names, so this output reads back
    // through fromJson.
    writer.beginObject()
    writer.name("successCount")
    intAdapter.toJson(writer, value.successConversions)
    writer.name("skippedCount")
    intAdapter.toJson(writer, value.skippedConversions)
    writer.name("notFoundCount")
    intAdapter.toJson(writer, value.notFoundConversions)
    writer.name("successUsers")
    listOfStringAdapter.toJson(writer, value.successUsers)
    writer.name("skippedUsers")
    listOfStringAdapter.toJson(writer, value.skippedUsers)
    writer.name("notFoundUsers")
    listOfStringAdapter.toJson(writer, value.notFoundUsers)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(HybridConvertResponseDto)"
}
