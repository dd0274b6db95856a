/*
 * Reads and writes GroupWrapperDto as a JSON object whose data key holds a group, handing the
 * inner object to the Moshi adapter for GroupDto. Other top-level keys are skipped, and data is
 * required and may not be null.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.Moshi

class GroupWrapperDtoJsonAdapter(
  moshi: Moshi,
) : com.squareup.moshi.JsonAdapter<GroupWrapperDto>() {
  private val options: com.squareup.moshi.JsonReader.Options =
    com.squareup.moshi.JsonReader.Options.of("data")

  private val groupDtoAdapter: com.squareup.moshi.JsonAdapter<GroupDto> =
      moshi.adapter(GroupDto::class.java, emptySet(), "group")

  override fun fromJson(reader: com.squareup.moshi.JsonReader): GroupWrapperDto {
    var group: GroupDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The Kotlin property group maps to the JSON key data, so errors cite both names.
        0 -> group = groupDtoAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("group", "data", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without a data key, e.g. {}, fails here.
    return GroupWrapperDto(
        group = group ?: throw com.squareup.moshi.internal.Util.missingProperty("group", "data",
            reader)
    )
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: GroupWrapperDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    groupDtoAdapter.toJson(writer, value_.group)
    writer.endObject()
  }

  /**
   * 37 is 21 prefix characters plus 15 for GroupWrapperDto plus 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("GroupWrapperDto").append(')')
    }
}
