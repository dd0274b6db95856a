/*
 * Reads and writes NewPrayerTitleArguments as a JSON object with one required key, prayerTopic,
 * and hands the value itself to Moshi's PrayerTopic adapter. fromJson matches each name against a
 * prebuilt option list and keeps the last prayerTopic seen. It builds the instance only after the
 * object closes.
 */
package com.briralin.model.arguments.prayer

import com.briralin.model.prayers.PrayerTopic
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NewPrayerTitleArgumentsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewPrayerTitleArguments>() {
    private val options: JsonReader.Options = JsonReader.Options.of("prayerTopic")

    private val prayerTopicAdapter: JsonAdapter<PrayerTopic> = moshi.adapter(
        PrayerTopic::class.java, emptySet(), "prayerTopic")

    override fun fromJson(reader: JsonReader): NewPrayerTitleArguments {
        var prayerTopic: PrayerTopic? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here with unexpectedNull; if the key repeats, the later value
                // overwrites the earlier one.
                0 -> prayerTopic = prayerTopicAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("prayerTopic", "prayerTopic", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching this point with prayerTopic still null means the key never appeared, which is
        // reported as missingProperty.
        val result = NewPrayerTitleArguments(
            prayerTopic = prayerTopic ?: throw Util.missingProperty("prayerTopic", "prayerTopic", reader)
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: NewPrayerTitleArguments?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prayerTopic")
        prayerTopicAdapter.toJson(writer, value_.prayerTopic)
        writer.endObject()
    }

    /**
     * A capacity of 45 is the exact output length: 21 for the prefix, 23 for the class name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(")
        append("NewPrayerTitleArguments")
        append(')')
    }
}
