/*
 * Converts a reply body to and from a JSON object whose only recognized key is "content", which
 * maps to replyText. Reading matches each name against a fixed options table and fails on a null
 * or absent value. Writing always emits exactly that one key.
 */
package com.briralin.data.datasource.bible_hub

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateBibleAnnotationCommentReplyRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateBibleAnnotationCommentReplyRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "replyText"
    )
    override fun fromJson(reader: JsonReader): CreateBibleAnnotationCommentReplyRequestBody {
        var replyText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is "content". A repeated "content" key overwrites the earlier value, so
                // the last one wins. A null value throws unexpectedNull.
                0 -> replyText = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("replyText", "content", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        // This throws when no "content" key appeared; for example, {} raises missingProperty
        // instead of building a body.
        return CreateBibleAnnotationCommentReplyRequestBody(
            replyText = replyText ?: throw Util.missingProperty("replyText", "content", reader)
        )
    }
    override fun toJson(writer: JsonWriter, value_: CreateBibleAnnotationCommentReplyRequestBody?) {
        // A null body is rejected here, so callers who need null must wrap the adapter with
        // nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("content")
        stringAdapter.toJson(writer, value_.replyText)
        writer.endObject()
    }
    override fun toString(): String = buildString(capacity = 66) {
        append("GeneratedJsonAdapter(")
        append("CreateBibleAnnotationCommentReplyRequestBody")
        append(')')
    }
}
