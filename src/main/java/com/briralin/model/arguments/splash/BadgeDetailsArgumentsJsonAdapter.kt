/*
 * Reads and writes BadgeDetailsArguments as a JSON object with the fields badgeDetailsInfo and
 * challengeType. fromJson matches each field name against a fixed options list and hands each
 * value to an adapter taken from the Moshi instance at construction. It skips names it does not
 * know and checks the required field only after the whole object is read. toJson always writes
 * both fields in the same order.
 */
package com.briralin.model.arguments.splash

import com.briralin.model.gamification.BadgeDetailsInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BadgeDetailsArgumentsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BadgeDetailsArguments>() {
    /**
     * The order sets the indexes: selectName returns 0 for badgeDetailsInfo and 1 for
     * challengeType, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("badgeDetailsInfo",
            "challengeType")

    private val badgeDetailsInfoAdapter: JsonAdapter<BadgeDetailsInfo> =
            moshi.adapter(BadgeDetailsInfo::class.java, emptySet(), "badgeDetailsInfo")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "challengeType")

    override fun toString(): String = "GeneratedJsonAdapter(BadgeDetailsArguments)"

    override fun fromJson(reader: JsonReader): BadgeDetailsArguments {
        var badgeDetailsInfo: BadgeDetailsInfo? = null
        var challengeType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null here fails at once, while an absent key is only caught
                    // after endObject.
                    badgeDetailsInfo = badgeDetailsInfoAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("badgeDetailsInfo", "badgeDetailsInfo", reader)
                }
                // A null or absent challengeType leaves the field null, and a repeated key keeps
                // the last value.
                1 -> challengeType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"challengeType":"a"} arrives here with badgeDetailsInfo still null and
        // throws a missing-property error.
        return BadgeDetailsArguments(
                badgeDetailsInfo = badgeDetailsInfo ?: throw
                        Util.missingProperty("badgeDetailsInfo", "badgeDetailsInfo", reader),
                challengeType = challengeType
        )
    }

    override fun toJson(writer: JsonWriter, value_: BadgeDetailsArguments?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("badgeDetailsInfo")
        badgeDetailsInfoAdapter.toJson(writer, value_.badgeDetailsInfo)
        writer.name("challengeType")
        nullableStringAdapter.toJson(writer, value_.challengeType)
        writer.endObject()
    }
}
