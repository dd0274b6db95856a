/*
 * Converts BibleSearchArguments to and from a one-field JSON object. fromJson skips every name
 * except bibleVersion and requires that field to be present and non-null. toJson writes the field
 * back under the same name.
 */
package com.briralin.model.arguments.bible

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BibleSearchArgumentsJsonAdapter(moshi: Moshi) : JsonAdapter<BibleSearchArguments>() {
  private val options: JsonReader.Options = JsonReader.Options.of("bibleVersion")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "bibleVersion")

  override fun fromJson(reader: JsonReader): BibleSearchArguments {
    var bibleVersion: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null throws unexpectedNull here, while an absent field is caught by
          // missingProperty after the loop; if the name repeats, the last value wins.
          bibleVersion = stringAdapter.fromJson(reader) ?: throw
          Util.unexpectedNull("bibleVersion", "bibleVersion", reader)
        }
      }
    }
    reader.endObject()
    return BibleSearchArguments(bibleVersion ?: throw Util.missingProperty("bibleVersion",
        "bibleVersion", reader))
  }

  override fun toJson(writer: JsonWriter, value_: BibleSearchArguments?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bibleVersion")
    stringAdapter.toJson(writer, value_.bibleVersion)
    writer.endObject()
  }

  override fun toString(): String {
    // 42 is the exact length of the returned text.
    return buildString(42) { append("GeneratedJsonAdapter(BibleSearchArguments)") }
  }
}
