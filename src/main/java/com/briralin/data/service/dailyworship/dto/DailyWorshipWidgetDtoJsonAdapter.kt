/*
 * Converts DailyWorshipWidgetDto to and from JSON with Moshi, handing each of its four fields to
 * an adapter obtained from the Moshi instance. fromJson reads known keys into nullable locals,
 * skips unknown ones and builds the DTO only after the object closes. toJson writes the same four
 * keys in declaration order. Every field is required, so there is no defaults constructor path.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

class DailyWorshipWidgetDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DailyWorshipWidgetDto>() {
    /**
     * selectName returns positions in this list, so the when branches in fromJson depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "lang", "dailyQuote", "passage")

    /**
     * How the date is parsed depends on the OffsetDateTime adapter registered with the Moshi
     * instance; the third argument names the property in error messages.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "date")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "lang")

    private val widgetDailyQuoteDtoAdapter: JsonAdapter<WidgetDailyQuoteDto> =
        moshi.adapter(WidgetDailyQuoteDto::class.java, emptySet(), "dailyQuote")

    private val widgetPassageDtoAdapter: JsonAdapter<WidgetPassageDto> =
        moshi.adapter(WidgetPassageDto::class.java, emptySet(), "passage")

    override fun fromJson(reader: JsonReader): DailyWorshipWidgetDto =
        reader.run {
            // Locals start null so that an absent key can be detected after the loop; an explicit
            // JSON null fails earlier through unexpectedNull.
            var date: OffsetDateTime? = null
            var lang: String? = null
            var dailyQuote: WidgetDailyQuoteDto? = null
            var passage: WidgetPassageDto? = null
            beginObject()
            // A repeated key is read again and overwrites the earlier value.
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                    0 ->
                        date = offsetDateTimeAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                            "date",
                            "date",
                            this,
                        )
                    1 ->
                        lang = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                            "lang",
                            "lang",
                            this,
                        )
                    2 ->
                        dailyQuote = widgetDailyQuoteDtoAdapter.fromJson(this) ?:
                            throw Util.unexpectedNull("dailyQuote", "dailyQuote", this)
                    3 ->
                        passage = widgetPassageDtoAdapter.fromJson(this) ?:
                            throw Util.unexpectedNull("passage", "passage", this)
                }
            }
            endObject()
            // A key missing from the object throws missingProperty here; the arguments are checked
            // in order, so the first absent field is the one reported.
            DailyWorshipWidgetDto(
                date = date ?: throw Util.missingProperty("date", "date", this),
                lang = lang ?: throw Util.missingProperty("lang", "lang", this),
                dailyQuote = dailyQuote ?: throw Util.missingProperty("dailyQuote", "dailyQuote", this),
                passage = passage ?: throw Util.missingProperty("passage", "passage", this),
            )
        }

    override fun toJson(
        writer: JsonWriter,
        value_: DailyWorshipWidgetDto?,
    ) {
        // A null DTO is rejected; wrap the adapter with nullSafe() to allow null values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("date")
            offsetDateTimeAdapter.toJson(this, value_.date)
            name("lang")
            stringAdapter.toJson(this, value_.lang)
            name("dailyQuote")
            widgetDailyQuoteDtoAdapter.toJson(this, value_.dailyQuote)
            name("passage")
            widgetPassageDtoAdapter.toJson(this, value_.passage)
            endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(DailyWorshipWidgetDto)"
}
