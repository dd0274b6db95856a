/*
 * Converts an UpdateActivitySummaryItemReadStatusRequestBody to and from a JSON object whose only
 * recognised key is "activityFeedIds", an array of strings. Reading walks the object key by key
 * and hands the array to a Moshi collection adapter. The body is built only after the object
 * closes. Writing emits that one key through the same adapter.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UpdateActivitySummaryItemReadStatusRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateActivitySummaryItemReadStatusRequestBody>() {
    /**
     * selectName returns 0 when the key is "activityFeedIds" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("activityFeedIds")

    /**
     * This adapter is built once from the Moshi instance, and Moshi's String handling decides how
     * each array entry is read.
     */
    private val collectionOfStringAdapter: JsonAdapter<Collection<String>> = moshi.adapter<Collection<String>>(
        Types.newParameterizedType(Collection::class.java, String::class.java),
        emptySet(), "activityFeedIds")

    override fun fromJson(reader: JsonReader): UpdateActivitySummaryItemReadStatusRequestBody {
        var activityFeedIds: Collection<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, while an absent key is caught only after the
                // loop. If the key repeats, the last array wins.
                0 -> activityFeedIds = collectionOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activityFeedIds", "activityFeedIds", reader)
                -1 -> {
                    // Unknown keys are skipped together with their whole value, so input such as
                    // {"activityFeedIds":[],"x":{"y":1}} still parses.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdateActivitySummaryItemReadStatusRequestBody(
            activityFeedIds = activityFeedIds ?: throw Util.missingProperty("activityFeedIds", "activityFeedIds", reader),
            )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateActivitySummaryItemReadStatusRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activityFeedIds")
        collectionOfStringAdapter.toJson(writer, value_.activityFeedIds)
        writer.endObject()
    }

    override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(").append("UpdateActivitySummaryItemReadStatusRequestBody").append(')')
    }
}
