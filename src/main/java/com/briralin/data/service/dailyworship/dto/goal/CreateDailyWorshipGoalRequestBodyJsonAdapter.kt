/*
 * Converts CreateDailyWorshipGoalRequestBody to and from JSON with Moshi, delegating each field to
 * a per-type adapter looked up once at construction. Reading walks the object and matches each key
 * by its index in options, then builds the body only if all four fields were seen. Writing emits
 * the four keys in a fixed order, and nulls fail fast in both directions.
 */
package com.briralin.data.service.dailyworship.dto.goal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.OffsetDateTime

class CreateDailyWorshipGoalRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateDailyWorshipGoalRequestBody>() {
    /**
     * The order of these names fixes the indexes that selectName returns: 0 is name, 1
     * dailyWarshipTarget, 2 startDate and 3 goalWindowInDays. Reordering them without updating the
     * when branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "dailyWarshipTarget", "startDate", "goalWindowInDays")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Shared by both integer fields, dailyWarshipTarget and goalWindowInDays.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "dailyWarshipTarget")

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "startDate")

    /**
     * Each local starts null so that a key never seen can be told apart from one that was read.
     * For example, JSON without startDate leaves it null, and the missingProperty check at the end
     * then throws.
     */
    override fun fromJson(reader: JsonReader): CreateDailyWorshipGoalRequestBody {
        var name: String? = null
        var dailyWarshipTarget: Int? = null
        var startDate: OffsetDateTime? = null
        var goalWindowInDays: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a key that is present throws here rather than at
                // construction, so the error names the key and the reader's path.
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> dailyWarshipTarget = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "dailyWarshipTarget",
                        "dailyWarshipTarget",
                        reader
                    )

                2 -> startDate = offsetDateTimeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("startDate", "startDate", reader)

                3 -> goalWindowInDays = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "goalWindowInDays",
                        "goalWindowInDays",
                        reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Each field is checked separately, so the error names the first missing one in
        // declaration order. A duplicate key matches its branch again and overwrites, so the last
        // value wins.
        return CreateDailyWorshipGoalRequestBody(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            dailyWarshipTarget = dailyWarshipTarget
                ?: throw Util.missingProperty(
                    "dailyWarshipTarget",
                    "dailyWarshipTarget",
                    reader
                ),
            startDate = startDate
                ?: throw Util.missingProperty("startDate", "startDate", reader),
            goalWindowInDays = goalWindowInDays
                ?: throw Util.missingProperty(
                    "goalWindowInDays",
                    "goalWindowInDays",
                    reader
                )
        )
    }

    /**
     * A null item is rejected outright; callers writing nullable values must wrap the adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, item: CreateDailyWorshipGoalRequestBody?) {
        if (item == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options. The text form of startDate comes from
        // whichever OffsetDateTime adapter the Moshi instance supplies.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, item.name)
        writer.name("dailyWarshipTarget")
        intAdapter.toJson(writer, item.dailyWarshipTarget)
        writer.name("startDate")
        offsetDateTimeAdapter.toJson(writer, item.startDate)
        writer.name("goalWindowInDays")
        intAdapter.toJson(writer, item.goalWindowInDays)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(CreateDailyWorshipGoalRequestBody)"
}
