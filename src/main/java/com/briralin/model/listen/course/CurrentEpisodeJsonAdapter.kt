/*
 * Converts CurrentEpisode to and from a JSON object with the keys episodeId, completionPercentage
 * and position, passing each value to a String, double or int adapter from Moshi. Reading accepts
 * keys in any order, skips unknown names and requires all three fields. An explicit null throws at
 * once, while a missing key throws after the object ends. Writing emits the three keys in a fixed
 * order.
 */
package com.briralin.model.listen.course

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CurrentEpisodeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CurrentEpisode>() {
  /**
   * Names are matched by their index, which must line up with the when branches in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("episodeId", "completionPercentage", "position")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "episodeId")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "completionPercentage")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "position")

  override fun fromJson(reader: JsonReader): CurrentEpisode {
    var episodeId: String? = null
    // These nullable locals record whether each key was seen, and a null left at the end means
    // that key never appeared.
    var completionPercentage: Double? = null
    var position: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> episodeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("episodeId",
            "episodeId", reader)
        1 -> completionPercentage = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("completionPercentage",
            "completionPercentage", reader)
        2 -> position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position",
            "position", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader on the next key, so input such
          // as {"episodeId":"e1","position":3,"extra":true,"completionPercentage":0.5} still
          // parses.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CurrentEpisode(
        episodeId = episodeId ?: throw Util.missingProperty("episodeId", "episodeId", reader),
        completionPercentage = completionPercentage ?:
        throw Util.missingProperty("completionPercentage", "completionPercentage", reader),
        position = position ?: throw Util.missingProperty("position", "position", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CurrentEpisode?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("episodeId")
    stringAdapter.toJson(writer, value_.episodeId)
    writer.name("completionPercentage")
    doubleAdapter.toJson(writer, value_.completionPercentage)
    writer.name("position")
    intAdapter.toJson(writer, value_.position)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CurrentEpisode)"
}
