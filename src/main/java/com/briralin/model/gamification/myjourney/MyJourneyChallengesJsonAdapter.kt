/*
 * Reads and writes MyJourneyChallenges as a JSON object whose single key, items, holds an array.
 * Each element is handled by the adapter Moshi supplies for MyJourneyChallenge. Unknown keys are
 * skipped, a null items value throws immediately, and an absent one throws after the object
 * closes.
 */
package com.briralin.model.gamification.myjourney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MyJourneyChallengesJsonAdapter(moshi: Moshi) : JsonAdapter<MyJourneyChallenges>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  private val listOfMyJourneyChallengeAdapter: JsonAdapter<List<MyJourneyChallenge>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MyJourneyChallenge::class.java),
      emptySet(), "items")

  override fun fromJson(reader: JsonReader): MyJourneyChallenges {
    var items: List<MyJourneyChallenge>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> items = listOfMyJourneyChallengeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("items", "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MyJourneyChallenges(
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MyJourneyChallenges?) {
    // toJson rejects null instead of writing JSON null, so callers that need nullable output must
    // wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfMyJourneyChallengeAdapter.toJson(writer, value_.items)
    writer.endObject()
  }

  /**
   * The capacity of 41 matches the result length: 21 for the prefix, 19 for the type name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("MyJourneyChallenges").append(')')
  }
}
