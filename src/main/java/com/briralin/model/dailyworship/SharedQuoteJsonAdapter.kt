/*
 * Converts SharedQuote to and from JSON with Moshi, using a string adapter, a nullable string
 * adapter and a nullable Int adapter that it takes from the Moshi instance at construction.
 * fromJson matches each key against a fixed table of names, so keys may come in any order, and it
 * fills local variables until the object ends. Only then does it build the SharedQuote. toJson
 * writes all thirteen keys in one fixed order and passes null fields to the nullable adapters.
 */
package com.briralin.model.dailyworship

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SharedQuoteJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SharedQuote>() {
  /**
   * The position of each name here is the index that selectName returns, so this order must match
   * the when branches in fromJson; for example, "verseNumber" sits at index 8 and branch 8 fills
   * verseNumber.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("${'$'}og_title",
      "${'$'}og_description", "${'$'}backgroundImageURL", "type", "userID", "contentID",
      "chapterTitle", "chapter", "verseNumber", "book", "bibleVersion", "text", "reference")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * Used only for id. A JSON null read through it comes back as null and is turned into an error
   * by the elvis checks in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * javaObjectType asks for the boxed Integer type, so a JSON null in verseNumber can be read as
   * null rather than as a primitive int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "verseNumber")

  override fun fromJson(reader: JsonReader): SharedQuote {
    // Every field starts as null, so a key that is missing from the JSON leaves its field null,
    // and a repeated key overwrites the earlier value.
    var title: String? = null
    var description: String? = null
    var backgroundImageURL: String? = null
    var type: String? = null
    var userId: String? = null
    var id: String? = null
    var chapterTitle: String? = null
    var chapter: String? = null
    var verseNumber: Int? = null
    var book: String? = null
    var bibleVersion: String? = null
    var text: String? = null
    var reference: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        2 -> backgroundImageURL = nullableStringAdapter.fromJson(reader)
        3 -> type = nullableStringAdapter.fromJson(reader)
        4 -> userId = nullableStringAdapter.fromJson(reader)
        // A contentID that is present but null fails at once, and the error names both the Kotlin
        // property and the JSON key.
        5 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "contentID",
            reader)
        6 -> chapterTitle = nullableStringAdapter.fromJson(reader)
        7 -> chapter = nullableStringAdapter.fromJson(reader)
        8 -> verseNumber = nullableIntAdapter.fromJson(reader)
        9 -> book = nullableStringAdapter.fromJson(reader)
        10 -> bibleVersion = nullableStringAdapter.fromJson(reader)
        11 -> text = nullableStringAdapter.fromJson(reader)
        12 -> reference = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // id is checked only after the whole object has been read, so contentID may appear after any
    // other key. If it never appears, missingProperty throws.
    return SharedQuote(
        title = title,
        description = description,
        backgroundImageURL = backgroundImageURL,
        type = type,
        userId = userId,
        id = id ?: throw Util.missingProperty("id", "contentID", reader),
        chapterTitle = chapterTitle,
        chapter = chapter,
        verseNumber = verseNumber,
        book = book,
        bibleVersion = bibleVersion,
        text = text,
        reference = reference
    )
  }

  override fun toJson(writer: JsonWriter, value_: SharedQuote?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Nulls in any field other than id are handed to the nullable adapters rather than skipped, so
    // every key is written on each call.
    writer.beginObject()
    writer.name("${'$'}og_title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("${'$'}og_description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("${'$'}backgroundImageURL")
    nullableStringAdapter.toJson(writer, value_.backgroundImageURL)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("userID")
    nullableStringAdapter.toJson(writer, value_.userId)
    writer.name("contentID")
    stringAdapter.toJson(writer, value_.id)
    writer.name("chapterTitle")
    nullableStringAdapter.toJson(writer, value_.chapterTitle)
    writer.name("chapter")
    nullableStringAdapter.toJson(writer, value_.chapter)
    writer.name("verseNumber")
    nullableIntAdapter.toJson(writer, value_.verseNumber)
    writer.name("book")
    nullableStringAdapter.toJson(writer, value_.book)
    writer.name("bibleVersion")
    nullableStringAdapter.toJson(writer, value_.bibleVersion)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("reference")
    nullableStringAdapter.toJson(writer, value_.reference)
    writer.endObject()
  }

  /**
   * The capacity of 33 fits "GeneratedJsonAdapter(SharedQuote)" exactly: 20 + 1 + 11 + 1
   * characters.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("SharedQuote").append(')') }
}
