/*
 * Converts a Note to and from a JSON object for Moshi by matching keys against a fixed name list
 * and handing each value to a type-specific adapter obtained once at construction. fromJson
 * gathers every field into a local nullable variable and builds the Note only after the object
 * closes, so keys may arrive in any order. Non-null properties fail on an explicit null while
 * reading and on absence when building, while nullable ones just stay null. toJson writes all
 * twelve keys in declaration order.
 */
package com.briralin.model.note

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

class NoteJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Note>() {
  /**
   * Positions 0 to 11 in this list are the cases matched in fromJson, so reordering or inserting a
   * name here must be mirrored there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "user", "type",
      "bibleVersion", "book", "chapter", "verse", "text", "quote", "favoriteTs", "createdTs",
      "updatedTs")

  /**
   * One String adapter serves all five required string properties: id, user, type, bibleVersion
   * and verse.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  /**
   * Shared by book, chapter, text and favoriteTs, where a JSON null decodes to Kotlin null instead
   * of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "book")

  private val nullableQuoteAdapter: JsonAdapter<Quote?> = moshi.adapter<Quote?>(Quote::class.java,
      emptySet(), "quote")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter<OffsetDateTime>(OffsetDateTime::class.java, emptySet(), "createdTs")

  override fun fromJson(reader: JsonReader): Note {
    // Locals start as null so the checks after endObject can tell a required key that never
    // appeared from one that did.
    var id: String? = null
    var user: String? = null
    var type: String? = null
    var bibleVersion: String? = null
    var book: String? = null
    var chapter: String? = null
    var verse: String? = null
    var text: String? = null
    var quote: Quote? = null
    var favoriteTs: String? = null
    var createdTs: OffsetDateTime? = null
    var updatedTs: OffsetDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a key not in options and leaves that key unconsumed.
      when (reader.selectName(options)) {
        // An explicit null for a required key fails at once, e.g. {"id":null} throws before later
        // keys are read; a repeated key simply overwrites the earlier value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> user = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user",
            reader)

        2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)

        3 -> bibleVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "bibleVersion", "bibleVersion", reader)

        4 -> book = nullableStringAdapter.fromJson(reader)
        5 -> chapter = nullableStringAdapter.fromJson(reader)
        6 -> verse = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verse", "verse",
            reader)

        7 -> text = nullableStringAdapter.fromJson(reader)
        8 -> quote = nullableQuoteAdapter.fromJson(reader)
        9 -> favoriteTs = nullableStringAdapter.fromJson(reader)
        10 -> createdTs = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "createdTs", "createdTs", reader)

        11 -> updatedTs = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "updatedTs", "updatedTs", reader)

        -1 -> {
          // The unknown key and its whole value, including any nested object, are discarded so
          // extra fields do not fail the read.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys that never appeared throw here, e.g. an object lacking only updatedTs still
    // fails; absent nullable keys become null.
    return Note(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      user = user ?: throw Util.missingProperty("user", "user", reader),
      type = type ?: throw Util.missingProperty("type", "type", reader),
      bibleVersion = bibleVersion ?: throw Util.missingProperty("bibleVersion", "bibleVersion",
          reader),
      book = book,
      chapter = chapter,
      verse = verse ?: throw Util.missingProperty("verse", "verse", reader),
      text = text,
      quote = quote,
      favoriteTs = favoriteTs,
      createdTs = createdTs ?: throw Util.missingProperty("createdTs", "createdTs", reader),
      updatedTs = updatedTs ?: throw Util.missingProperty("updatedTs", "updatedTs", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Note?) {
    // Writing a null Note is refused rather than emitting JSON null; a nullSafe() wrapper deals
    // with null before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("user")
    stringAdapter.toJson(writer, value_.user)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("bibleVersion")
    stringAdapter.toJson(writer, value_.bibleVersion)
    // Nullable values are passed on even when null, so whether the key appears follows the
    // writer's null-serialization setting.
    writer.name("book")
    nullableStringAdapter.toJson(writer, value_.book)
    writer.name("chapter")
    nullableStringAdapter.toJson(writer, value_.chapter)
    writer.name("verse")
    stringAdapter.toJson(writer, value_.verse)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("quote")
    nullableQuoteAdapter.toJson(writer, value_.quote)
    writer.name("favoriteTs")
    nullableStringAdapter.toJson(writer, value_.favoriteTs)
    writer.name("createdTs")
    offsetDateTimeAdapter.toJson(writer, value_.createdTs)
    writer.name("updatedTs")
    offsetDateTimeAdapter.toJson(writer, value_.updatedTs)
    writer.endObject()
  }

  /**
   * The 26 given to buildString is the initial capacity and matches the label's length.
   */
  override fun toString(): String = buildString(26) { append("GeneratedJsonAdapter(Note)") }
}
