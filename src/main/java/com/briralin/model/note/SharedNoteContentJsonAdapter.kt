/*
 * Converts between JSON objects and SharedNoteContent. fromJson reads keys in whatever order they
 * arrive into local variables and builds the object only after the closing brace, so required
 * fields are checked once every key has been seen. toJson writes all ten keys in a fixed order.
 * Value parsing goes to adapters fetched from the Moshi instance once at construction, including
 * the one for the nested quote.
 */
package com.briralin.model.note

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("unused")
class SharedNoteContentJsonAdapter(moshi: Moshi) : JsonAdapter<SharedNoteContent>() {
  /**
   * Positions in this list are the indices selectName returns, so the when branches in fromJson
   * must follow this order; for example "type" is index 5.
   */
  private val options = JsonReader.Options.of("_id", "bibleVersion", "book", "chapter", "favoriteTs", "type", "updatedTs", "verse", "text", "quote")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
  /**
   * This is the same String lookup as stringAdapter, so nullability is enforced by the elvis
   * checks in fromJson, not by the adapter itself.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "book")
  /**
   * Float::class.javaObjectType requests the boxed Float adapter, so a JSON null yields null
   * instead of failing as the primitive float adapter would.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "favoriteTs")
  private val nullableSharedNoteQuoteAdapter: JsonAdapter<SharedNoteQuote?> = moshi.adapter(SharedNoteQuote::class.java, emptySet(), "quote")

  override fun fromJson(reader: JsonReader): SharedNoteContent {
    reader.beginObject()
    var _id: String? = null
    var bibleVersion: String? = null
    var book: String? = null
    var chapter: String? = null
    var favoriteTs: Float? = null
    var type: String? = null
    var updatedTs: Float? = null
    var verse: String? = null
    var text: String? = null
    var quote: SharedNoteQuote? = null
    // If a key repeats in the input, the later value overwrites the earlier one.
    while(reader.hasNext())
    {
      when(reader.selectName(options)) {
        // A required field rejects an explicit JSON null right away, while an absent key is only
        // caught after the loop by missingProperty.
        0 -> _id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "_id", reader)
        1 -> bibleVersion = stringAdapter.fromJson(reader) ?: throw unexpectedNull("bibleVersion", "bibleVersion", reader)
        2 -> book = nullableStringAdapter.fromJson(reader)
        3 -> chapter = nullableStringAdapter.fromJson(reader)
        4 -> favoriteTs = nullableFloatAdapter.fromJson(reader)
        5 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
        6 -> updatedTs = nullableFloatAdapter.fromJson(reader)
        7 -> verse = nullableStringAdapter.fromJson(reader)
        8 -> text = nullableStringAdapter.fromJson(reader)
        9 -> quote = nullableSharedNoteQuoteAdapter.fromJson(reader)
        else -> {
          // selectName returns -1 without consuming an unknown name, so both the name and its
          // value, even a nested object, are skipped to keep the reader aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Optional fields stay null when absent: for {"_id":"a","bibleVersion":"v","type":"t"}, all
    // seven other properties are null.
    return SharedNoteContent(
        id = _id ?: throw missingProperty("id", "_id", reader),
        bibleVersion = bibleVersion ?: throw missingProperty("bibleVersion", "bibleVersion", reader),
        book = book,
        chapter = chapter,
        favoriteTs = favoriteTs,
        type = type ?: throw missingProperty("type", "type", reader),
        updatedTs = updatedTs,
        verse = verse,
        text = text,
        quote = quote
    )
  }

  override fun toJson(writer: JsonWriter, value_: SharedNoteContent?) {
    // This adapter refuses null rather than writing JSON null; callers that need nullable output
    // wrap it with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("bibleVersion")
    stringAdapter.toJson(writer, value_.bibleVersion)
    writer.name("book")
    // Whether a null optional value is written as null or dropped together with its name depends
    // on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.book)
    writer.name("chapter")
    nullableStringAdapter.toJson(writer, value_.chapter)
    writer.name("favoriteTs")
    nullableFloatAdapter.toJson(writer, value_.favoriteTs)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("updatedTs")
    nullableFloatAdapter.toJson(writer, value_.updatedTs)
    writer.name("verse")
    nullableStringAdapter.toJson(writer, value_.verse)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("quote")
    nullableSharedNoteQuoteAdapter.toJson(writer, value_.quote)
    writer.endObject()
  }

  /**
   * The capacity 39 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 17 for "SharedNoteContent" and 1 for ")".
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("SharedNoteContent").append(')')
  }
}
