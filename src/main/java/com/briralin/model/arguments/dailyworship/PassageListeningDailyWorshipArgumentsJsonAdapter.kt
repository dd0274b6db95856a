/*
 * Converts PassageListeningDailyWorshipArguments to and from JSON objects through Moshi. Passage
 * and the DailyWorshipItem list go through adapters that the Moshi instance supplies, and both
 * optional strings share one nullable String adapter. fromJson collects values by key index and
 * builds the object only after the closing brace, so missing required keys are reported there.
 */
package com.briralin.model.arguments.dailyworship

import com.briralin.model.dailyworship.Passage
import com.briralin.model.modularized_daily_worship.DailyWorshipItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PassageListeningDailyWorshipArgumentsJsonAdapter(moshi: Moshi) :
    JsonAdapter<PassageListeningDailyWorshipArguments>() {

    /**
     * Indices 0 to 3 here drive the when in fromJson, so reordering these names without the
     * branches would assign values to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "passage",
            "nextListenableDailyWorshipItems", "weeklyTheme", "dailyWorshipTitle"
        )

    private val passageAdapter: JsonAdapter<Passage> = moshi.adapter<Passage>(
        Passage::class.java, emptySet(),
        "passage"
    )

    /**
     * Types.newParameterizedType keeps the element type, so Moshi returns a list adapter that
     * hands each element to DailyWorshipItem's adapter.
     */
    private val listOfDailyWorshipItemAdapter: JsonAdapter<List<DailyWorshipItem>> =
        moshi.adapter<List<DailyWorshipItem>>(
            Types.newParameterizedType(List::class.java, DailyWorshipItem::class.java),
            emptySet(), "nextListenableDailyWorshipItems"
        )

    /**
     * Serves both weeklyTheme and dailyWorshipTitle.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "weeklyTheme"
    )

    override fun fromJson(reader: JsonReader): PassageListeningDailyWorshipArguments {
        var passage: Passage? = null
        var nextListenableDailyWorshipItems: List<DailyWorshipItem>? = null
        var weeklyTheme: String? = null
        var dailyWorshipTitle: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for passage or for the item list throws immediately, while an empty
                // list is accepted.
                0 -> passage = passageAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "passage", "passage", reader
                )
                1 -> nextListenableDailyWorshipItems =
                    listOfDailyWorshipItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "nextListenableDailyWorshipItems", "nextListenableDailyWorshipItems", reader
                    )
                2 -> weeklyTheme = nullableStringAdapter.fromJson(reader)
                3 -> dailyWorshipTitle = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped, and the unmatched name must be skipped before its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only passage and the item list are required; the two strings stay null when absent.
        return PassageListeningDailyWorshipArguments(
            passage = passage ?: throw Util.missingProperty("passage", "passage", reader),
            nextListenableDailyWorshipItems = nextListenableDailyWorshipItems ?: throw Util.missingProperty(
                "nextListenableDailyWorshipItems", "nextListenableDailyWorshipItems", reader
            ),
            weeklyTheme = weeklyTheme,
            dailyWorshipTitle = dailyWorshipTitle
        )
    }

    /**
     * A null argument throws rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: PassageListeningDailyWorshipArguments?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("passage")
        passageAdapter.toJson(writer, value_.passage)
        writer.name("nextListenableDailyWorshipItems")
        listOfDailyWorshipItemAdapter.toJson(writer, value_.nextListenableDailyWorshipItems)
        writer.name("weeklyTheme")
        nullableStringAdapter.toJson(writer, value_.weeklyTheme)
        writer.name("dailyWorshipTitle")
        nullableStringAdapter.toJson(writer, value_.dailyWorshipTitle)
        writer.endObject()
    }

    override fun toString(): String {
        val generatedName = "GeneratedJsonAdapter(PassageListeningDailyWorshipArguments)"
        // 59 matches the label's length: 21 for the prefix with its opening parenthesis, 37 for
        // the class name and 1 for the closing parenthesis.
        return buildString(59) { append(generatedName) }
    }
}
