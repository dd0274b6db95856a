/*
 * Converts PassageReadingDailyWorshipArguments to and from a JSON object with two required keys,
 * "passage" and "weeklyTheme". fromJson matches each key against options by index and hands its
 * value to an adapter taken from the Moshi instance given to the constructor. toJson writes both
 * keys in a fixed order. A JSON null, a missing key or a null value to write throws, and unknown
 * keys are skipped.
 */
package com.briralin.model.arguments.dailyworship

import com.briralin.model.dailyworship.Passage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PassageReadingDailyWorshipArgumentsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PassageReadingDailyWorshipArguments>() {
  /**
   * selectName returns the position in this list, so "passage" is 0 and "weeklyTheme" is 1,
   * matching the branches in fromJson; reordering it means reordering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("passage", "weeklyTheme")

  private val passageAdapter: JsonAdapter<Passage> =
      moshi.adapter(Passage::class.java, emptySet(), "passage")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "weeklyTheme")

  override fun fromJson(reader: JsonReader): PassageReadingDailyWorshipArguments {
    var passage: Passage? = null
    var weeklyTheme: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here at once; if a key repeats, the later value overwrites the earlier
        // one.
        0 -> passage = passageAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("passage", "passage", reader)
        1 -> weeklyTheme = stringAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("weeklyTheme", "weeklyTheme", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local null, so it is reported as a missing property
    // rather than as an unexpected null.
    return PassageReadingDailyWorshipArguments(
        passage = passage ?: throw com.squareup.moshi.internal.Util.missingProperty("passage",
            "passage", reader),
        weeklyTheme = weeklyTheme ?: throw
            com.squareup.moshi.internal.Util.missingProperty("weeklyTheme", "weeklyTheme", reader)
    )
  }

  /**
   * A null value throws instead of writing JSON null; callers that need nulls must wrap the
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: PassageReadingDailyWorshipArguments?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("passage")
    passageAdapter.toJson(writer, value_.passage)
    writer.name("weeklyTheme")
    stringAdapter.toJson(writer, value_.weeklyTheme)
    writer.endObject()
  }

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("PassageReadingDailyWorshipArguments").append(')') }
}
