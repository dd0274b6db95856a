/*
 * Maps BulkUserPropertiesRequestBody to a JSON object whose key, userIdList, differs from the
 * Kotlin property name, userIds, so error messages name both. The list is read and written by a
 * Moshi collection adapter.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class BulkUserPropertiesRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<BulkUserPropertiesRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("userIdList")

    /**
     * Building the parameterized type Collection<String> keeps the String element type, which the
     * raw Collection class would lose. The last argument names the property in error messages.
     */
    private val collectionOfStringAdapter: JsonAdapter<Collection<String>> = moshi.adapter(Types.newParameterizedType(Collection::class.java, String::class.java), emptySet(), "userIds")

    override fun fromJson(reader: JsonReader): BulkUserPropertiesRequestBody {
        var userIds: Collection<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and yields an empty collection; only a null value or
                // a missing key fails.
                0 -> userIds = collectionOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userIds", "userIdList", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BulkUserPropertiesRequestBody(
            userIds = userIds ?: throw Util.missingProperty("userIds", "userIdList", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BulkUserPropertiesRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userIdList")
        // Elements are written in the collection's own iteration order.
        collectionOfStringAdapter.toJson(writer, value_.userIds)
        writer.endObject()
    }

    /**
     * The capacity of 51 is 21 for the prefix, 29 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = StringBuilder(51).append("GeneratedJsonAdapter(").append("BulkUserPropertiesRequestBody").append(')').toString()
}
