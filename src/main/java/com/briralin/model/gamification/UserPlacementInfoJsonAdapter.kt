/*
 * Converts a UserPlacementInfo to and from a JSON object with the keys challengeType, value and
 * percentage. It gets one Moshi adapter per field when it is built and delegates each field to it.
 * fromJson collects the fields into local variables while it walks the object, then checks the
 * required ones and builds the result. toJson writes all three keys in a fixed order.
 */
package com.briralin.model.gamification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserPlacementInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserPlacementInfo>() {
    /**
     * selectName returns a key's position in this list, so the order here must match branches 0, 1
     * and 2 in fromJson; a key not in the list gives -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("challengeType", "value", "percentage")

    private val challengeTypeAdapter: JsonAdapter<ChallengeType> =
        moshi.adapter(
            ChallengeType::class.java,
            emptySet(),
            "challengeType",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "value",
        )

    /**
     * javaObjectType asks for the boxed Float, so a JSON null can be read and written for
     * percentage.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(
            Float::class.javaObjectType,
            emptySet(),
            "percentage",
        )

    override fun fromJson(reader: JsonReader): UserPlacementInfo {
        // The locals start null so that a missing key can be detected after the loop; if a key
        // appears twice, the last value wins.
        var challengeType: ChallengeType? = null
        var value: Int? = null
        var percentage: Float? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    challengeType = challengeTypeAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here at once, with the
                    // reader's path, instead of being treated as a missing key.
                    if (challengeType == null) {
                        throw Util.unexpectedNull(
                            "challengeType",
                            "challengeType",
                            reader,
                        )
                    }
                }

                1 -> {
                    value = intAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }

                // percentage stays null both when the key is absent and when its value is JSON
                // null.
                2 -> percentage = nullableFloatAdapter.fromJson(reader)

                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"value": 3} throws missingProperty for challengeType, while
        // {"challengeType": …, "value": 3} succeeds with a null percentage.
        return UserPlacementInfo(
            challengeType = challengeType ?: throw Util.missingProperty("challengeType", "challengeType", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader),
            percentage = percentage,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: UserPlacementInfo?,
    ) {
        // A null root value is rejected; callers that may pass null must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("challengeType")
        challengeTypeAdapter.toJson(writer, value.challengeType)

        writer.name("value")
        intAdapter.toJson(writer, value.value)

        // Whether a null percentage appears in the output depends on the writer's serializeNulls
        // setting.
        writer.name("percentage")
        nullableFloatAdapter.toJson(writer, value.percentage)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserPlacementInfo)"
}
