/*
 * Reads and writes SelectedVerse as a JSON object holding verseStart and verseEnd. One int adapter
 * from Moshi serves both fields. Names are matched by index against the options list and unknown
 * keys are skipped. Both values are required and must be non-null, or reading throws.
 */
package com.briralin.model.bible

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SelectedVerseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SelectedVerse>() {
  /**
   * selectName returns 0 for verseStart and 1 for verseEnd, matching the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("verseStart", "verseEnd")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "verseStart")

  /**
   * Locals stay null until their key is seen, and a repeated key overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): SelectedVerse {
    var verseStart: Int? = null
    var verseEnd: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> verseStart = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verseStart",
            "verseStart", reader)
        1 -> verseEnd = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verseEnd",
            "verseEnd", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SelectedVerse(
        verseStart = verseStart ?: throw Util.missingProperty("verseStart", "verseStart", reader),
        verseEnd = verseEnd ?: throw Util.missingProperty("verseEnd", "verseEnd", reader)
    )
  }

  /**
   * Throws on null rather than writing JSON null; otherwise it writes both fields, for example
   * {"verseStart":3,"verseEnd":5}.
   */
  override fun toJson(writer: JsonWriter, value_: SelectedVerse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("verseStart")
    intAdapter.toJson(writer, value_.verseStart)
    writer.name("verseEnd")
    intAdapter.toJson(writer, value_.verseEnd)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SelectedVerse").append(')') }
}
