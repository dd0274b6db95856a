/*
 * Converts TextSegment to and from a JSON object with startTimeMillis, endTimeMillis and content.
 * fromJson collects each key into a nullable local, skips unknown keys, and builds the segment
 * only after the object closes. Every field is required and must be non-null. toJson writes the
 * three keys in the order they are declared.
 */
package com.briralin.model.dailyworship

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TextSegmentJsonAdapter(moshi: Moshi) : JsonAdapter<TextSegment>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("startTimeMillis", "endTimeMillis", "content")

    /**
     * Shared by both timestamps, though it is looked up with the startTimeMillis field name.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "startTimeMillis")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "content")

    override fun fromJson(reader: JsonReader): TextSegment {
        var startTimeMillis: Long? = null
        var endTimeMillis: Long? = null
        var content: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The index follows the order in options; -1 marks an unknown key, whose name and
            // value are skipped.
            when (reader.selectName(options)) {
                -1 -> reader.run {
                    skipName()
                    skipValue()
                }

                // A JSON null throws unexpectedNull at once; if a key repeats, the last value
                // wins.
                0 -> startTimeMillis =
                    longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "startTimeMillis", "startTimeMillis", reader
                    )

                1 -> endTimeMillis =
                    longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "endTimeMillis", "endTimeMillis", reader
                    )

                2 -> content =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "content", "content", reader
                    )
            }
        }
        reader.endObject()
        // Any key never seen leaves its local null and throws missingProperty, so {"content":"a"}
        // fails on startTimeMillis first.
        return TextSegment(
            startTimeMillis = startTimeMillis ?: throw Util.missingProperty(
                "startTimeMillis",
                "startTimeMillis",
                reader
            ),
            endTimeMillis = endTimeMillis ?: throw Util.missingProperty(
                "endTimeMillis",
                "endTimeMillis",
                reader
            ),
            content = content ?: throw Util.missingProperty("content", "content", reader)
        )
    }

    /**
     * Rejects a null value outright; wrapping this adapter with nullSafe() writes null instead.
     */
    override fun toJson(writer: JsonWriter, value_: TextSegment?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("startTimeMillis")
        longAdapter.toJson(writer, value_.startTimeMillis)
        writer.name("endTimeMillis")
        longAdapter.toJson(writer, value_.endTimeMillis)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.endObject()
    }

    /**
     * The capacity 33 matches the result: 21 prefix characters, 11 for TextSegment and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String =
        buildString(33) {
            append("GeneratedJsonAdapter(").append("TextSegment").append(')')
        }
}
