/*
 * Converts between LikeStoriesContentRequestBody and a JSON object with the string keys
 * "reactionType", "reactionTargetId" and "reactionTargetType". Decoding fills three nullable
 * locals in whatever key order the input uses and skips unknown keys. It builds the body only
 * after the object is closed. Encoding always writes the three keys in that fixed order. All three
 * values are required, so a null value or an absent key makes decoding throw.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class LikeStoriesContentRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<LikeStoriesContentRequestBody>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("reactionType", "reactionTargetId", "reactionTargetType")

    /**
     * One String adapter from Moshi serves all three fields, since they share the same type and
     * annotations.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "reactionType")

    public override fun fromJson(reader: JsonReader): LikeStoriesContentRequestBody {
        var reactionType: String? = null
        var reactionTargetId: String? = null
        var reactionTargetType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0 to 2 follow the order of names in options; for example, "reactionTargetId"
            // gives 1. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> reactionType = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("reactionType", "reactionType", reader)

                1 -> reactionTargetId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("reactionTargetId", "reactionTargetId", reader)

                2 -> reactionTargetType = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("reactionTargetType", "reactionTargetType", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing-key checks run in constructor-argument order, so when several keys are absent
        // the error names reactionType first.
        return LikeStoriesContentRequestBody(reactionType ?: throw
                Util.missingProperty("reactionType", "reactionType", reader),
                reactionTargetId ?: throw
                Util.missingProperty("reactionTargetId", "reactionTargetId", reader),
                reactionTargetType ?: throw
                Util.missingProperty("reactionTargetType", "reactionTargetType", reader)
                )
    }

    public override fun toJson(writer: JsonWriter, value_: LikeStoriesContentRequestBody?): Unit {
        // Null top-level values are rejected here, so callers that need null output must wrap the
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reactionType")
        stringAdapter.toJson(writer, value_.reactionType)
        writer.name("reactionTargetId")
        stringAdapter.toJson(writer, value_.reactionTargetId)
        writer.name("reactionTargetType")
        stringAdapter.toJson(writer, value_.reactionTargetType)
        writer.endObject()
    }

    public override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("LikeStoriesContentRequestBody")
            .append(')')
    }
}
