/*
 * Converts DeleteBulkNotificationsRequest to and from a JSON object for Moshi. The id list is
 * handed to a List<String> adapter built from the given Moshi instance, and reading demands a
 * non-null notificationIds entry.
 */
package com.briralin.data.service.notification.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DeleteBulkNotificationsRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeleteBulkNotificationsRequest>() {
    /**
     * selectName returns 0 for notificationIds and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("notificationIds")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "notificationIds")

    override fun fromJson(reader: JsonReader): DeleteBulkNotificationsRequest {
        var notificationIds: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present null fails here with unexpectedNull, while an absent key fails after
                // endObject with missingProperty, so both {"notificationIds":null} and {} throw.
                0 -> notificationIds = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("notificationIds", "notificationIds", reader)
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields do not
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeleteBulkNotificationsRequest(
            notificationIds = notificationIds ?: throw Util.missingProperty("notificationIds", "notificationIds", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeleteBulkNotificationsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notificationIds")
        // The key is always written, so an empty list becomes "notificationIds":[].
        listOfStringAdapter.toJson(writer, value_.notificationIds)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(52) { append("GeneratedJsonAdapter(DeleteBulkNotificationsRequest)") }
}
