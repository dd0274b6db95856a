/*
 * Maps DailyQuote to and from a flat JSON object with four string keys, id, type, text and
 * reference, all required and non-null. One String adapter from Moshi serves every field. fromJson
 * fills nullable locals in whatever order the keys arrive, skips unknown keys, and builds the
 * quote after the object closes, throwing if any key was missing. toJson writes the four keys in
 * the order of options.
 */
package com.briralin.model.dailyworship

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DailyQuoteJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DailyQuote>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "type",
            "text",
            "reference",
        )

    /**
     * Shared by all four fields; the "id" label passed at lookup does not limit it to id.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * 32 is the exact length: 21 for the prefix, 10 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("DailyQuote").append(')')
    }

    override fun fromJson(reader: JsonReader): DailyQuote {
        var id: String? = null
        var type: String? = null
        var text: String? = null
        var reference: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null value for any key throws unexpectedNull naming that key; a repeated
                    // key keeps the last string read.
                    id =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    type =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("type", "type", reader)
                }
                2 -> {
                    text =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("text", "text", reader)
                }
                3 -> {
                    reference =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("reference", "reference", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Checked in parameter order, so when several keys are missing the error names the first
        // absent one, for example id before text.
        return DailyQuote(
            id ?: throw Util.missingProperty("id", "id", reader),
            type ?: throw Util.missingProperty("type", "type", reader),
            text ?: throw Util.missingProperty("text", "text", reader),
            reference ?: throw Util.missingProperty("reference", "reference", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: DailyQuote?,
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("reference")
        stringAdapter.toJson(writer, value.reference)
        writer.endObject()
    }
}
