/*
 * Reads and writes ReminderWrapperDto, a JSON object whose only known key is "reminder". fromJson
 * hands the nested object to Moshi's adapter for ReminderDto and skips any other keys. It throws
 * if "reminder" is null or absent. toJson writes the one key back through the same delegate
 * adapter.
 */
package com.briralin.data.service.reminder.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReminderWrapperDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ReminderWrapperDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("reminder")

    private val reminderDtoAdapter: JsonAdapter<ReminderDto> = moshi.adapter(
        ReminderDto::class.java,
        emptySet(),
        "reminder",
    )

    override fun fromJson(reader: JsonReader): ReminderWrapperDto {
        var reminder: ReminderDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "reminder" appears more than once, the last occurrence wins, because each one
                // overwrites the local.
                0 -> reminder = reminderDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "reminder", "reminder", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReminderWrapperDto(
            reminder = reminder ?: throw Util.missingProperty("reminder", "reminder", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ReminderWrapperDto?) {
        // Null is refused here instead of being written as a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("reminder")
        reminderDtoAdapter.toJson(writer, value.reminder)

        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ReminderWrapperDto").append(')')
    }
}
