/*
 * Converts CreateBibleAnnotationCommentRequestBody to and from a JSON object with a single
 * required "content" string. Reading collects the field in a loop, skips unknown keys, and fails
 * if content is null or absent. Writing always emits the one key.
 */
package com.briralin.data.datasource.bible_hub

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CreateBibleAnnotationCommentRequestBodyJsonAdapter(
    moshi: Moshi,
) :
    JsonAdapter<CreateBibleAnnotationCommentRequestBody>() {
    /**
     * Index 0 from selectName corresponds to "content"; adding keys here shifts the indexes the
     * when branches below rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "commentText")

    override fun fromJson(reader: JsonReader): CreateBibleAnnotationCommentRequestBody {
        var commentText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    commentText = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("commentText", "content", reader)
                -1 -> { // Unknown name, skip it.
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // must be consumed before the loop continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CreateBibleAnnotationCommentRequestBody(
            commentText = commentText ?: throw Util.missingProperty("commentText", "content", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CreateBibleAnnotationCommentRequestBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        stringAdapter.toJson(writer, value.commentText)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(61) {
            append("GeneratedJsonAdapter(")
            append("CreateBibleAnnotationCommentRequestBody")
            append(')')
        }
}
