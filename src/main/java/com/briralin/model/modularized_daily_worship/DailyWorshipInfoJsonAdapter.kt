/*
 * Moshi adapter that converts DailyWorshipInfo to and from a JSON object with seven keys. fromJson
 * accepts the keys in any order, storing each into a nullable local chosen by its index in the
 * options table. It builds the object only after the whole JSON object is consumed, and fails if
 * any field other than weeklyTheme is absent. toJson writes all seven keys in a fixed order and
 * delegates dates, themes and item lists to adapters taken from the Moshi instance at
 * construction.
 */
package com.briralin.model.modularized_daily_worship

import com.briralin.model.dailyworship.WeeklyTheme
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

class DailyWorshipInfoJsonAdapter(moshi: Moshi) : JsonAdapter<DailyWorshipInfo>()
{

    /**
     * selectName returns indices 0 to 6 in this order, so the when branches in fromJson must
     * change together with this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "date", "weeklyTheme", "presentationFormat", "items", "optionalItems")
    /**
     * A single String adapter serves id, title and presentationFormat.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "date")
    private val nullableWeeklyThemeAdapter: JsonAdapter<WeeklyTheme?> = moshi.adapter(WeeklyTheme::class.java, emptySet(), "weeklyTheme")
    /**
     * This one List<DailyWorshipItem> adapter is reused for both items and optionalItems.
     */
    private val listOfDailyWorshipItemAdapter: JsonAdapter<List<DailyWorshipItem>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, DailyWorshipItem::class.java),
        emptySet(), "items"
    )

    override fun fromJson(reader: JsonReader): DailyWorshipInfo
    {
        // A null local means its key has not been seen; if a key repeats, the later value
        // overwrites the earlier one.
        var id: String? = null
        var title: String? = null
        var date: OffsetDateTime? = null
        // weeklyTheme is the only optional field, so an absent key and an explicit JSON null both
        // leave it null without error.
        var weeklyTheme: WeeklyTheme? = null
        var presentationFormat: String? = null
        var items: List<DailyWorshipItem>? = null
        var optionalItems: List<DailyWorshipItem>? = null
        reader.beginObject()

        while (reader.hasNext())
        {

            when (reader.selectName(options))
            {
                // An explicit null for a required key fails here with unexpectedNull, before the
                // rest of the object is read.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> date = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
                3 -> weeklyTheme = nullableWeeklyThemeAdapter.fromJson(reader)
                4 -> presentationFormat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "presentationFormat",
                    "presentationFormat",
                    reader
                )

                5 -> items = listOfDailyWorshipItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                6 -> optionalItems = listOfDailyWorshipItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "optionalItems",
                    "optionalItems",
                    reader
                )

                -1 ->
                {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Calling skipValue after skipName consumes the whole value, nested objects or
                    // arrays included, which leaves the reader positioned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A required key that never appeared fails here with missingProperty. For example, JSON
        // that lacks optionalItems parses every other field and then throws on that argument.
        return DailyWorshipInfo(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            date = date ?: throw Util.missingProperty("date", "date", reader),
            weeklyTheme = weeklyTheme,
            presentationFormat = presentationFormat ?: throw Util.missingProperty("presentationFormat", "presentationFormat", reader),
            items = items ?: throw Util.missingProperty("items", "items", reader),
            optionalItems = optionalItems ?: throw Util.missingProperty("optionalItems", "optionalItems", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DailyWorshipInfo?)
    {
        if (value_ == null)
        {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("date")
        offsetDateTimeAdapter.toJson(writer, value_.date)

        writer.name("weeklyTheme")
        nullableWeeklyThemeAdapter.toJson(writer, value_.weeklyTheme)

        writer.name("presentationFormat")
        stringAdapter.toJson(writer, value_.presentationFormat)

        writer.name("items")
        listOfDailyWorshipItemAdapter.toJson(writer, value_.items)

        writer.name("optionalItems")
        listOfDailyWorshipItemAdapter.toJson(writer, value_.optionalItems)

        writer.endObject()
    }

    /**
     * Capacity 38 is the exact length of "GeneratedJsonAdapter(DailyWorshipInfo)": 21 + 16 + 1.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("DailyWorshipInfo")
        append(')')
    }
}
