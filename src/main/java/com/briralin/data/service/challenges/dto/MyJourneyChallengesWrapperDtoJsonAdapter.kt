/*
 * Converts MyJourneyChallengesWrapperDto to and from a JSON object with a single "challenges"
 * array. Each element is handled by the adapter that Moshi resolves for
 * List<MyJourneyChallengeDto>. Unknown keys are skipped, so extra fields in a response do not
 * break parsing.
 */
package com.briralin.data.service.challenges.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MyJourneyChallengesWrapperDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<MyJourneyChallengesWrapperDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("challenges")

  private val listOfMyJourneyChallengeDtoAdapter: JsonAdapter<List<MyJourneyChallengeDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MyJourneyChallengeDto::class.java),
      emptySet(), "challenges")

  override fun fromJson(reader: JsonReader): MyJourneyChallengesWrapperDto {
    var challenges: List<MyJourneyChallengeDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for "challenges" fails here, while an absent key fails later at
        // construction; an empty array is accepted and gives an empty list.
        0 -> challenges =
            listOfMyJourneyChallengeDtoAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("challenges", "challenges", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, leaving the reader after this object for any caller
    // that reads on.
    reader.endObject()
    return MyJourneyChallengesWrapperDto(
        challenges = challenges ?: throw Util.missingProperty("challenges", "challenges", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MyJourneyChallengesWrapperDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("challenges")
    listOfMyJourneyChallengeDtoAdapter.toJson(writer, value_.challenges)
    writer.endObject()
  }

  /**
   * The capacity 51 equals the length of the resulting text: 21 + 29 + 1 characters.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("MyJourneyChallengesWrapperDto").append(')') }
}
