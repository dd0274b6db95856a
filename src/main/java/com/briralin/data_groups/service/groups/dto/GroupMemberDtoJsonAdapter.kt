/*
 * Converts GroupMemberDto to and from a JSON object through Moshi. fromJson gathers each known key
 * into a nullable local in any order, skips unknown keys, then builds the DTO, so all five keys
 * must be present and non-null. toJson writes the same keys in a fixed order, with the property
 * createDate under the key createdAt.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.Moshi

class GroupMemberDtoJsonAdapter(
  moshi: Moshi,
) : com.squareup.moshi.JsonAdapter<GroupMemberDto>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the numbered
   * branches in fromJson: memberId 0, role 1, isMuted 2, createdAt 3, memberProfile 4.
   */
  private val options: com.squareup.moshi.JsonReader.Options =
    com.squareup.moshi.JsonReader.Options.of("memberId", "role", "isMuted", "createdAt",
        "memberProfile")

  /**
   * One String adapter serves both memberId and role.
   */
  private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String> =
      moshi.adapter(kotlin.String::class.java, emptySet(), "memberId")

  private val booleanAdapter: com.squareup.moshi.JsonAdapter<kotlin.Boolean> =
      moshi.adapter(kotlin.Boolean::class.javaPrimitiveType!!, emptySet(), "isMuted")

  private val offsetDateTimeAdapter: com.squareup.moshi.JsonAdapter<java.time.OffsetDateTime> =
      moshi.adapter(java.time.OffsetDateTime::class.java, emptySet(), "createDate")

  private val memberProfileDtoAdapter: com.squareup.moshi.JsonAdapter<MemberProfileDto> =
      moshi.adapter(MemberProfileDto::class.java, emptySet(), "memberProfile")

  override fun fromJson(reader: com.squareup.moshi.JsonReader): GroupMemberDto {
    var memberId: kotlin.String? = null
    var role: kotlin.String? = null
    var isMuted: kotlin.Boolean? = null
    var createDate: java.time.OffsetDateTime? = null
    var memberProfile: MemberProfileDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key simply overwrites the earlier value, while an explicit JSON null is
        // rejected at once rather than after the object closes.
        0 -> memberId = stringAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("memberId", "memberId", reader)

        1 -> role = stringAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("role", "role", reader)

        2 -> isMuted = booleanAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("isMuted", "isMuted", reader)

        3 -> createDate = offsetDateTimeAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("createDate", "createdAt", reader)

        4 -> memberProfile = memberProfileDtoAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("memberProfile", "memberProfile",
                reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the entire value, nested objects or arrays included, so the loop
          // continues at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local null, which is reported here naming both the
    // Kotlin property and the JSON key, e.g. createDate and createdAt.
    return GroupMemberDto(
        memberId = memberId ?: throw com.squareup.moshi.internal.Util.missingProperty("memberId",
            "memberId", reader),
        role = role ?: throw com.squareup.moshi.internal.Util.missingProperty("role", "role",
            reader),
        isMuted = isMuted ?: throw com.squareup.moshi.internal.Util.missingProperty("isMuted",
            "isMuted", reader),
        createDate = createDate ?: throw com.squareup.moshi.internal.Util.missingProperty("createDate",
            "createdAt", reader),
        memberProfile = memberProfile ?: throw com.squareup.moshi.internal.Util.missingProperty("memberProfile",
            "memberProfile", reader)
    )
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: GroupMemberDto?) {
    if (value_ == null) {
      // A null value throws before anything is written, so the writer is left untouched.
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
    writer.name("memberProfile")
    memberProfileDtoAdapter.toJson(writer, value_.memberProfile)
    writer.endObject()
  }

  /**
   * Capacity 36 is exactly the 21-character prefix plus 14 for GroupMemberDto plus the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("GroupMemberDto").append(')')
    }
}
