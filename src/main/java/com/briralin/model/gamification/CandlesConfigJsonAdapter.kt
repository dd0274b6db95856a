/*
 * Converts `CandlesConfig` to and from a JSON object that holds eight integer amounts and a long
 * `timestamp`. `fromJson` matches each key against `options` by index and hands the value to a
 * shared primitive `Int` or `Long` adapter. It rejects JSON nulls and skips unknown keys. After
 * the object closes, it requires every field to have appeared. `toJson` writes all nine fields in
 * a fixed order, and the adapter keeps no state between calls.
 */
package com.briralin.model.gamification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CandlesConfigJsonAdapter(moshi: Moshi) : JsonAdapter<CandlesConfig>() {
    /**
     * The order of these names fixes the index that `selectName` returns, so the `0` to `8`
     * branches in `fromJson` must follow it; reordering or inserting a name means renumbering
     * those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstDailyWorshipAmount",
            "nonActivatedUserAmount", "dailyWorshipDoneAmount", "referAFriendRewardAmount",
            "dailyWorshipUnlockAmount", "contentUnlockAmount", "sharedPrayerAmount",
            "referredFriendRewardAmount", "timestamp")

    /**
     * One primitive `Int` adapter serves all eight amount fields, since they share the same type
     * and carry no qualifier annotations.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "firstDailyWorshipAmount")

    /**
     * Used only for `timestamp`, the one field wider than `Int`.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "timestamp")

    override fun fromJson(reader: JsonReader): CandlesConfig {
        // Every local starts as null, so null after the loop means the key never appeared. An
        // explicit JSON null is rejected earlier with `unexpectedNull`, which keeps "absent" and
        // "null" as distinct errors.
        var firstDailyWorshipAmount: Int? = null
        var nonActivatedUserAmount: Int? = null
        var dailyWorshipDoneAmount: Int? = null
        var referAFriendRewardAmount: Int? = null
        var dailyWorshipUnlockAmount: Int? = null
        var contentUnlockAmount: Int? = null
        var sharedPrayerAmount: Int? = null
        var referredFriendRewardAmount: Int? = null
        var timestamp: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // `selectName` gives the key's position in `options`, or `-1` for any key not listed
            // there.
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins; a JSON
                // null throws at once instead of being stored.
                0 -> firstDailyWorshipAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstDailyWorshipAmount", "firstDailyWorshipAmount", reader)
                1 -> nonActivatedUserAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nonActivatedUserAmount", "nonActivatedUserAmount", reader)
                2 -> dailyWorshipDoneAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dailyWorshipDoneAmount", "dailyWorshipDoneAmount", reader)
                3 -> referAFriendRewardAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referAFriendRewardAmount", "referAFriendRewardAmount", reader)
                4 -> dailyWorshipUnlockAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dailyWorshipUnlockAmount", "dailyWorshipUnlockAmount", reader)
                5 -> contentUnlockAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentUnlockAmount", "contentUnlockAmount", reader)
                6 -> sharedPrayerAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sharedPrayerAmount", "sharedPrayerAmount", reader)
                7 -> referredFriendRewardAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referredFriendRewardAmount", "referredFriendRewardAmount", reader)
                8 -> timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                -1 -> {
                    // Unknown name: skip it and its value.
                    reader.skipName()
                    // Without this, the next `selectName` call would land on the unknown key's
                    // value instead of the following key.
                    reader.skipValue()
                }
            }
        }
        // The object must be fully closed before the missing-field checks run, so the reader is
        // left past the whole object on success.
        reader.endObject()
        // Fields are checked in constructor order, and the first absent one throws. For example,
        // `{"timestamp":1}` fails on `firstDailyWorshipAmount` even though seven others are
        // missing too.
        return CandlesConfig(firstDailyWorshipAmount
                ?: throw Util.missingProperty("firstDailyWorshipAmount", "firstDailyWorshipAmount", reader),
                nonActivatedUserAmount ?: throw Util.missingProperty("nonActivatedUserAmount", "nonActivatedUserAmount", reader),
                dailyWorshipDoneAmount ?: throw Util.missingProperty("dailyWorshipDoneAmount", "dailyWorshipDoneAmount", reader),
                referAFriendRewardAmount ?: throw Util.missingProperty("referAFriendRewardAmount", "referAFriendRewardAmount", reader),
                dailyWorshipUnlockAmount ?: throw Util.missingProperty("dailyWorshipUnlockAmount", "dailyWorshipUnlockAmount", reader),
                contentUnlockAmount ?: throw Util.missingProperty("contentUnlockAmount", "contentUnlockAmount", reader),
                sharedPrayerAmount ?: throw Util.missingProperty("sharedPrayerAmount", "sharedPrayerAmount", reader),
                referredFriendRewardAmount ?: throw Util.missingProperty("referredFriendRewardAmount", "referredFriendRewardAmount", reader),
                timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader))
    }

    /**
     * A null value throws instead of writing JSON null; callers needing nullable output wrap the
     * adapter with `nullSafe()`.
     */
    override fun toJson(writer: JsonWriter, value_: CandlesConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine keys are always written, with no omissions for zero values, so output from here
        // satisfies the missing-field checks in `fromJson`.
        writer.beginObject()
        writer.name("firstDailyWorshipAmount")
        intAdapter.toJson(writer, value_.firstDailyWorshipAmount)
        writer.name("nonActivatedUserAmount")
        intAdapter.toJson(writer, value_.nonActivatedUserAmount)
        writer.name("dailyWorshipDoneAmount")
        intAdapter.toJson(writer, value_.dailyWorshipDoneAmount)
        writer.name("referAFriendRewardAmount")
        intAdapter.toJson(writer, value_.referAFriendRewardAmount)
        writer.name("dailyWorshipUnlockAmount")
        intAdapter.toJson(writer, value_.dailyWorshipUnlockAmount)
        writer.name("contentUnlockAmount")
        intAdapter.toJson(writer, value_.contentUnlockAmount)
        writer.name("sharedPrayerAmount")
        intAdapter.toJson(writer, value_.sharedPrayerAmount)
        writer.name("referredFriendRewardAmount")
        intAdapter.toJson(writer, value_.referredFriendRewardAmount)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }

    /**
     * A fixed label that shows only in logs and debugging.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(CandlesConfig)"
    }
}
