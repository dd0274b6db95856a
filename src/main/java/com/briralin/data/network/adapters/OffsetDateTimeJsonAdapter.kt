/*
 * Reads and writes OffsetDateTime as ISO offset strings, keeping the given offset as is; parsing
 * throws on any string that lacks an offset.
 */
package com.briralin.data.network.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

class OffsetDateTimeJsonAdapter {
    @ToJson
    fun toJson(dateTime: OffsetDateTime): String =
        DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(dateTime)

    @FromJson
    fun fromJson(dateTime: String): OffsetDateTime =
        OffsetDateTime.parse(dateTime, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
}
