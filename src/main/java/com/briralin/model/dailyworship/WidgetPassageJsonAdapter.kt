/*
 * Converts WidgetPassage to and from a JSON object with the required string keys name and verses,
 * sharing one String adapter for both. fromJson fills nullable locals while walking the object and
 * skips keys it does not know. It constructs the passage after endObject, so an absent key or a
 * JSON null raises an exception. toJson writes name, then verses.
 */
package com.briralin.model.dailyworship

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WidgetPassageJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetPassage>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "verses",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    override fun fromJson(reader: JsonReader): WidgetPassage {
        var name: String? = null
        var verses: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                1 -> {
                    verses = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verses", "verses", reader)
                }
                -1 -> {
                    // selectName leaves the unmatched name unconsumed, so both the name and its
                    // value are skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"verses":"1-3","other":0} skips other, then throws missingProperty for
        // name.
        return WidgetPassage(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            verses = verses ?: throw Util.missingProperty("verses", "verses", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: WidgetPassage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("verses")
        this.stringAdapter.toJson(writer, value_.verses)
        writer.endObject()
    }

    /**
     * 35 is the exact result length: 21 for the prefix, 13 for WidgetPassage and 1 for the
     * bracket.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("WidgetPassage").append(')')
    }
}
