/*
 * Reads and writes InfoCard as a JSON object with three string properties through one shared Moshi
 * string adapter. fromJson matches names against the options table, keeps each value in a local,
 * and builds the card after the object ends. toJson writes the three names in the same order.
 */
package com.briralin.model.gamification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InfoCardJsonAdapter(moshi: Moshi) : JsonAdapter<InfoCard>() {
    /**
     * The index of each name here is what selectName returns to the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("verseKey", "descriptionKey", "referenceKey")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "verseKey")
    override fun fromJson(reader: JsonReader): InfoCard {
        var verseKey: String? = null
        var descriptionKey: String? = null
        var referenceKey: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Known names give 0 to 2; -1 marks any other name, whose value is skipped.
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once with unexpectedNull, before the
                // missing-property checks run.
                0 -> verseKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verseKey", "verseKey", reader)
                1 -> descriptionKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("descriptionKey", "descriptionKey", reader)
                2 -> referenceKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referenceKey", "referenceKey", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three properties are required and have no defaults, so a name absent from the object
        // raises missingProperty here.
        return InfoCard(
                verseKey ?: throw Util.missingProperty("verseKey", "verseKey", reader),
                descriptionKey ?: throw Util.missingProperty("descriptionKey", "descriptionKey", reader),
                referenceKey ?: throw Util.missingProperty("referenceKey", "referenceKey", reader),
        )
    }

    /**
     * A null card throws; wrapping the adapter with nullSafe writes JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value: InfoCard?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("verseKey")
        stringAdapter.toJson(writer, value.verseKey)
        writer.name("descriptionKey")
        stringAdapter.toJson(writer, value.descriptionKey)
        writer.name("referenceKey")
        stringAdapter.toJson(writer, value.referenceKey)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("InfoCard").append(')')
    }
}
