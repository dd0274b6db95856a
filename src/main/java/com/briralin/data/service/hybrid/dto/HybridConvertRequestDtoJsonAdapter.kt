/*
 * Reads and writes HybridConvertRequestDto as a JSON object with a single userIds array of
 * strings. The constructor gets a list-of-strings adapter from the given Moshi once. Both
 * directions hand the array itself to that adapter and deal only with the surrounding object and
 * its key.
 */
package com.briralin.data.service.hybrid.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HybridConvertRequestDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HybridConvertRequestDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userIds")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "userIds")

  override fun fromJson(reader: JsonReader): HybridConvertRequestDto {
    var userIds: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for userIds and -1 for any other key; if userIds appears twice, the
      // later value wins.
      when (reader.selectName(options)) {
        0 -> userIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userIds",
            "userIds", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A JSON null array throws above, while an absent key throws here. So an empty object never
    // yields a DTO, but {"userIds":[]} does.
    return HybridConvertRequestDto(
        userIds = userIds ?: throw Util.missingProperty("userIds", "userIds", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: HybridConvertRequestDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userIds")
    listOfStringAdapter.toJson(writer, value.userIds)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(HybridConvertRequestDto)"
}
