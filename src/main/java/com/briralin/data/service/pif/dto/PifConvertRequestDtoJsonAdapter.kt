/*
 * Converts the convert request to and from a JSON object with one required userIds field. The
 * string array itself is read and written by a list adapter obtained from Moshi.
 */
package com.briralin.data.service.pif.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PifConvertRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PifConvertRequestDto>() {
  /**
   * selectName returns 0 for userIds and -1 for any other key, which picks the branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userIds")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), setOf(),
      "userIds")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PifConvertRequestDto").append(')') }

  public override fun fromJson(reader: JsonReader): PifConvertRequestDto {
    var userIds: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null here throws at once instead of leaving the field unset; if the
          // key appears twice, the later value wins.
          userIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userIds",
              "userIds", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching the end of the object without a userIds key throws a missing-property error rather
    // than building a request with no ids.
    return PifConvertRequestDto(
        userIds = userIds ?: throw Util.missingProperty("userIds", "userIds", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PifConvertRequestDto?) {
    // A null value is refused here, so nullable values have to go through nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userIds")
    listOfStringAdapter.toJson(writer, value_.userIds)
    writer.endObject()
  }
}
