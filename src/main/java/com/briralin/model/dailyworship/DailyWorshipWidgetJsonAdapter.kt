/*
 * Converts a JSON object to and from DailyWorshipWidget with Moshi, handing each of the four keys
 * to a delegate adapter looked up once at construction. Reading stores each known key in a
 * nullable local, skips unknown keys and builds the object after the closing brace only if all
 * four were seen. Writing emits the four keys in a fixed order.
 */
package com.briralin.model.dailyworship

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

class DailyWorshipWidgetJsonAdapter(
    moshi: Moshi
): JsonAdapter<DailyWorshipWidget>() {
    /**
     * Order sets the indices selectName returns: date 0, lang 1, dailyQuote 2, passage 3, so any
     * reordering must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "lang", "dailyQuote", "passage")

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "date")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "lang")
    private val widgetDailyQuoteAdapter: JsonAdapter<WidgetDailyQuote> = moshi.adapter(WidgetDailyQuote::class.java, emptySet(), "dailyQuote")
    private val widgetPassageAdapter: JsonAdapter<WidgetPassage> = moshi.adapter(WidgetPassage::class.java, emptySet(), "passage")

    override fun fromJson(reader: JsonReader): DailyWorshipWidget {
        var date: OffsetDateTime? = null
        var lang: String? = null
        var dailyQuote: WidgetDailyQuote? = null
        var passage: WidgetPassage? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and overwrites the earlier value; a JSON null for any
            // key throws at once instead of being stored.
            when (reader.selectName(options)) {
                0 -> date = offsetDateTimeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("date", "date", reader)

                1 -> lang = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lang", "lang", reader)

                2 -> dailyQuote = widgetDailyQuoteAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dailyQuote", "dailyQuote", reader)

                3 -> passage = widgetPassageAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("passage", "passage", reader)

                -1 -> {
                    // selectName gives -1 for unlisted keys, and both name and value must be
                    // consumed so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checked after endObject in constructor order, so an object holding only date and lang
        // fails on dailyQuote.
        return DailyWorshipWidget(
            date ?: throw Util.missingProperty("date", "date", reader),
            lang ?: throw Util.missingProperty("lang", "lang", reader),
            dailyQuote ?: throw Util.missingProperty("dailyQuote", "dailyQuote", reader),
            passage ?: throw Util.missingProperty("passage", "passage", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DailyWorshipWidget?) {
        // Nulls are refused; callers needing them must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        offsetDateTimeAdapter.toJson(writer, value.date)

        writer.name("lang")
        stringAdapter.toJson(writer, value.lang)

        writer.name("dailyQuote")
        widgetDailyQuoteAdapter.toJson(writer, value.dailyQuote)

        writer.name("passage")
        widgetPassageAdapter.toJson(writer, value.passage)

        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("DailyWorshipWidget").append(')')
    }
}
