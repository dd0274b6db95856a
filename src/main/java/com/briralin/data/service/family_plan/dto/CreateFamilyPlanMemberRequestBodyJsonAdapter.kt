/*
 * Converts CreateFamilyPlanMemberRequestBody to and from a JSON object with one string field,
 * identifier. Reading walks the object's names, keeps the identifier value and skips every other
 * name, and writing emits only that key. A missing or null identifier makes reading throw instead
 * of returning a body.
 */
package com.briralin.data.service.family_plan.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(names = arrayOf("unused", "UNCHECKED_CAST", "DuplicatedCode", "PackageDirectoryMismatch"))
class CreateFamilyPlanMemberRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateFamilyPlanMemberRequestBody>() {
  /**
   * Index 0 in this list is the identifier key, and selectName returns -1 for any name not in it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identifier")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "memberEmailAddress")

  public override fun fromJson(reader: JsonReader): CreateFamilyPlanMemberRequestBody {
    var result: CreateFamilyPlanMemberRequestBody? = null
    var memberEmailAddress: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // If identifier appears more than once, each later value overwrites the earlier one, so
          // the last value wins.
          memberEmailAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberEmailAddress", "identifier", reader)
        }
      }
    }
    reader.endObject()
    // This check runs after the loop, so every name is seen before the key is judged absent.
    if (memberEmailAddress == null) {
      throw Util.missingProperty("memberEmailAddress", "identifier", reader)
    } else {
      result = CreateFamilyPlanMemberRequestBody(
          memberEmailAddress = memberEmailAddress)
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: CreateFamilyPlanMemberRequestBody?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identifier")
    stringAdapter.toJson(writer, value_.memberEmailAddress)
    writer.endObject()
  }

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("CreateFamilyPlanMemberRequestBody").append(')') }
}
