/*
 * Converts MyJourneyChallengeDto to and from JSON. It maps the JSON keys "_id" and "levelsCount"
 * onto the Kotlin properties id and levelCount. fromJson accepts fields in any order, storing each
 * in a nullable local, and builds the object only after the whole JSON object has been read.
 * toJson writes all five keys in a fixed order. The nested adapters are fetched from the given
 * Moshi once, at construction, and reused on every call.
 */
package com.briralin.data.service.challenges.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MyJourneyChallengeDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<MyJourneyChallengeDto>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches 0–4
   * depend on this order; reordering one list without the other would store values in the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("challengeDescriptionKey",
      "challengeNameKey", "_id", "levelsCount", "levels")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "challengeDescriptionKey")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "levelCount")

  private val listOfMyJourneyLevelDtoAdapter: JsonAdapter<List<MyJourneyLevelDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MyJourneyLevelDto::class.java),
      emptySet(), "levels")

  override fun fromJson(reader: JsonReader): MyJourneyChallengeDto {
    var challengeDescriptionKey: String? = null
    var challengeNameKey: String? = null
    var id: String? = null
    var levelCount: Int? = null
    var levels: List<MyJourneyLevelDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> challengeDescriptionKey =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challengeDescriptionKey",
                "challengeDescriptionKey", reader)
        1 -> challengeNameKey = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("challengeNameKey", "challengeNameKey", reader)
        2 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
        3 -> levelCount = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("levelCount", "levelsCount", reader)
        // Unlike the other fields, a JSON null or an absent "levels" key leaves levels as null
        // instead of failing.
        4 -> levels = listOfMyJourneyLevelDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys are detected only here, after the loop, so an object without "_id"
    // fails with an error naming both id and _id; if a key appears twice, its last value is kept.
    return MyJourneyChallengeDto(
        challengeDescriptionKey = challengeDescriptionKey ?: throw
        Util.missingProperty("challengeDescriptionKey", "challengeDescriptionKey", reader),
        challengeNameKey = challengeNameKey ?: throw
        Util.missingProperty("challengeNameKey", "challengeNameKey", reader),
        id = id ?: throw Util.missingProperty("id", "_id", reader),
        levelCount = levelCount ?: throw Util.missingProperty("levelCount", "levelsCount", reader),
        levels = levels
    )
  }

  override fun toJson(writer: JsonWriter, value_: MyJourneyChallengeDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("challengeDescriptionKey")
    stringAdapter.toJson(writer, value_.challengeDescriptionKey)
    writer.name("challengeNameKey")
    stringAdapter.toJson(writer, value_.challengeNameKey)
    writer.name("_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("levelsCount")
    intAdapter.toJson(writer, value_.levelCount)
    writer.name("levels")
    listOfMyJourneyLevelDtoAdapter.toJson(writer, value_.levels)
    writer.endObject()
  }

  /**
   * The capacity 43 equals the length of the resulting text: 21 characters for the prefix, 21 for
   * the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("MyJourneyChallengeDto").append(')') }
}
