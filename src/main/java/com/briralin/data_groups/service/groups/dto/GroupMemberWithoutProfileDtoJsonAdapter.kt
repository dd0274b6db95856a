/*
 * Converts GroupMemberWithoutProfileDto to and from JSON with Moshi, following the same steps as
 * the member adapter but with four keys and no profile. fromJson accepts keys in any order and
 * ignores extra ones, including a memberProfile key, since that name is not in the options list.
 * All four fields are required and non-null.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.Moshi

class GroupMemberWithoutProfileDtoJsonAdapter(
  moshi: Moshi,
) : com.squareup.moshi.JsonAdapter<GroupMemberWithoutProfileDto>() {
  /**
   * Positions 0 to 3 here must line up with the when branches below, and inserting a name shifts
   * every later index.
   */
  private val options: com.squareup.moshi.JsonReader.Options =
    com.squareup.moshi.JsonReader.Options.of("memberId", "role", "isMuted", "createdAt")

  private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String> =
      moshi.adapter(kotlin.String::class.java, emptySet(), "memberId")

  private val booleanAdapter: com.squareup.moshi.JsonAdapter<kotlin.Boolean> =
      moshi.adapter(kotlin.Boolean::class.javaPrimitiveType!!, emptySet(), "isMuted")

  /**
   * Moshi has no built-in adapter for OffsetDateTime, so the Moshi passed in needs one registered
   * for this lookup to succeed.
   */
  private val offsetDateTimeAdapter: com.squareup.moshi.JsonAdapter<java.time.OffsetDateTime> =
      moshi.adapter(java.time.OffsetDateTime::class.java, emptySet(), "createDate")

  override fun fromJson(reader: com.squareup.moshi.JsonReader): GroupMemberWithoutProfileDto {
    var memberId: kotlin.String? = null
    var role: kotlin.String? = null
    var isMuted: kotlin.Boolean? = null
    var createDate: java.time.OffsetDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> memberId = stringAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("memberId", "memberId", reader)

        1 -> role = stringAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("role", "role", reader)

        2 -> isMuted = booleanAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("isMuted", "isMuted", reader)

        // The local is named createDate but the key matched is createdAt, so errors name both.
        3 -> createDate = offsetDateTimeAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("createDate", "createdAt", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value keeps the reader positioned at the next key or at the
          // object's end.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are detected only after endObject, and the first absent one in memberId, role,
    // isMuted, createDate order is the one reported.
    return GroupMemberWithoutProfileDto(
        memberId = memberId ?: throw com.squareup.moshi.internal.Util.missingProperty("memberId",
            "memberId", reader),
        role = role ?: throw com.squareup.moshi.internal.Util.missingProperty("role", "role",
            reader),
        isMuted = isMuted ?: throw com.squareup.moshi.internal.Util.missingProperty("isMuted",
            "isMuted", reader),
        createDate = createDate ?: throw com.squareup.moshi.internal.Util.missingProperty("createDate",
            "createdAt", reader)
    )
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: GroupMemberWithoutProfileDto?) {
    if (value_ == null) {
      // A null DTO throws before beginObject, so no partial object is written.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("memberId")
    stringAdapter.toJson(writer, value_.memberId)
    writer.name("role")
    stringAdapter.toJson(writer, value_.role)
    writer.name("isMuted")
    booleanAdapter.toJson(writer, value_.isMuted)
    writer.name("createdAt")
    offsetDateTimeAdapter.toJson(writer, value_.createDate)
    writer.endObject()
  }

  /**
   * 50 is 21 prefix characters plus 28 for GroupMemberWithoutProfileDto plus 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("GroupMemberWithoutProfileDto").append(')')
    }
}
