/*
 * Converts between the JSON form of one challenge progress record and ChallengeProgressDto, using
 * Moshi's streaming reader and writer. The constructor looks up one adapter per value type from
 * the given Moshi instance. fromJson collects values into local variables and builds the DTO only
 * after the object closes. The keys _id, challengeNameKey and currentLevel must be present and
 * non-null, while the other six may be absent or null. toJson writes the same nine keys in a fixed
 * order.
 */
package com.briralin.data.service.challenges.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ChallengeProgressDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChallengeProgressDto>() {
    /**
     * selectName returns the position of a matched key in this list, so the order here must stay
     * in step with branches 0 to 8 in fromJson; for example "type" is index 5 and
     * "currentWeekendProgress" is index 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id",
            "challengeNameKey", "challengeDescriptionKey", "levelsBadges", "levelsCount", "type",
            "currentLevel", "completedLevel", "currentWeekendProgress")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "descriptionKey")

    private val nullableListOfBadgeDtoAdapter: JsonAdapter<List<BadgeDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, BadgeDto::class.java),
            emptySet(), "previousLevelBadges")

    /**
     * Uses the boxed Integer class, so a JSON null reads as null instead of failing the way a
     * primitive int adapter would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "levelsCount")

    /**
     * The non-null LevelDto adapter serves currentLevel, which is required, while the nullable one
     * below serves completedLevel.
     */
    private val levelDtoAdapter: JsonAdapter<LevelDto> = moshi.adapter(LevelDto::class.java,
            emptySet(), "currentLevel")

    private val nullableLevelDtoAdapter: JsonAdapter<LevelDto?> =
            moshi.adapter(LevelDto::class.java, emptySet(), "completedLevel")

    public override fun fromJson(reader: JsonReader): ChallengeProgressDto {
        // Each key gets a nullable local, so a key that never appeared is still null after the
        // loop; if a key repeats, the later value overwrites the earlier one.
        var localIdField: String? = null
        var descriptionKeyField: String? = null
        var previousLevelsBadgesField: List<BadgeDto>? = null
        var levelsCountField: Int? = null
        var descriptionKeyField1: String? = null
        var isInProgressField: LevelDto? = null
        var completedLevelField: LevelDto? = null
        var localIdField1: String? = null
        var descriptionKeyField2: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails here with unexpectedNull, which
                // names both the Kotlin property and the JSON key.
                0 -> localIdField = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "_id", reader)
                1 -> descriptionKeyField = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("challengeNameKey", "challengeNameKey", reader)
                2 -> descriptionKeyField1 = nullableStringAdapter.fromJson(reader)
                3 -> previousLevelsBadgesField = nullableListOfBadgeDtoAdapter.fromJson(reader)
                4 -> levelsCountField = nullableIntAdapter.fromJson(reader)
                5 -> localIdField1 = nullableStringAdapter.fromJson(reader)
                6 -> isInProgressField = levelDtoAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("currentLevel", "currentLevel", reader)
                7 -> completedLevelField = nullableLevelDtoAdapter.fromJson(reader)
                8 -> descriptionKeyField2 = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required values that were never seen fail with missingProperty rather than
        // unexpectedNull, so the two errors tell an absent key from a null one; an object without
        // "currentLevel" throws here, after endObject.
        return ChallengeProgressDto(
            id = localIdField ?: throw Util.missingProperty("id", "_id", reader),
            challengeNameKey = descriptionKeyField ?: throw
                    Util.missingProperty("challengeNameKey", "challengeNameKey", reader),
            descriptionKey = descriptionKeyField1,
            previousLevelBadges = previousLevelsBadgesField,
            levelsCount = levelsCountField,
            type = localIdField1,
            currentLevel = isInProgressField ?: throw
                    Util.missingProperty("currentLevel", "currentLevel", reader),
            completedLevel = completedLevelField,
            currentWeekendProgress = descriptionKeyField2
        )
    }

    /**
     * Every key is written even when its value is null; whether a null pair shows up in the output
     * depends on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: ChallengeProgressDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("challengeNameKey")
        stringAdapter.toJson(writer, value_.challengeNameKey)
        writer.name("challengeDescriptionKey")
        nullableStringAdapter.toJson(writer, value_.descriptionKey)
        writer.name("levelsBadges")
        nullableListOfBadgeDtoAdapter.toJson(writer, value_.previousLevelBadges)
        writer.name("levelsCount")
        nullableIntAdapter.toJson(writer, value_.levelsCount)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("currentLevel")
        levelDtoAdapter.toJson(writer, value_.currentLevel)
        writer.name("completedLevel")
        nullableLevelDtoAdapter.toJson(writer, value_.completedLevel)
        writer.name("currentWeekendProgress")
        nullableIntAdapter.toJson(writer, value_.currentWeekendProgress)
        writer.endObject()
    }

    /**
     * The capacity of 42 is the exact length of the result: 21 characters for the prefix, 20 for
     * the class name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter("); append("ChallengeProgressDto"); append(')') }
}
