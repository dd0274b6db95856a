/*
 * Reads and writes a WeeklyTheme as a JSON object with the required keys id, week, year and theme.
 * fromJson collects each value in a nullable local while walking the object and skips unknown
 * keys. It builds the result only after endObject, so an absent key or an explicit JSON null
 * throws instead of giving a partial value. toJson writes the four keys in a fixed order. One
 * String adapter serves id and theme, and one Int adapter serves week and year.
 */
package com.briralin.model.dailyworship

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi serializer for [WeeklyTheme].
 */
class WeeklyThemeJsonAdapter(moshi: Moshi) : JsonAdapter<WeeklyTheme>() {

    /**
     * selectName returns the index of a name in this list, so the when branches 0 to 3 must keep
     * this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "week", "year", "theme")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "week")

    override fun fromJson(reader: JsonReader): WeeklyTheme {
        var id: String? = null
        var week: Int? = null
        var year: Int? = null
        var theme: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader,
                )

                1 -> week = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "week", "week", reader,
                )

                2 -> year = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "year", "year", reader,
                )

                3 -> theme = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "theme", "theme", reader,
                )

                -1 -> {
                    // selectName does not consume a name it fails to match, so the name is
                    // consumed here before its value is skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key never seen leaves its local null; for example {"id":"a","week":3} throws
        // missingProperty for year.
        return WeeklyTheme(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            week = week ?: throw Util.missingProperty("week", "week", reader),
            year = year ?: throw Util.missingProperty("year", "year", reader),
            theme = theme ?: throw Util.missingProperty("theme", "theme", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: WeeklyTheme?) {
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )
        writer.beginObject()
        writer.name("id"); stringAdapter.toJson(writer, value_.id)
        writer.name("week"); intAdapter.toJson(writer, value_.week)
        writer.name("year"); intAdapter.toJson(writer, value_.year)
        writer.name("theme"); stringAdapter.toJson(writer, value_.theme)
        writer.endObject()
    }

    /**
     * Capacity 33 is the exact length of the result: 21 for the prefix, 11 for WeeklyTheme and 1
     * for the closing bracket.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("WeeklyTheme").append(')')
    }
}
