/*
 * Converts ShareSource to and from JSON using Moshi. fromJson collects the four known keys into
 * nullable locals and builds the object only after the JSON object closes. toJson writes all four
 * keys in a fixed order. Unlike the other three properties, linkType must be both present and
 * non-null.
 */
package com.briralin.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShareSourceJsonAdapter(moshi: Moshi) : JsonAdapter<ShareSource>() {
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "linkType", "contentId",
            "contentTitle")

    /**
     * Used for userId, contentId and contentTitle, so a JSON null or an absent key simply leaves
     * those properties null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "userId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "linkType")

    override fun fromJson(reader: JsonReader): ShareSource {
        var userId: String? = null
        var linkType: String? = null
        var contentId: String? = null
        var contentTitle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys are skipped together with their values.
                    reader.skipValue()
                }
                0 -> userId = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for linkType throws here; a missing linkType key is caught
                // only after the loop, by missingProperty.
                1 -> linkType = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("linkType", "linkType", reader)
                2 -> contentId = nullableStringAdapter.fromJson(reader)
                3 -> contentTitle = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ShareSource(
                userId = userId,
                linkType = linkType ?: throw Util.missingProperty("linkType", "linkType", reader),
                contentId = contentId,
                contentTitle = contentTitle
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShareSource?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("linkType")
        stringAdapter.toJson(writer, value_.linkType)
        writer.name("contentId")
        nullableStringAdapter.toJson(writer, value_.contentId)
        writer.name("contentTitle")
        nullableStringAdapter.toJson(writer, value_.contentTitle)
        writer.endObject()
    }

    /**
     * Capacity 33 matches the built string's length: 21 for the prefix, 11 for the class name and
     * 1 for the parenthesis.
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("ShareSource").append(')') }
}
