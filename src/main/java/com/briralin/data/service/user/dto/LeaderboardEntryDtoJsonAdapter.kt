/*
 * Converts LeaderboardEntryDto to and from JSON objects with Moshi. fromJson walks the object key
 * by key, matches each key against the options table by index, and keeps each value in a nullable
 * local so that an absent key can be told apart from one that is present. It builds the DTO only
 * after endObject. toJson writes all eight keys in a fixed order. The three delegate adapters are
 * resolved once, when the adapter is constructed.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LeaderboardEntryDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LeaderboardEntryDto>() {
    /**
     * selectName returns a position in this list, so the cases 0 to 7 in fromJson must stay in the
     * same order. Each string is the JSON key; for example `profilePictureURL` fills
     * profilePictureUrl.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "_id",
            "nickname",
            "profilePictureKey",
            "profilePictureURL",
            "lifetimeCount",
            "monthlyCount",
            "lifetimeRank",
            "monthlyRank",
        )
    /**
     * Used only for the required `_id` value; the third argument is the field name Moshi uses in
     * its error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Shared by the three optional profile strings, whose JSON nulls are kept as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "nickname")
    /**
     * Reads the four counters and ranks; a JSON null from it is rejected in fromJson, because the
     * Int fields cannot hold null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "lifetimeCount")

    override fun fromJson(reader: JsonReader): LeaderboardEntryDto {
        // Null here means the key has not been seen yet. Required fields still null after the loop
        // raise missingProperty, while optional ones simply stay null.
        var id: String? = null
        var nickname: String? = null
        var profilePictureKey: String? = null
        var profilePictureUrl: String? = null
        var lifetimeCount: Int? = null
        var monthlyCount: Int? = null
        var lifetimeRank: Int? = null
        var monthlyRank: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails here with unexpectedNull. An
                // absent key is handled differently and fails only after the loop.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
                // Each case just reassigns its local, so if a key appears twice the later value
                // wins.
                1 -> nickname = nullableStringAdapter.fromJson(reader)
                2 -> profilePictureKey = nullableStringAdapter.fromJson(reader)
                3 -> profilePictureUrl = nullableStringAdapter.fromJson(reader)
                4 -> lifetimeCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lifetimeCount", "lifetimeCount", reader)
                5 -> monthlyCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("monthlyCount", "monthlyCount", reader)
                6 -> lifetimeRank = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lifetimeRank", "lifetimeRank", reader)
                7 -> monthlyRank = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("monthlyRank", "monthlyRank", reader)
                -1 -> {
                    // An unknown key is skipped together with its whole value, whether scalar or
                    // nested, so extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in declaration order. For example, with both `_id` and
        // `monthlyRank` absent, the error names `id`.
        return LeaderboardEntryDto(
            id = id ?: throw Util.missingProperty("id", "_id", reader),
            nickname = nickname,
            profilePictureKey = profilePictureKey,
            profilePictureUrl = profilePictureUrl,
            lifetimeCount = lifetimeCount ?: throw Util.missingProperty("lifetimeCount", "lifetimeCount", reader),
            monthlyCount = monthlyCount ?: throw Util.missingProperty("monthlyCount", "monthlyCount", reader),
            lifetimeRank = lifetimeRank ?: throw Util.missingProperty("lifetimeRank", "lifetimeRank", reader),
            monthlyRank = monthlyRank ?: throw Util.missingProperty("monthlyRank", "monthlyRank", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: LeaderboardEntryDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written under the same names that the options table reads, so the output of
        // toJson can be read back by fromJson.
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("nickname")
        nullableStringAdapter.toJson(writer, value.nickname)
        writer.name("profilePictureKey")
        nullableStringAdapter.toJson(writer, value.profilePictureKey)
        writer.name("profilePictureURL")
        nullableStringAdapter.toJson(writer, value.profilePictureUrl)
        writer.name("lifetimeCount")
        intAdapter.toJson(writer, value.lifetimeCount)
        writer.name("monthlyCount")
        intAdapter.toJson(writer, value.monthlyCount)
        writer.name("lifetimeRank")
        intAdapter.toJson(writer, value.lifetimeRank)
        writer.name("monthlyRank")
        intAdapter.toJson(writer, value.monthlyRank)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming LeaderboardEntryDto, the same for every instance.
     */
    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("LeaderboardEntryDto").append(')')
    }
}
