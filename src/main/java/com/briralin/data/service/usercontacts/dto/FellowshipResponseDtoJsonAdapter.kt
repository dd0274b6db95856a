/*
 * Reads and writes the fellowship list response. The list is passed to a Moshi List<FellowshipDto>
 * adapter, which uses the FellowshipDto adapter for each element, and the total is passed to the
 * boxed Int adapter. Neither field has a default, so fromJson builds the DTO directly without a
 * mask.
 */
package com.briralin.data.service.usercontacts.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FellowshipResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FellowshipResponseDto>() {

  /**
   * selectName returns 0 for "fellowship", 1 for "fellowshipTotal" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fellowship", "fellowshipTotal")

  private val nullableListOfFellowshipDtoAdapter: JsonAdapter<List<FellowshipDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java, FellowshipDto::class.java), emptySet(), "fellowships")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "total")

  override fun fromJson(reader: JsonReader): FellowshipResponseDto {
    var fellowships: List<FellowshipDto>? = null
    var total: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> fellowships = nullableListOfFellowshipDtoAdapter.fromJson(reader)
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        1 -> total = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FellowshipResponseDto(
      fellowships = fellowships,
      total = total
    )
  }

  override fun toJson(writer: JsonWriter, value_: FellowshipResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key names match the @Json names, so the output reads back through fromJson.
    writer.name("fellowship")
    nullableListOfFellowshipDtoAdapter.toJson(writer, value_.fellowships)
    writer.name("fellowshipTotal")
    nullableIntAdapter.toJson(writer, value_.total)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("FellowshipResponseDto").append(')')
  }
}
