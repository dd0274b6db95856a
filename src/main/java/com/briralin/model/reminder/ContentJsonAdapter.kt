/*
 * Converts Content values to and from JSON objects keyed day and preview, using Moshi. Reading
 * matches keys by index against a prebuilt options table, delegates values to adapters fetched
 * once at construction, skips unknown keys, and checks the required day only after the object
 * ends. Writing always emits day then preview.
 */
package com.briralin.model.reminder

import com.briralin.model.listen.ListenItemPreview
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContentJsonAdapter(moshi: Moshi) : JsonAdapter<Content>() {

    /**
     * Index order must match the when branches in fromJson: 0 day, 1 preview.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "day",
        "preview"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "day")

    private val nullableListenItemPreviewAdapter: JsonAdapter<ListenItemPreview?> = moshi.adapter(ListenItemPreview::class.java, emptySet(), "preview")

    override fun fromJson(reader: JsonReader): Content {
        // Starts null so an absent day key can be detected after the loop.
        var day: Int? = null
        var preview: ListenItemPreview? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null day fails here immediately; an absent day fails later at
                // missingProperty.
                0 -> day = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day", "day", reader)
                // An absent preview key and an explicit null both leave preview null.
                1 -> preview = nullableListenItemPreviewAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example {"preview":null} throws for the missing day, while {"day":3} yields
        // Content(3, null).
        return Content(
            day = day ?: throw Util.missingProperty("day", "day", reader),
            preview = preview
        )
    }

    override fun toJson(writer: JsonWriter, value_: Content?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("day")
        intAdapter.toJson(writer, value_.day)
        writer.name("preview")
        nullableListenItemPreviewAdapter.toJson(writer, value_.preview)
        writer.endObject()
    }

    /**
     * 29 is the exact length of "GeneratedJsonAdapter(Content)": 21 + 7 + 1.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Content").append(')')
    }
}
