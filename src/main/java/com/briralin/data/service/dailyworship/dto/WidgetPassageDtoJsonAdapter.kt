/*
 * Converts WidgetPassageDto to and from a JSON object with the string keys name and verses.
 * fromJson collects each known key into a nullable local and skips anything else. It builds the
 * DTO only once the object is closed, so a missing or null field raises an exception rather than
 * getting a default. toJson writes name then verses through one String adapter.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WidgetPassageDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WidgetPassageDto>() {
    /**
     * selectName returns 0 for name and 1 for verses, the indices the when branches below expect.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "name", "verses"
            )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java, emptySet(), "name"
            )

    /**
     * The capacity of 38 is 21 for the prefix, 16 for WidgetPassageDto and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(
            38
            ) {
        append(
                "GeneratedJsonAdapter("
              )
            .append(
                    "WidgetPassageDto"
                   )
            .append(
                    ')'
                   )
    }

    override fun fromJson(reader: JsonReader): WidgetPassageDto {
        var name: String? = null
        var verses: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(
                    options
                                   )) {
                // A null result here throws through unexpectedNull at once, while an absent key
                // fails only after the loop, through missingProperty.
                0 -> name = stringAdapter.fromJson(
                        reader
                                                  ) ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader
                                                                                )

                1 -> verses = stringAdapter.fromJson(
                        reader
                                                    ) ?: throw Util.unexpectedNull(
                        "verses",
                        "verses",
                        reader
                                                                                  )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // With the input {"name":"N"}, the loop ends with verses still null, so missingProperty
        // throws for verses and no DTO is built.
        reader.endObject()
        return WidgetPassageDto(
                name = name ?: throw Util.missingProperty(
                        "name",
                        "name",
                        reader
                                                         ),
                verses = verses ?: throw Util.missingProperty(
                        "verses",
                        "verses",
                        reader
                                                             )
                               )
    }

    override fun toJson(
        writer: JsonWriter,
        value: WidgetPassageDto?,
    ) {
        // The check comes before beginObject, so a null value leaves the writer unchanged.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(
                writer,
                value.name
                            )
        writer.name("verses")
        stringAdapter.toJson(
                writer,
                value.verses
                            )
        writer.endObject()
    }
}
