/*
 * Converts CreateFamilyPlanMemberResponseBody to and from a JSON object whose only known key,
 * member, holds a nested member object. The FamilyPlanMemberDto adapter obtained from Moshi
 * decodes that nested object, so its rules for required and optional fields apply inside it.
 * Unknown keys are skipped on read, and a missing or null member throws.
 */
package com.briralin.data.service.family_plan.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(names = arrayOf("unused", "UNCHECKED_CAST", "DuplicatedCode", "PackageDirectoryMismatch"))
class CreateFamilyPlanMemberResponseBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateFamilyPlanMemberResponseBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("member")

  /**
   * This adapter is looked up once, at construction. The Moshi instance must be able to build an
   * adapter for FamilyPlanMemberDto, which includes an OffsetDateTime field.
   */
  private val familyPlanMemberDtoAdapter: JsonAdapter<FamilyPlanMemberDto> = moshi.adapter(FamilyPlanMemberDto::class.java, emptySet(), "familyPlanMember")

  public override fun fromJson(reader: JsonReader): CreateFamilyPlanMemberResponseBody {
    var result: CreateFamilyPlanMemberResponseBody? = null
    var familyPlanMember: FamilyPlanMemberDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          familyPlanMember = familyPlanMemberDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("familyPlanMember", "member", reader)
        }
      }
    }
    reader.endObject()
    if (familyPlanMember == null) {
      throw Util.missingProperty("familyPlanMember", "member", reader)
    } else {
      result = CreateFamilyPlanMemberResponseBody(
          familyPlanMember = familyPlanMember)
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: CreateFamilyPlanMemberResponseBody?): Unit
      {
    // A null value is refused here, so callers that write nullable values must wrap this adapter
    // with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("member")
    familyPlanMemberDtoAdapter.toJson(writer, value_.familyPlanMember)
    writer.endObject()
  }

  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("CreateFamilyPlanMemberResponseBody").append(')') }
}
