/*
 * Converts YourJourneyArguments to and from a JSON object with one required challengesWithProgress
 * array. The list adapter is requested for the parameterized List<Challenge> type, so each element
 * goes through the adapter Moshi resolves for Challenge. fromJson keeps the last matching value
 * and skips unknown names.
 */
package com.briralin.model.arguments.splash

import com.briralin.model.gamification.Challenge
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class YourJourneyArgumentsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<YourJourneyArguments>() {
  public override fun toString(): String =
      buildString(42) {
    append("GeneratedJsonAdapter(").append("YourJourneyArguments").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("challengesWithProgress")

  private val listOfChallengeAdapter: JsonAdapter<List<Challenge>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Challenge::class.java), emptySet(),
      "challengesWithProgress")

  public override fun fromJson(reader: JsonReader): YourJourneyArguments {
    var challengesWithProgress: List<Challenge>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here, while an empty array is accepted and gives an empty
          // list.
          challengesWithProgress = listOfChallengeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("challengesWithProgress", "challengesWithProgress", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs after endObject, and if the key never appeared, missingProperty reports it with
    // the reader's path.
    return YourJourneyArguments(
        challengesWithProgress = challengesWithProgress ?: throw
            Util.missingProperty("challengesWithProgress", "challengesWithProgress", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: YourJourneyArguments?) {
    if (value_ == null) {
      // Nullable input is refused, so wrap the adapter with nullSafe() to write JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("challengesWithProgress")
    listOfChallengeAdapter.toJson(writer, value_.challengesWithProgress)
    writer.endObject()
  }
}
