/*
 * Converts ChallengeCompleteInfiniteLevelArguments to and from a JSON object whose only known
 * field is challengeProgress. fromJson reads names through a one-entry options list, parses the
 * value with a Challenge adapter resolved from Moshi at construction, and discards any other
 * field. toJson writes the single field inside an object.
 */
package com.briralin.model.arguments.splash

import com.briralin.model.gamification.Challenge
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChallengeCompleteInfiniteLevelArgumentsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChallengeCompleteInfiniteLevelArguments>() {
    /**
     * selectName yields 0 for challengeProgress and -1 for any other name.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("challengeProgress")

    private val challengeAdapter: JsonAdapter<Challenge> =
            moshi.adapter(Challenge::class.java, emptySet(), "challengeProgress")

    override fun toString(): String =
            "GeneratedJsonAdapter(ChallengeCompleteInfiniteLevelArguments)"

    override fun fromJson(reader: JsonReader): ChallengeCompleteInfiniteLevelArguments {
        var challengeProgress: Challenge? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null value is rejected here, even though the key was present.
                0 -> challengeProgress = challengeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challengeProgress",
                        "challengeProgress", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, construction fails with a missing-property error naming
        // challengeProgress, e.g. for an empty object {}.
        return ChallengeCompleteInfiniteLevelArguments(challengeProgress = challengeProgress ?: throw Util.missingProperty("challengeProgress", "challengeProgress", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ChallengeCompleteInfiniteLevelArguments?)
            : Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A null challengeProgress cannot reach this point, because the field is non-nullable in
        // the data class.
        writer.beginObject()
        writer.name("challengeProgress")
        challengeAdapter.toJson(writer, value_.challengeProgress)
        writer.endObject()
    }
}
