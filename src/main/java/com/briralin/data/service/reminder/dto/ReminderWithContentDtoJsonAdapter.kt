/*
 * Converts ReminderWithContentDto to and from a JSON object with Moshi's streaming API. fromJson
 * collects each recognised key into a nullable local and skips the rest. It builds the DTO once
 * the object closes, throwing if any of the three string fields is null or missing. The content
 * list goes through a delegate adapter for List<ReminderContentDto> from the constructor's Moshi
 * instance, so each element is parsed by whatever adapter Moshi has for that type. toJson emits
 * the four keys in a fixed order.
 */
package com.briralin.data.service.reminder.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ReminderWithContentDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReminderWithContentDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "type", "experienceType", "content")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi returns a list adapter that
     * parses each element as ReminderContentDto instead of as a raw list.
     */
    private val nullableListOfReminderContentDtoAdapter: JsonAdapter<List<ReminderContentDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ReminderContentDto::class.java),
            emptySet(),
            "content",
        )

    override fun fromJson(reader: JsonReader): ReminderWithContentDto {
        var id: String? = null
        var type: String? = null
        var experienceType: String? = null
        var content: List<ReminderContentDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> experienceType =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("experienceType", "experienceType", reader)
                // Unlike the string keys, a null or missing content stays null instead of
                // throwing.
                3 -> content = nullableListOfReminderContentDtoAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReminderWithContentDto(
            id = id ?: throw Util.missingProperty("id", "_id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            experienceType = experienceType ?: throw Util.missingProperty("experienceType", "experienceType", reader),
            content = content
        )
    }

    override fun toJson(writer: JsonWriter, value: ReminderWithContentDto?) {
        // A null value is rejected; callers that need null output must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value.id)

        writer.name("type")
        stringAdapter.toJson(writer, value.type)

        writer.name("experienceType")
        stringAdapter.toJson(writer, value.experienceType)

        writer.name("content")
        nullableListOfReminderContentDtoAdapter.toJson(writer, value.content)

        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ReminderWithContentDto").append(')')
    }
}
