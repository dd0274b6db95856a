/*
 * Reads and writes GroupMemberStatusDto as a JSON object holding one required boolean under
 * hasJoinedAnyGroup. Other keys are skipped on input, and a missing or null flag fails instead of
 * defaulting to false.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.Moshi

class GroupMemberStatusDtoJsonAdapter(
  moshi: Moshi,
) : com.squareup.moshi.JsonAdapter<GroupMemberStatusDto>() {
  /**
   * Index 0 in this list is the hasJoinedAnyGroup branch in fromJson, and any other key selects
   * -1.
   */
  private val options: com.squareup.moshi.JsonReader.Options =
    com.squareup.moshi.JsonReader.Options.of("hasJoinedAnyGroup")

  private val booleanAdapter: com.squareup.moshi.JsonAdapter<kotlin.Boolean> =
      moshi.adapter(kotlin.Boolean::class.javaPrimitiveType!!, emptySet(), "hasJoinedAnyGroup")

  override fun fromJson(reader: com.squareup.moshi.JsonReader): GroupMemberStatusDto {
    var hasJoinedAnyGroup: kotlin.Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> hasJoinedAnyGroup = booleanAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("hasJoinedAnyGroup", "hasJoinedAnyGroup",
                reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Drops the unknown key's whole value so hasNext can examine the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key appeared several times, the last value read wins.
    return GroupMemberStatusDto(
        hasJoinedAnyGroup = hasJoinedAnyGroup ?: throw
            com.squareup.moshi.internal.Util.missingProperty("hasJoinedAnyGroup",
            "hasJoinedAnyGroup", reader)
    )
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: GroupMemberStatusDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hasJoinedAnyGroup")
    booleanAdapter.toJson(writer, value_.hasJoinedAnyGroup)
    writer.endObject()
  }

  /**
   * 42 is 21 for the prefix, 20 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GroupMemberStatusDto").append(')')
    }
}
