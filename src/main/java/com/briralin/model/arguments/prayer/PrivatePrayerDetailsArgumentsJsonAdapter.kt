/*
 * Maps PrivatePrayerDetailsArguments to a JSON object whose only field is prayer. Reading loops
 * over names, delegates the prayer value to privatePrayerAdapter, and skips unknown names. The
 * object is constructed only once the whole JSON object has been consumed. Writing mirrors this
 * with the same delegate. Null input on either side throws rather than being tolerated.
 */
package com.briralin.model.arguments.prayer

import app.helpers.GeneralHelpers
import com.briralin.model.prayers.PrivatePrayer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PrivatePrayerDetailsArgumentsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PrivatePrayerDetailsArguments>() {
    /**
     * Index 0 is prayer; unmatched names yield -1 and are skipped with their values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("prayer")

    private val privatePrayerAdapter: JsonAdapter<PrivatePrayer> =
        GeneralHelpers.moshiAdapter(
            moshi,
            PrivatePrayer::class.java,
            "prayer",
            "adapter(...)"
        )

    override fun fromJson(reader: JsonReader): PrivatePrayerDetailsArguments {
        var prayer: PrivatePrayer? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for prayer throws, which is distinct from the key being absent.
                0 -> prayer = privatePrayerAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("prayer", "prayer", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is detected here: e.g. {} leaves prayer null and throws missingProperty.
        return PrivatePrayerDetailsArguments(
            prayer =
                prayer
                    ?: throw Util.missingProperty("prayer", "prayer", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PrivatePrayerDetailsArguments?) {
        // This adapter never writes a null document itself.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prayer")
        privatePrayerAdapter.toJson(writer, value_.prayer)
        writer.endObject()
    }

    override fun toString(): String = GeneralHelpers.newBuilderWith(
        51,
        "GeneratedJsonAdapter(PrivatePrayerDetailsArguments)"
    )
}
