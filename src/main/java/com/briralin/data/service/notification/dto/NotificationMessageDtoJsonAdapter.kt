/*
 * Reads and writes NotificationMessageDto as a JSON object by hand, using Moshi's streaming reader
 * and writer. One sub-adapter per field type is fetched from the Moshi instance at construction
 * and reused by both fromJson and toJson. fromJson scans keys in any order into nullable locals.
 * Only after the object ends does it build the DTO, throwing if a required key never appeared.
 * toJson writes all six keys in a fixed order, with "action" as the key for the payload map.
 */
package com.briralin.data.service.notification.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NotificationMessageDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationMessageDto>() {
    /**
     * selectName returns a position in this list, so the when branches 0 to 5 in fromJson must
     * follow this exact order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "type",
            "localizedTexts",
            "prayerId",
            "isCreator",
            "user",
            "action",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "type",
        )

    private val localizedTextsDtoAdapter: JsonAdapter<LocalizedTextsDto> =
        moshi.adapter(LocalizedTextsDto::class.java, emptySet(), "localizedTexts")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "prayerId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isCreator")

    private val nullableNotificationUserDtoAdapter: JsonAdapter<NotificationUserDto?> =
        moshi.adapter(NotificationUserDto::class.java, emptySet(), "user")

    /**
     * The payload is looked up as a map of string to string; the last argument is the Kotlin
     * property name, while the JSON key is "action".
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                String::class.java,
            ),
            emptySet(),
            "payload",
        )

    override fun fromJson(reader: JsonReader): NotificationMessageDto {
        // Each local stays null until its key is read; if a key repeats, the later value
        // overwrites the earlier one.
        var type: String? = null
        var localizedTexts: LocalizedTextsDto? = null
        var prayerId: String? = null
        var isCreator: Boolean? = null
        var user: NotificationUserDto? = null
        var payload: Map<String, String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key gives -1, and both its name and its value are skipped so the
                    // reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for a required field fails here at once, instead of
                // waiting for the missing-key check after the loop.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)

                1 ->
                    localizedTexts =
                        localizedTextsDtoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("localizedTexts", "localizedTexts", reader)

                2 -> prayerId = nullableStringAdapter.fromJson(reader)

                3 -> isCreator = nullableBooleanAdapter.fromJson(reader)

                4 -> user = nullableNotificationUserDtoAdapter.fromJson(reader)

                5 ->
                    payload =
                        mapOfStringStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("payload", "action", reader)
            }
        }
        reader.endObject()

        // A required field whose key never appeared throws here, after the whole object has been
        // consumed; optional fields pass through as null.
        return NotificationMessageDto(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            localizedTexts =
                localizedTexts
                    ?: throw Util.missingProperty("localizedTexts", "localizedTexts", reader),
            prayerId = prayerId,
            isCreator = isCreator,
            user = user,
            payload =
                payload
                    ?: throw Util.missingProperty("payload", "action", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NotificationMessageDto?,
    ) {
        // A null DTO cannot be written by this adapter directly; callers that need null output
        // should wrap it with nullSafe.
        val value =
            value_ ?: throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("localizedTexts")
        localizedTextsDtoAdapter.toJson(writer, value.localizedTexts)
        writer.name("prayerId")
        nullableStringAdapter.toJson(writer, value.prayerId)
        writer.name("isCreator")
        nullableBooleanAdapter.toJson(writer, value.isCreator)
        writer.name("user")
        nullableNotificationUserDtoAdapter.toJson(writer, value.user)
        writer.name("action")
        mapOfStringStringAdapter.toJson(writer, value.payload)
        writer.endObject()
    }

    /**
     * Capacity 44 is exactly the result length: 21 for the prefix, 22 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("NotificationMessageDto")
        append(')')
    }
}
