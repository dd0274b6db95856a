/*
 * Reads and writes IsPublicWrapper as a JSON object holding only the boolean "isPublic",
 * delegating the value to a boolean adapter from the given Moshi. Keys may arrive in any order,
 * and output always has exactly one key.
 */
package com.briralin.data.service.listen.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class IsPublicWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<IsPublicWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isPublic")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isPublic")

  public override fun fromJson(reader: JsonReader): IsPublicWrapper {
    var isPublic: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isPublic = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPublic",
            "isPublic", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject runs before the missing check, so the whole object, unknown keys included, is
    // consumed first; an empty object {} then fails as a missing property.
    reader.endObject()
    return IsPublicWrapper(
        isPublic = isPublic ?: throw Util.missingProperty("isPublic", "isPublic", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: IsPublicWrapper?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isPublic")
    booleanAdapter.toJson(writer, value_.isPublic)
    writer.endObject()
  }

  /**
   * Capacity 37 is the exact length: 21 for "GeneratedJsonAdapter(", 15 for the class name and 1
   * for ")".
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("IsPublicWrapper").append(')') }
}
