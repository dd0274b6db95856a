/*
 * Maps TextSequenceOption to a JSON object that holds a type string and a textSequence array. A
 * Moshi adapter for List<TextSegment> handles the list and relies on the TextSegment adapter for
 * each element. Both keys are required, and a null for either one is rejected.
 */
package com.briralin.model.dailyworship

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TextSequenceOptionJsonAdapter(moshi: Moshi) : JsonAdapter<TextSequenceOption>() {

    private val options: JsonReader.Options = JsonReader.Options.of("type", "textSequence")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Built from a parameterized List type so Moshi can find the element adapter; an empty array
     * is accepted.
     */
    private val listOfTextSegmentAdapter: JsonAdapter<List<TextSegment>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, TextSegment::class.java),
            emptySet(),
            "textSequence"
        )

    override fun fromJson(reader: JsonReader): TextSequenceOption {
        var type: String? = null
        var textSequence: List<TextSegment>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> reader.run {
                    skipName()
                    skipValue()
                }


                0 -> type =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type", "type", reader
                    )

                // A JSON null array throws here, and any failure inside an element, such as a
                // segment missing content, passes out of this call.
                1 -> textSequence =
                    listOfTextSegmentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "textSequence", "textSequence", reader
                    )
            }
        }
        reader.endObject()
        // Missing keys throw missingProperty, so {"type":"a"} fails on textSequence.
        return TextSequenceOption(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            textSequence = textSequence ?: throw Util.missingProperty(
                "textSequence",
                "textSequence",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: TextSequenceOption?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Segments are written in list order, each as an object produced by the element adapter.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("textSequence")
        listOfTextSegmentAdapter.toJson(writer, value_.textSequence)
        writer.endObject()
    }

    /**
     * The capacity 40 is 21 prefix characters, 18 for TextSequenceOption and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(").append("TextSequenceOption").append(')')
        }
}
