/*
 * Moshi adapter that converts OffsetDateTime to and from ISO offset date-time strings.
 */
package com.briralin.data.network.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

class JavaOffsetDateTimeJsonAdapter {
    /**
     * Throws DateTimeParseException when the text has no offset or is not in ISO form.
     */
    @FromJson
    fun fromJson(dateTime: String): OffsetDateTime {
        return OffsetDateTime.parse(dateTime, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }

    @ToJson
    fun toJson(dateTime: OffsetDateTime): String {
        return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(dateTime)
    }
}
