/*
 * Converts DailyQuoteArgs to and from a JSON object with the keys dailyQuote, isFromWorship and
 * weeklyTheme, using Moshi adapters fetched once when this adapter is built. fromJson reads keys
 * in any order into nullable locals and skips unknown ones. It builds the object only if all three
 * arrived; none has a default, so there is no mask and no reflective constructor. toJson writes
 * the keys back in the same order.
 */
package com.briralin.model.dailyworship

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DailyQuoteArgsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DailyQuoteArgs>() {
    /**
     * Index order must stay in step with the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "dailyQuote",
            "isFromWorship",
            "weeklyTheme",
        )

    /**
     * Resolved through the same Moshi instance, so the nested quote is read and written by
     * whatever adapter that instance provides for DailyQuote.
     */
    private val dailyQuoteAdapter: JsonAdapter<DailyQuote> =
        moshi.adapter(
            DailyQuote::class.java,
            emptySet(),
            "dailyQuote",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "isFromWorship",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "weeklyTheme",
        )

    /**
     * 36 is the exact length: 21 prefix characters, 14 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("DailyQuoteArgs").append(')')
    }

    override fun fromJson(reader: JsonReader): DailyQuoteArgs {
        var dailyQuote: DailyQuote? = null
        var isFromWorship: Boolean? = null
        var weeklyTheme: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Each field has two failure modes: a JSON null throws unexpectedNull here,
                    // while an absent key throws missingProperty when the object is built.
                    dailyQuote = dailyQuoteAdapter.fromJson(reader)
                    if (dailyQuote == null) {
                        throw Util.unexpectedNull(
                            "dailyQuote",
                            "dailyQuote",
                            reader,
                        )
                    }
                }
                1 -> {
                    isFromWorship =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isFromWorship",
                                "isFromWorship",
                                reader,
                            )
                }
                2 -> {
                    weeklyTheme =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "weeklyTheme",
                                "weeklyTheme",
                                reader,
                            )
                }
                -1 -> {
                    // Keys that match nothing (-1) are discarded with their values, so extra
                    // fields in the input do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Duplicate keys leave the last value read. Example:
        // {"isFromWorship":true,"weeklyTheme":"x"} ends the loop with dailyQuote still null, so
        // missingProperty is thrown for dailyQuote.
        return DailyQuoteArgs(
            dailyQuote ?: throw Util.missingProperty(
                "dailyQuote",
                "dailyQuote",
                reader,
            ),
            isFromWorship ?: throw Util.missingProperty(
                "isFromWorship",
                "isFromWorship",
                reader,
            ),
            weeklyTheme ?: throw Util.missingProperty(
                "weeklyTheme",
                "weeklyTheme",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: DailyQuoteArgs?,
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("dailyQuote")
        dailyQuoteAdapter.toJson(writer, value.dailyQuote)
        writer.name("isFromWorship")
        booleanAdapter.toJson(writer, value.isFromWorship)
        writer.name("weeklyTheme")
        stringAdapter.toJson(writer, value.weeklyTheme)
        writer.endObject()
    }
}
