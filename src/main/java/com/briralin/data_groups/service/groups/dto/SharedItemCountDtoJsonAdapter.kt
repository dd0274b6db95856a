/*
 * Converts SharedItemCountDto to and from JSON with Moshi's streaming API. A String adapter reads
 * item_id and item_type, and an Int adapter reads share_count. Keys are matched through the
 * Options table and unknown ones are skipped. All three fields must be present and non-null, or
 * fromJson throws. toJson writes the three keys in the same order.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.helpers.GeneralHelpers

class SharedItemCountDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SharedItemCountDto>() {
    /**
     * The when in fromJson relies on this order: 0 is item_id, 1 is item_type and 2 is
     * share_count.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("item_id", "item_type", "share_count")
    private val stringAdapter: JsonAdapter<String> = GeneralHelpers.moshiAdapter(
            moshi, String::class.java, "itemId", "adapter(...)"
    )

    /**
     * javaPrimitiveType gives the primitive int class, which is never null for Int, so the !!
     * cannot fail.
     */
    private val intAdapter: JsonAdapter<Int> = GeneralHelpers.moshiAdapter(
            moshi, Int::class.javaPrimitiveType!!, "shareCount", "adapter(...)"
    )

    override fun fromJson(reader: JsonReader): SharedItemCountDto {
        var itemId: String? = null
        var itemType: String? = null
        // Held as Int? so that null can mean the key has not been seen yet, until the check after
        // the loop.
        var shareCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    itemId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemId", "item_id", reader)
                }
                1 -> {
                    itemType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemType", "item_type", reader)
                }
                // A JSON null throws here; 0 is an ordinary value and is not treated as missing.
                2 -> { shareCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareCount", "share_count", reader) }
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"item_id":"a","item_type":"b"} fails here on shareCount.
        return SharedItemCountDto(
                itemId = itemId ?: throw Util.missingProperty("itemId", "item_id", reader),
                itemType = itemType ?: throw Util.missingProperty("itemType", "item_type", reader),
                shareCount = shareCount ?: throw Util.missingProperty("shareCount", "share_count", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SharedItemCountDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item_id")
        stringAdapter.toJson(writer, value_.itemId)
        writer.name("item_type")
        stringAdapter.toJson(writer, value_.itemType)
        writer.name("share_count")
        intAdapter.toJson(writer, value_.shareCount)
        writer.endObject()
    }

    override fun toString(): String = GeneralHelpers.newBuilderWith(40, "GeneratedJsonAdapter(SharedItemCountDto)")
}
