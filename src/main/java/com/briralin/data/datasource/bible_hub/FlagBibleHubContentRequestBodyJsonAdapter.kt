/*
 * Converts FlagBibleHubContentRequestBody to and from a JSON object for Moshi. Reading walks the
 * object once. It matches each name against a fixed options table, parses matched values with one
 * shared String adapter and discards unknown keys. Only after the object closes does it build the
 * body, so a key that never appeared fails at that point. Writing emits the three fields in a
 * fixed order.
 */
package com.briralin.data.datasource.bible_hub

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FlagBibleHubContentRequestBodyJsonAdapter
internal constructor(
    moshi: Moshi,
) : JsonAdapter<FlagBibleHubContentRequestBody>() {
    // Option order fixes the indices selectName returns: 0 for contentType, 1 for contentId, 2 for
    // reason.
    private val options = JsonReader.Options.of("contentType", "contentId", "reason")

    // One String adapter serves all three fields, since each is a non-null string.
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "contentType")

    override fun toString(): String {
        return "GeneratedJsonAdapter(FlagBibleHubContentRequestBody)"
    }

    override fun fromJson(reader: JsonReader): FlagBibleHubContentRequestBody {
        var contentType: String? = null
        var contentId: String? = null
        var reason: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null for a known key fails here at once, unlike an absent key,
                // which fails only after endObject.
                0 ->
                    contentType =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "contentType",
                                "contentType",
                                reader,
                            )
                1 ->
                    contentId =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("contentId", "contentId", reader)
                2 ->
                    reason =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("reason", "reason", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"contentType":"x","reason":"y"} reaches here with contentId still null, so
        // construction throws a missing-property error naming contentId.
        return FlagBibleHubContentRequestBody(
            contentType = contentType ?: throw Util.missingProperty("contentType", "contentType", reader),
            contentId = contentId ?: throw Util.missingProperty("contentId", "contentId", reader),
            reason = reason ?: throw Util.missingProperty("reason", "reason", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: FlagBibleHubContentRequestBody?,
    ) {
        // A null value is refused outright rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentType")
        this.stringAdapter.toJson(writer, value_.contentType)
        writer.name("contentId")
        this.stringAdapter.toJson(writer, value_.contentId)
        writer.name("reason")
        this.stringAdapter.toJson(writer, value_.reason)
        writer.endObject()
    }
}
