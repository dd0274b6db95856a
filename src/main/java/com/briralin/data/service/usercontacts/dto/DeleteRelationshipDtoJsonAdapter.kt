/*
 * Reads and writes a DeleteRelationshipDto as a JSON object with one string field, user. Reading
 * takes the keys in any order, skips unknown ones, and throws if user is absent or set to null.
 * Writing emits only that field.
 */
package com.briralin.data.service.usercontacts.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteRelationshipDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteRelationshipDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "user")

  override fun fromJson(reader: JsonReader): DeleteRelationshipDto {
    var user: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null, as in {"user": null}, fails here at once, while a missing key fails
        // only after the object is closed.
        0 -> user = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeleteRelationshipDto(
        user = user ?: throw Util.missingProperty("user", "user", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeleteRelationshipDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    stringAdapter.toJson(writer, value_.user)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("DeleteRelationshipDto").append(')') }
}
