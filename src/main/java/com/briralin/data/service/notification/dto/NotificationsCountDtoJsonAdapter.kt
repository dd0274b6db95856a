/*
 * Converts NotificationsCountDto to and from a JSON object with two optional integer fields,
 * "friendRequest" and "total", using one nullable Int adapter for both; fromJson accepts the keys
 * in any order, while toJson always writes both names.
 */
package com.briralin.data.service.notification.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NotificationsCountDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationsCountDto>() {
    /**
     * The index order here drives the selectName branches: 0 is friendRequest and 1 is total.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("friendRequest",
        "total")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "friendRequest")

    override fun fromJson(reader: JsonReader): NotificationsCountDto {
        // Both stay null when the key is absent or the value is JSON null, so {"total":3} yields
        // friendRequest = null and total = 3.
        var friendRequest: Int? = null
        var total: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> friendRequest = nullableIntAdapter.fromJson(reader)
                1 -> total = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys such as {"likes":2} are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NotificationsCountDto(
            friendRequest = friendRequest,
            total = total)
    }

    override fun toJson(writer: JsonWriter, value_: NotificationsCountDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("friendRequest")
        nullableIntAdapter.toJson(writer, value_.friendRequest)
        writer.name("total")
        nullableIntAdapter.toJson(writer, value_.total)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("NotificationsCountDto").append(')') }
}
