/*
 * Converts SharedBibleVerse objects to and from JSON objects with Moshi, mapping the JSON key
 * "_id" to id and every other key to the property of the same name. Reading matches each key
 * against a fixed options table by index and hands the value to one of four per-type adapters
 * taken from the Moshi instance at construction. The object is built only after the whole JSON
 * object is consumed, so a required key may appear anywhere. Writing emits the eight keys in a
 * fixed order and passes each nullable property to its nullable adapter.
 */
package com.briralin.model.note

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SharedBibleVerseJsonAdapter(moshi: Moshi) : JsonAdapter<SharedBibleVerse>() {
  /**
   * selectName returns an index into this list, so the order must match the when branches in
   * fromJson; reordering would bind values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "bookId", "chapterId",
      "chapterTitle", "number", "numbers", "text", "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "bookId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "number")

  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "numbers")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SharedBibleVerse").append(')') }

  override fun fromJson(reader: JsonReader): SharedBibleVerse {
    var id: String? = null
    var bookId: String? = null
    var chapterId: String? = null
    var chapterTitle: String? = null
    // Kept nullable so that an absent key can be told apart from a read value when the loop ends.
    var number: Int? = null
    var numbers: List<Int>? = null
    var text: String? = null
    var title: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required key fails here at once, while an absent key is caught only
        // when the object is constructed.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
        // Optional keys accept JSON null and stay null when absent.
        1 -> bookId = nullableStringAdapter.fromJson(reader)
        2 -> chapterId = nullableStringAdapter.fromJson(reader)
        3 -> chapterTitle = nullableStringAdapter.fromJson(reader)
        4 -> number = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number",
            "number", reader)
        5 -> numbers = nullableListOfIntAdapter.fromJson(reader)
        6 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        7 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // Both calls are needed so that the next loop pass starts at a key; skipValue also
              // drops a nested object or array whole.
              reader.skipValue()
           }
      }
    }
    reader.endObject()
    // A repeated key keeps its last value, since each branch overwrites. For example,
    // {"_id":"a","number":1,"text":"t"} throws a missing-property error for title here.
    return SharedBibleVerse(
        id = id ?: throw Util.missingProperty("id", "_id", reader),
        bookId = bookId,
        chapterId = chapterId,
        chapterTitle = chapterTitle,
        number = number ?: throw Util.missingProperty("number", "number", reader),
        numbers = numbers,
        text = text ?: throw Util.missingProperty("text", "text", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SharedBibleVerse?) {
    if (value_ == null) {
      // A null value is rejected instead of written as JSON null, so callers that need nulls must
      // wrap the adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("bookId")
    nullableStringAdapter.toJson(writer, value_.bookId)
    writer.name("chapterId")
    nullableStringAdapter.toJson(writer, value_.chapterId)
    writer.name("chapterTitle")
    nullableStringAdapter.toJson(writer, value_.chapterTitle)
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
}
