/*
 * Converts ReportSharedItemRequestBody to and from JSON with Moshi's streaming API, using a single
 * String adapter for both fields. fromJson walks the object once, matching keys by their index in
 * the Options table, and then checks that both fields were present. toJson writes item_id and then
 * item_type.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.helpers.GeneralHelpers

class ReportSharedItemRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReportSharedItemRequestBody>() {
    /**
     * Index 0 is item_id and index 1 is item_type; the when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("item_id", "item_type")
    private val stringAdapter: JsonAdapter<String> =
        GeneralHelpers.moshiAdapter(
            moshi,
            String::class.java,
            "itemId",
            "adapter(...)",
        )

    /**
     * Both fields are required. For example, {"item_id":"5"} reads through the loop and then
     * throws a missing-property error for itemType.
     */
    override fun fromJson(reader: JsonReader): ReportSharedItemRequestBody {
        var itemId: String? = null
        var itemType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws immediately instead of leaving itemId unset.
                0 ->
                    itemId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "itemId",
                        "item_id",
                        reader,
                    )

                1 ->
                    itemType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "itemType",
                        "item_type",
                        reader,
                    )

                -1 -> {
                    // selectName consumes no name when nothing matches, so the name is skipped
                    // before its value to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReportSharedItemRequestBody(
            itemId =
                itemId ?: throw Util.missingProperty(
                    "itemId",
                    "item_id",
                    reader,
                ),
            itemType =
                itemType ?: throw Util.missingProperty(
                    "itemType",
                    "item_type",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ReportSharedItemRequestBody?,
    ) {
        // Rejects null rather than writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item_id")
        stringAdapter.toJson(writer, value_.itemId)
        writer.name("item_type")
        stringAdapter.toJson(writer, value_.itemType)
        writer.endObject()
    }

    override fun toString(): String =
        GeneralHelpers.newBuilderWith(
            49,
            "GeneratedJsonAdapter(ReportSharedItemRequestBody)",
        )
}
