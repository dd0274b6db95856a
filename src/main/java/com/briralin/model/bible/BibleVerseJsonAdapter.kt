/*
 * Converts BibleVerse to and from a JSON object with Moshi. Keys are matched by their position in
 * a fixed options list. Each value is decoded by a string, int or nullable int-list adapter taken
 * from the Moshi instance at construction. Results collect in nullable locals until the object
 * closes. Only numbers may be null or absent, and the other four fields throw if either happens.
 */
package com.briralin.model.bible

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BibleVerseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BibleVerse>() {
  /**
   * selectName returns the index in this list, so the when branches in fromJson must keep the same
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "number", "numbers", "text",
      "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "number")

  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "numbers")

  override fun fromJson(reader: JsonReader): BibleVerse {
    var id: String? = null
    var number: Int? = null
    var numbers: List<Int>? = null
    var text: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unmatched keys yield -1, and both the name and the value are skipped so the reader lands
      // on the next key.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> number = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number",
            reader)
        // There is no null check here, so a JSON null and an absent key both leave numbers null.
        2 -> numbers = nullableListOfIntAdapter.fromJson(reader)
        3 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        4 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A null here means the key never appeared, since nulls already failed during reading; for
    // example, an object lacking text fails on text.
    return BibleVerse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        number = number ?: throw Util.missingProperty("number", "number", reader),
        numbers = numbers,
        text = text ?: throw Util.missingProperty("text", "text", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BibleVerse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("number")
    intAdapter.toJson(writer, value_.number)
    writer.name("numbers")
    nullableListOfIntAdapter.toJson(writer, value_.numbers)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("BibleVerse").append(')') }
}
