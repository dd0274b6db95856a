/*
 * Reads and writes WidgetDailyQuoteDto as a JSON object with the string keys text and reference.
 * fromJson scans the object once, routing each key by its options index into a nullable local and
 * skipping unknown keys. It requires both values only after the object closes. toJson rejects a
 * null DTO and writes text then reference through the single String adapter.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WidgetDailyQuoteDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WidgetDailyQuoteDto>() {
    /**
     * Index 0 is text and index 1 is reference, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "text", "reference"
            )

    /**
     * Both fields are parsed and written through this one adapter, which is requested under the
     * name text.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(),
            "text"
            )

    /**
     * The capacity of 41 is 21 for the prefix, 19 for WidgetDailyQuoteDto and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(
            41
            ) {
        append(
                "GeneratedJsonAdapter("
              )
            .append(
                    "WidgetDailyQuoteDto"
                   )
            .append(
                    ')'
                   )
    }

    override fun fromJson(reader: JsonReader): WidgetDailyQuoteDto {
        var text: String? = null
        var reference: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"reference":"R","text":"T"}, the first key yields 1 and the second yields 0, so
            // key order in the input does not matter.
            when (reader.selectName(
                    options
                                   )) {
                0 -> text = stringAdapter.fromJson(
                        reader
                                                  ) ?: throw Util.unexpectedNull(
                        "text",
                        "text",
                        reader
                                                                                )

                1 -> reference = stringAdapter.fromJson(
                        reader
                                                      ) ?: throw Util.unexpectedNull(
                        "reference",
                        "reference",
                        reader
                                                                                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched name has already been skipped; skipValue then drops its whole
                    // value, including a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If either key is absent, its local is still null here and missingProperty throws instead
        // of building the DTO.
        return WidgetDailyQuoteDto(
                text = text ?: throw Util.missingProperty(
                        "text",
                        "text",
                        reader
                                                         ),
                reference = reference ?: throw Util.missingProperty(
                        "reference",
                        "reference",
                        reader
                                                                   ),
                                  )
    }

    override fun toJson(
        writer: JsonWriter,
        value: WidgetDailyQuoteDto?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(
                writer,
                value.text
                            )
        writer.name("reference")
        stringAdapter.toJson(
                writer,
                value.reference
                            )
        writer.endObject()
    }
}
