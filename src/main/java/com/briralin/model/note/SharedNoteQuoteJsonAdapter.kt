/*
 * Converts between JSON objects and SharedNoteQuote, reading _id, reference, type and text in any
 * order and building the quote after the closing brace. id and type are required: an explicit null
 * fails as soon as it is read, and an absent key fails after the loop. reference and text stay
 * null when missing. toJson writes all four keys in a fixed order.
 */
package com.briralin.model.note

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("unused")
class SharedNoteQuoteJsonAdapter(moshi: Moshi) : JsonAdapter<SharedNoteQuote>() {
  /**
   * Indices 0 to 3 of this list select the branches of the when in fromJson, so the two must stay
   * in the same order.
   */
  private val options = JsonReader.Options.of("_id", "reference", "type", "text")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "reference")

  override fun fromJson(reader: JsonReader): SharedNoteQuote {
    reader.beginObject()
    var _id: String? = null
    var reference: String? = null
    var type: String? = null
    var text: String? = null
    while(reader.hasNext())
    {
      when(reader.selectName(options)) {
        0 -> _id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "_id", reader)
        1 -> reference = nullableStringAdapter.fromJson(reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
        3 -> text = nullableStringAdapter.fromJson(reader)
        else -> {
          // An unknown name is not consumed by selectName, so both it and its value are skipped
          // here.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SharedNoteQuote(
        id = _id ?: throw missingProperty("id", "_id", reader),
        reference = reference,
        type = type ?: throw missingProperty("type", "type", reader),
        text = text
    )
  }

  override fun toJson(writer: JsonWriter, value_: SharedNoteQuote?) {
    if (value_ == null) {
      // Only non-null values are written; wrap with nullSafe() to allow null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("reference")
    nullableStringAdapter.toJson(writer, value_.reference)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }

  /**
   * 37 = 21 for "GeneratedJsonAdapter(" + 15 for "SharedNoteQuote" + 1 for ")".
   */
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("SharedNoteQuote").append(')')
  }
}
