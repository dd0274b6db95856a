/*
 * Reads and writes a ContactsUpdateDto as a JSON object with a toDelete array of strings and a
 * toAdd array of contact objects, and each array has its own list adapter from Moshi. Reading
 * accepts the two keys in any order and skips other keys. Both keys must appear with non-null
 * values, or reading throws. Writing always emits toDelete first, then toAdd.
 */
package com.briralin.data.service.usercontacts.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ContactsUpdateDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ContactsUpdateDto>() {
  /**
   * The key order fixes the indexes handled below: toDelete is 0 and toAdd is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("toDelete", "toAdd")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "toDelete")

  private val listOfContactDtoAdapter: JsonAdapter<List<ContactDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContactDto::class.java),
      emptySet(), "toAdd")

  override fun fromJson(reader: JsonReader): ContactsUpdateDto {
    var toDelete: List<String>? = null
    var toAdd: List<ContactDto>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> toDelete = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("toDelete",
            "toDelete", reader)
        1 -> toAdd = listOfContactDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("toAdd",
            "toAdd", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key is caught only here, after the whole object is read, so it fails with a
    // missing-property error and not during the scan. For example, {"toAdd": []} on its own throws
    // for toDelete.
    return ContactsUpdateDto(
        toDelete = toDelete ?: throw Util.missingProperty("toDelete", "toDelete", reader),
        toAdd = toAdd ?: throw Util.missingProperty("toAdd", "toAdd", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ContactsUpdateDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("toDelete")
    listOfStringAdapter.toJson(writer, value_.toDelete)
    writer.name("toAdd")
    listOfContactDtoAdapter.toJson(writer, value_.toAdd)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ContactsUpdateDto").append(')') }
}
