/*
 * Reads and writes a delete-relationship response as a JSON object holding one "user" key, handing
 * the nested value to the adapter Moshi supplies for FellowshipUserDto. fromJson walks the object
 * once and skips every other key, and toJson always emits the "user" name followed by the nested
 * value.
 */
package com.briralin.data.service.usercontacts.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeleteRelationshipResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteRelationshipResponseDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of("user")

  private val nullableFellowshipUserDtoAdapter: JsonAdapter<FellowshipUserDto?> = moshi.adapter(FellowshipUserDto::class.java, emptySet(), "user")

  override fun fromJson(reader: JsonReader): DeleteRelationshipResponseDto {
    // Stays null when the key is absent or holds JSON null; if the key repeats, the last value
    // read wins.
    var user: FellowshipUserDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> user = nullableFellowshipUserDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeleteRelationshipResponseDto(
      user = user
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeleteRelationshipResponseDto?) {
    // Null values are rejected here, so callers that need them use this adapter's nullSafe()
    // wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    nullableFellowshipUserDtoAdapter.toJson(writer, value_.user)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
    append("GeneratedJsonAdapter(").append("DeleteRelationshipResponseDto").append(')')
  }
}
