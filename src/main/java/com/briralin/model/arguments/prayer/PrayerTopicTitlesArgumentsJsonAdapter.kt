/*
 * Converts PrayerTopicTitlesArguments to and from a JSON object with a single prayerTopic field.
 * fromJson matches each name against options and hands the value to prayerTopicAdapter. It builds
 * the result only after endObject. toJson writes the same field through the same delegate. A
 * missing or null topic fails on read, and a null argument fails on write.
 */
package com.briralin.model.arguments.prayer

import app.helpers.GeneralHelpers
import com.briralin.model.prayers.PrayerTopic
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PrayerTopicTitlesArgumentsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PrayerTopicTitlesArguments>() {
    /**
     * selectName returns 0 for prayerTopic and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("prayerTopic")

    private val prayerTopicAdapter: JsonAdapter<PrayerTopic> =
        GeneralHelpers.moshiAdapter(
            moshi,
            PrayerTopic::class.java,
            "prayerTopic",
            "adapter(...)"
        )

    override fun fromJson(reader: JsonReader): PrayerTopicTitlesArguments {
        var prayerTopic: PrayerTopic? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here; an absent key is caught after the loop
                // instead. A repeated key overwrites the earlier value.
                0 -> prayerTopic = prayerTopicAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("prayerTopic", "prayerTopic", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, prayerTopic is still null and missingProperty is thrown.
        return PrayerTopicTitlesArguments(
            prayerTopic = prayerTopic
                ?: throw Util.missingProperty("prayerTopic", "prayerTopic", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PrayerTopicTitlesArguments?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prayerTopic")
        prayerTopicAdapter.toJson(writer, value_.prayerTopic)
        writer.endObject()
    }

    override fun toString(): String = GeneralHelpers.newBuilderWith(
        48,
        "GeneratedJsonAdapter(PrayerTopicTitlesArguments)"
    )
}
