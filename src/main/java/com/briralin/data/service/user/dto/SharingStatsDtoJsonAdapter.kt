/*
 * Reads and writes SharingStatsDto, mapping the JSON key totalInvited to the totalInvites
 * property. No field is required: an empty object {} yields totalInvites null, and unknown keys
 * are skipped.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SharingStatsDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SharingStatsDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("totalInvited")

  /**
   * The boxed Integer type is requested so that a JSON null or an absent count can be held as
   * null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalInvites")

  override fun fromJson(reader: JsonReader): SharingStatsDto {
    var totalInvites: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> totalInvites = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SharingStatsDto(
        totalInvites = totalInvites,
    )
  }

  override fun toJson(writer: JsonWriter, value_: SharingStatsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Writes the JSON key rather than the Kotlin property name, so the output reads back through
    // fromJson.
    writer.name("totalInvited")
    nullableIntAdapter.toJson(writer, value_.totalInvites)
    writer.endObject()
  }

  /**
   * 37 = 21 + 15 + 1 characters.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SharingStatsDto").append(')') }
}
