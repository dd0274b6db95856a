/*
 * Converts a GetDailyWorshipWidgetRequestKey to and from a JSON object with two string properties,
 * date and languageCode, using Moshi. fromJson matches each name in the object against a fixed
 * options table, reads known values through one shared String adapter and skips any other key. It
 * builds the key only once both values have been seen. toJson writes the two properties in a fixed
 * order and rejects a null key.
 */
package com.briralin.data.datasource.dailyworship

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetDailyWorshipWidgetRequestKeyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetDailyWorshipWidgetRequestKey>() {
    /**
     * The index order here matches the when branches in fromJson: 0 is date and 1 is languageCode.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "date",
            "languageCode",
        )

    /**
     * Both properties are plain String with no qualifier annotations, so this one adapter serves
     * both of them.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "date",
        )

    override fun fromJson(reader: JsonReader): GetDailyWorshipWidgetRequestKey {
        // Both start as null, so a value that is still null after the loop means that key never
        // appeared.
        var date: String? = null
        var languageCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched index, or -1 for a name not in options; a repeated
            // key is read again, so its last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here, which is a separate case from the
                    // missing-key check after the loop.
                    date =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "date",
                                "date",
                                reader,
                            )
                }

                1 -> {
                    languageCode =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "languageCode",
                                "languageCode",
                                reader,
                            )
                }

                -1 -> {
                    // For an unknown key, as in {"date":"x","extra":1}, both the name and the
                    // value are skipped so the reader lands on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If either key was absent, missingProperty throws here instead of building a partial key.
        return GetDailyWorshipWidgetRequestKey(
            date =
                date
                    ?: throw Util.missingProperty(
                        "date",
                        "date",
                        reader,
                    ),
            languageCode =
                languageCode
                    ?: throw Util.missingProperty(
                        "languageCode",
                        "languageCode",
                        reader,
                    ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GetDailyWorshipWidgetRequestKey?,
    ) {
        // Callers that need null support wrap this adapter with nullSafe(), which writes JSON null
        // before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(
            writer,
            value_.date,
        )
        writer.name("languageCode")
        stringAdapter.toJson(
            writer,
            value_.languageCode,
        )
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"GetDailyWorshipWidgetRequestKey"})"
}
