/*
 * Converts DailyWorshipTreeStats to and from a JSON object with Moshi, one key per constructor
 * property. Three child adapters, fetched once from the Moshi instance at construction, do the
 * value work: one for ints, one for the session list and one for every string field. fromJson
 * gathers each key into a nullable local and builds the object only after the whole JSON object is
 * read. toJson writes all eight keys in a fixed order.
 */
package com.briralin.model.modularized_daily_worship

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DailyWorshipTreeStatsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DailyWorshipTreeStats>() {
    /**
     * selectName matches against this list by position, returning 0 for currentStreak up to 7 for
     * treeCompletionAnimationLightURL, so reordering it means renumbering the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "currentStreak",
            "dailyWorshipUserSessions",
            "animationDarkUrl",
            "animationLightUrl",
            "actualLevel",
            "treeCompleted",
            "treeCompletionAnimationDarkURL",
            "treeCompletionAnimationLightURL",
        )

    /**
     * Shared by currentStreak and treeCompleted; the name passed here only goes to Moshi's lookup
     * and does not tie the adapter to that one field.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "currentStreak",
        )

    /**
     * The List<DailyWorshipUserSession> type is built at runtime because generic element types are
     * erased on the JVM.
     */
    private val listOfDailyWorshipUserSessionAdapter: JsonAdapter<List<DailyWorshipUserSession>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DailyWorshipUserSession::class.java),
            emptySet(),
            "dailyWorshipUserSessions",
        )

    /**
     * Shared by all five String properties.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "animationDarkUrl",
        )

    /**
     * Each local stays null until its key is read, so a null after the loop means the key was
     * absent, which is reported apart from an explicit null value.
     */
    override fun fromJson(reader: JsonReader): DailyWorshipTreeStats {
        var currentStreak: Int? = null
        var dailyWorshipUserSessions: List<DailyWorshipUserSession>? = null
        var animationDarkUrl: String? = null
        var animationLightUrl: String? = null
        var actualLevel: String? = null
        var treeCompleted: Int? = null
        var treeCompletionAnimationDarkURL: String? = null
        var treeCompletionAnimationLightURL: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may come in any order, and a key seen twice keeps its later value.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key: selectName leaves the name unread, so both the name and its
                    // whole value, however nested, are skipped. For
                    // {"currentStreak":3,"extra":[1,2]} the extra entry is dropped and only
                    // currentStreak is set.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null result from the adapter fails here at once, naming the field and the
                    // reader's path, instead of waiting for the missing-property check.
                    currentStreak =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("currentStreak", "currentStreak", reader)
                }
                1 -> {
                    dailyWorshipUserSessions =
                        listOfDailyWorshipUserSessionAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "dailyWorshipUserSessions",
                                "dailyWorshipUserSessions",
                                reader,
                            )
                }
                2 -> {
                    animationDarkUrl =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("animationDarkUrl", "animationDarkUrl", reader)
                }
                3 -> {
                    animationLightUrl =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("animationLightUrl", "animationLightUrl", reader)
                }
                4 -> {
                    actualLevel =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("actualLevel", "actualLevel", reader)
                }
                5 -> {
                    treeCompleted =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("treeCompleted", "treeCompleted", reader)
                }
                6 -> {
                    treeCompletionAnimationDarkURL =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "treeCompletionAnimationDarkURL",
                                "treeCompletionAnimationDarkURL",
                                reader,
                            )
                }
                7 -> {
                    treeCompletionAnimationLightURL =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "treeCompletionAnimationLightURL",
                                "treeCompletionAnimationLightURL",
                                reader,
                            )
                }
            }
        }
        // Consumes the closing brace before the required-field checks, so the reader has moved
        // past this object even if construction then fails.
        reader.endObject()
        // Every property is required: a key never seen throws a missing-property error, checked in
        // argument order, so the first absent one is reported. JSON lacking only treeCompleted
        // passes the first five checks and fails on treeCompleted.
        return DailyWorshipTreeStats(
            currentStreak = currentStreak ?: throw Util.missingProperty("currentStreak", "currentStreak", reader),
            dailyWorshipUserSessions =
                dailyWorshipUserSessions ?: throw Util.missingProperty(
                    "dailyWorshipUserSessions",
                    "dailyWorshipUserSessions",
                    reader,
                ),
            animationDarkUrl =
                animationDarkUrl ?: throw Util.missingProperty("animationDarkUrl", "animationDarkUrl", reader),
            animationLightUrl =
                animationLightUrl ?: throw Util.missingProperty("animationLightUrl", "animationLightUrl", reader),
            actualLevel = actualLevel ?: throw Util.missingProperty("actualLevel", "actualLevel", reader),
            treeCompleted = treeCompleted ?: throw Util.missingProperty("treeCompleted", "treeCompleted", reader),
            treeCompletionAnimationDarkURL =
                treeCompletionAnimationDarkURL ?: throw Util.missingProperty(
                    "treeCompletionAnimationDarkURL",
                    "treeCompletionAnimationDarkURL",
                    reader,
                ),
            treeCompletionAnimationLightURL =
                treeCompletionAnimationLightURL ?: throw Util.missingProperty(
                    "treeCompletionAnimationLightURL",
                    "treeCompletionAnimationLightURL",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DailyWorshipTreeStats?,
    ) {
        // Only non-null values can be written; callers that may pass null need the nullSafe
        // wrapper the message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight keys are always written, so every key fromJson requires is present in the
        // output.
        writer.beginObject()
        writer.name("currentStreak")
        intAdapter.toJson(writer, value_.currentStreak)
        writer.name("dailyWorshipUserSessions")
        listOfDailyWorshipUserSessionAdapter.toJson(writer, value_.dailyWorshipUserSessions)
        writer.name("animationDarkUrl")
        stringAdapter.toJson(writer, value_.animationDarkUrl)
        writer.name("animationLightUrl")
        stringAdapter.toJson(writer, value_.animationLightUrl)
        writer.name("actualLevel")
        stringAdapter.toJson(writer, value_.actualLevel)
        writer.name("treeCompleted")
        intAdapter.toJson(writer, value_.treeCompleted)
        writer.name("treeCompletionAnimationDarkURL")
        stringAdapter.toJson(writer, value_.treeCompletionAnimationDarkURL)
        writer.name("treeCompletionAnimationLightURL")
        stringAdapter.toJson(writer, value_.treeCompletionAnimationLightURL)
        writer.endObject()
    }

    /**
     * The capacity 43 equals the length of the appended text: 21 + 21 + 1 characters.
     */
    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(DailyWorshipTreeStats)") }
}
