/*
 * Reads and writes CountryDto as a JSON object with six string keys, using one shared String
 * adapter for every value. fromJson holds each value in a nullable local, matching keys through a
 * fixed index table, and builds the object only after the whole JSON object is consumed. toJson
 * writes all six keys in a fixed order.
 */
package com.briralin.app.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountryDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CountryDto>() {
  /**
   * The order here fixes the indices that selectName returns in fromJson: 0 for "n" through 5 for
   * "c". Reordering one list without the other assigns values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("n",
      "sn",
      "pn",
      "i",
      "f",
      "c")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "n")

  public override fun fromJson(reader: JsonReader): CountryDto {
    var name: String? = null
    var shortName: String? = null
    var phoneCode: String? = null
    var isoCode: String? = null
    var flagUrl: String? = null
    var currencyCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any key throws at once. If a key repeats, the later value
        // overwrites the earlier one.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("n", "n", reader)
        1 -> shortName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sn",
            "sn", reader)
        2 -> phoneCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pn",
            "pn", reader)
        3 -> isoCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("i", "i",
            reader)
        4 -> flagUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("f", "f",
            reader)
        5 -> currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("c",
            "c", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed so the reader lands on the next name. Unknown keys are ignored
          // rather than rejected.
          reader.skipValue()
        }
      }
    }
    // A key that never appeared leaves its local null and throws a missing-property error below,
    // after the object is closed.
    reader.endObject()
    return CountryDto(
        n = name ?: throw Util.missingProperty("n", "n", reader),
        sn = shortName ?: throw Util.missingProperty("sn", "sn", reader),
        pn = phoneCode ?: throw Util.missingProperty("pn", "pn", reader),
        i = isoCode ?: throw Util.missingProperty("i", "i", reader),
        f = flagUrl ?: throw Util.missingProperty("f", "f", reader),
        c = currencyCode ?: throw Util.missingProperty("c", "c", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CountryDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("n")
    stringAdapter.toJson(writer, value_.n)
    writer.name("sn")
    stringAdapter.toJson(writer, value_.sn)
    writer.name("pn")
    stringAdapter.toJson(writer, value_.pn)
    writer.name("i")
    stringAdapter.toJson(writer, value_.i)
    writer.name("f")
    stringAdapter.toJson(writer, value_.f)
    writer.name("c")
    stringAdapter.toJson(writer, value_.c)
    writer.endObject()
  }

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("CountryDto").append(')') }
}
