/*
 * Converts WidgetDailyQuote to and from a JSON object with two required string keys, text and
 * reference. Reading keeps each value in a nullable local and ignores unknown keys. It builds the
 * quote after the object ends and throws if a key is absent or holds null. Writing emits text,
 * then reference.
 */
package com.briralin.model.dailyworship

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WidgetDailyQuoteJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetDailyQuote>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "text",
        "reference",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "text")

    override fun fromJson(reader: JsonReader): WidgetDailyQuote {
        var text: String? = null
        var reference: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // 0 is text, 1 is reference and -1 is an unknown name; a repeated key keeps its last
            // value.
            when (reader.selectName(this.options)) {
                0 -> {
                    text = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                }
                1 -> {
                    reference = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reference", "reference", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"text":"x"} leaves reference null, so missingProperty is thrown.
        return WidgetDailyQuote(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            reference = reference ?: throw Util.missingProperty("reference", "reference", reader)
        )
    }

    /**
     * A null value throws here; wrapping the adapter with nullSafe lets it write JSON null
     * instead.
     */
    override fun toJson(writer: JsonWriter, value_: WidgetDailyQuote?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        this.stringAdapter.toJson(writer, value_.text)
        writer.name("reference")
        this.stringAdapter.toJson(writer, value_.reference)
        writer.endObject()
    }

    /**
     * 38 is the exact length: 21 for the prefix, 16 for WidgetDailyQuote and 1 for the bracket.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("WidgetDailyQuote").append(')')
    }
}
