/*
 * Reads and writes a ContactsDto as a JSON object holding one contacts array, and passes each
 * element to the list adapter that Moshi builds for a List of ContactDto. Reading takes the keys
 * in any order and skips unknown ones. It throws if contacts is missing or null, but an empty
 * array is accepted and gives an empty list.
 */
package com.briralin.data.service.usercontacts.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ContactsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ContactsDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contacts")

  /**
   * The adapter is built from a parameterized List type so Moshi can find the element adapter for
   * ContactDto.
   */
  private val listOfContactDtoAdapter: JsonAdapter<List<ContactDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContactDto::class.java),
      emptySet(), "contacts")

  override fun fromJson(reader: JsonReader): ContactsDto {
    var contacts: List<ContactDto>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> contacts = listOfContactDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contacts",
            "contacts", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContactsDto(
        contacts = contacts ?: throw Util.missingProperty("contacts", "contacts", reader)
    )
  }

  /**
   * A null value throws rather than writing JSON null, so a caller that wants null output must
   * wrap the adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: ContactsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contacts")
    listOfContactDtoAdapter.toJson(writer, value_.contacts)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ContactsDto").append(')') }
}
