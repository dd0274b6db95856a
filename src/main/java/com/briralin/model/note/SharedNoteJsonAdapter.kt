/*
 * Converts between JSON objects and SharedNote, mapping the JSON keys userID, $og_title,
 * $og_description and username onto the properties userId, title, description and sharerName.
 * fromJson collects values in any key order and builds the object after the closing brace,
 * requiring userId, sharerName and verseNote. toJson writes all five keys in a fixed order, and
 * Moshi's SharedVerseNote adapter handles the nested verse note.
 */
package com.briralin.model.note

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("unused")
class SharedNoteJsonAdapter(moshi: Moshi) : JsonAdapter<SharedNote>() {
  /**
   * The backslash escapes Kotlin string templates, so these keys carry a literal dollar sign; list
   * order gives selectName's indices 0 to 4.
   */
  private val options = JsonReader.Options.of("userID", "\$og_title", "\$og_description", "username", "verseNote")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
  private val sharedVerseNoteAdapter: JsonAdapter<SharedVerseNote> = moshi.adapter(SharedVerseNote::class.java, emptySet(), "verseNote")

  override fun fromJson(reader: JsonReader): SharedNote {
    reader.beginObject()
    var userId: String? = null
    var title: String? = null
    var description: String? = null
    // This local is named for the meaning of the JSON key "username", while error messages report
    // it under the property name sharerName.
    var sharedBy: String? = null
    var verseNote: SharedVerseNote? = null
    while(reader.hasNext()) {
      when(reader.selectName(options)) {
        0 -> userId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("userId", "userID", reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> sharedBy = stringAdapter.fromJson(reader) ?: throw unexpectedNull("sharerName", "username", reader)
        // A JSON null verseNote fails here, and a missing one fails after the loop, so a
        // SharedNote is only built with a verse note present.
        4 -> verseNote = sharedVerseNoteAdapter.fromJson(reader) ?: throw unexpectedNull("verseNote", "verseNote", reader)
        else -> {
          // An unknown key is skipped along with its value, so extra JSON properties are ignored
          // and parsing continues with the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SharedNote(
        userId = userId ?: throw missingProperty("userId", "userID", reader),
        title = title,
        description = description,
        sharerName = sharedBy ?: throw missingProperty("sharerName", "username", reader),
        verseNote = verseNote ?: throw missingProperty("verseNote", "verseNote", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SharedNote?) {
    if (value_ == null) {
      // Null input is refused; wrap this adapter with nullSafe() for nullable output.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userID")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("\$og_title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("\$og_description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("username")
    stringAdapter.toJson(writer, value_.sharerName)
    writer.name("verseNote")
    sharedVerseNoteAdapter.toJson(writer, value_.verseNote)
    writer.endObject()
  }

  /**
   * 32 = 21 for "GeneratedJsonAdapter(" + 10 for "SharedNote" + 1 for ")".
   */
  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("SharedNote").append(')')
  }
}
