/*
 * Converts FamilyPlanDto to and from a JSON object with the keys familyPlanId and members. Reading
 * loops over the names, decodes familyPlanId as a string and decodes members as a list whose
 * elements go through Moshi's FamilyPlanMemberDto adapter, skipping unknown names. Both keys are
 * required and non-null, and writing always emits both, in that order.
 */
package com.briralin.data.service.family_plan.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress(names = arrayOf("unused", "UNCHECKED_CAST", "DuplicatedCode", "PackageDirectoryMismatch"))
class FamilyPlanDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FamilyPlanDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("familyPlanId", "members")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "familyPlanId")

  /**
   * It is built from the parameterized type List<FamilyPlanMemberDto>, so the list adapter decodes
   * each array element as a member.
   */
  private val listOfFamilyPlanMemberDtoAdapter: JsonAdapter<List<FamilyPlanMemberDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FamilyPlanMemberDto::class.java),
      emptySet(), "members")

  public override fun fromJson(reader: JsonReader): FamilyPlanDto {
    var familyPlanId: String? = null
    var members: List<FamilyPlanMemberDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Cases 0 and 1 follow the order of the names in options, and an explicit JSON null for
        // either key throws rather than being stored.
        0 -> { familyPlanId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("familyPlanId", "familyPlanId", reader) }

        1 -> { members = listOfFamilyPlanMemberDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("members", "members", reader) }

        -1 -> { reader.skipName()
                reader.skipValue()
              }
      }
    }
    reader.endObject()
    // Missing keys are detected only here, after endObject, so input such as {"familyPlanId":"a"}
    // reads fully and then fails on members.
    return FamilyPlanDto(
        familyPlanId = familyPlanId ?: throw Util.missingProperty("familyPlanId", "familyPlanId",
        reader),
        members = members ?: throw Util.missingProperty("members", "members", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FamilyPlanDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("familyPlanId")
    stringAdapter.toJson(writer, value_.familyPlanId)
    writer.name("members")
    listOfFamilyPlanMemberDtoAdapter.toJson(writer, value_.members)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("FamilyPlanDto").append(')') }
}
