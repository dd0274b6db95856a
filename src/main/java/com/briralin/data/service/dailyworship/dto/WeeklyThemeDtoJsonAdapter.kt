/*
 * Reads and writes WeeklyThemeDto as a JSON object keyed _id, week, year and theme. fromJson
 * matches each key to an options index and parses it with the shared String or Int delegate. It
 * keeps each value in a nullable local until the object ends, and only then checks all four and
 * builds the DTO. toJson rejects a null value and writes the four keys in the same order. A round
 * trip keeps the known keys but not unknown ones, which fromJson discards.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WeeklyThemeDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WeeklyThemeDto>() {
    /**
     * Each name's position is the index selectName returns below: 0 maps to id, 1 to week, 2 to
     * year and 3 to theme.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "_id", "week", "year", "theme"
            )

    /**
     * This single String adapter serves both id and theme, even though it is requested under the
     * name id. Likewise, the Int adapter below serves both week and year.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(),
            "id"
            )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "week"
            )

    /**
     * The capacity of 36 is the exact length: 21 for the prefix, 14 for WeeklyThemeDto and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(
            36
            ) {
        append(
                "GeneratedJsonAdapter("
              )
            .append(
                    "WeeklyThemeDto"
                   )
            .append(
                    ')'
                   )
    }

    override fun fromJson(reader: JsonReader): WeeklyThemeDto {
        var id: String? = null
        var week: Int? = null
        var year: Int? = null
        var theme: String? = null
        reader.beginObject()
        // Each pass consumes one name and its value. A key seen twice keeps its last value, so
        // week 3 followed by week 7 gives 7.
        while (reader.hasNext()) {
            when (reader.selectName(
                    options
                                   )) {
                // unexpectedNull takes the Kotlin name first and the JSON key second; here they
                // differ only for id and _id.
                0 -> id = stringAdapter.fromJson(
                        reader
                                                ) ?: throw Util.unexpectedNull(
                        "id",
                        "_id",
                        reader
                                                                              )

                1 -> week = intAdapter.fromJson(
                        reader
                                               ) ?: throw Util.unexpectedNull(
                        "week",
                        "week",
                        reader
                                                                             )

                2 -> year = intAdapter.fromJson(
                        reader
                                               ) ?: throw Util.unexpectedNull(
                        "year",
                        "year",
                        reader
                                                                             )

                3 -> theme = stringAdapter.fromJson(
                        reader
                                                   ) ?: throw Util.unexpectedNull(
                        "theme",
                        "theme",
                        reader
                                                                                 )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The required-field checks run after endObject. For {"_id":"x","week":1,"year":5}, the
        // reader is already past the object when missingProperty reports theme.
        reader.endObject()
        return WeeklyThemeDto(
                id = id ?: throw Util.missingProperty(
                        "id",
                        "_id",
                        reader
                                                     ),
                week = week ?: throw Util.missingProperty(
                        "week",
                        "week",
                        reader
                                                         ),
                year = year ?: throw Util.missingProperty(
                        "year",
                        "year",
                        reader
                                                         ),
                theme = theme ?: throw Util.missingProperty(
                        "theme",
                        "theme",
                        reader
                                                           ),
                             )
    }

    override fun toJson(
        writer: JsonWriter,
        value: WeeklyThemeDto?,
    ) {
        // A null value throws before beginObject, so nothing reaches the writer.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(
                writer,
                value.id
                            )
        writer.name("week")
        intAdapter.toJson(
                writer,
                value.week
                         )
        writer.name("year")
        intAdapter.toJson(
                writer,
                value.year
                         )
        writer.name("theme")
        stringAdapter.toJson(
                writer,
                value.theme
                            )
        writer.endObject()
    }
}
