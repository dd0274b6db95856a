/*
 * Converts NotificationsCountResponseDto to and from JSON by unwrapping the "notificationsCount"
 * object and passing its contents to the NotificationsCountDto adapter obtained from Moshi. Unlike
 * the inner counts, this field is required, so parsing fails on a missing key or on an explicit
 * null.
 */
package com.briralin.data.service.notification.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationsCountResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationsCountResponseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("notificationsCount")

    /**
     * Looked up once from Moshi at construction and reused for every read and write.
     */
    private val notificationsCountDtoAdapter: JsonAdapter<NotificationsCountDto> =
        moshi.adapter(NotificationsCountDto::class.java, emptySet(), "notificationsCount")

    override fun fromJson(reader: JsonReader): NotificationsCountResponseDto {
        var notificationsCount: NotificationsCountDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit "notificationsCount": null throws here, inside the loop, before
                    // any later keys are read.
                    notificationsCount = notificationsCountDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notificationsCount", "notificationsCount",
                        reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NotificationsCountResponseDto(
            notificationsCount = notificationsCount ?: throw Util.missingProperty("notificationsCount",
                "notificationsCount", reader))
    }

    override fun toJson(writer: JsonWriter, value_: NotificationsCountResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notificationsCount")
        notificationsCountDtoAdapter.toJson(writer, value_.notificationsCount)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("NotificationsCountResponseDto").append(')') }
}
