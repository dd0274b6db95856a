/*
 * Moshi adapter that turns a JSON object into ConversationDto and back. fromJson reads keys in any
 * order into nullable locals, then builds the DTO and throws when a required field is missing.
 * toJson writes all seven keys in a fixed order. The nested adapters are resolved once from the
 * given Moshi instance, so that instance must be able to supply adapters for MessageDto and
 * OffsetDateTime.
 */
package com.briralin.data.service.ai_companion.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.time.OffsetDateTime

class ConversationDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConversationDto>() {
    /**
     * Index order here must match the when branches in fromJson, because selectName returns this
     * position, or -1 for a key not listed.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "userId",
            "messages",
            "type",
            "createdDate",
            "finishedDate",
            "isLocked",
        )

    /**
     * One String adapter serves id, userId and type. The last argument only names the field in
     * error messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * No null check follows its use, so a JSON null or an absent messages key both leave messages
     * null.
     */
    private val nullableListOfMessageDtoAdapter: JsonAdapter<List<MessageDto>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                MessageDto::class.java,
            ),
            emptySet(),
            "messages",
        )

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "createdDate")

    /**
     * Same type as the adapter above. Only fromJson differs, by not rejecting null for
     * finishedDate.
     */
    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "finishedDate")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null can be held.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isLocked")

    override fun fromJson(reader: JsonReader): ConversationDto {
        reader.beginObject()
        // Locals start null so that, after the loop, an absent required key can be told apart from
        // one that was read.
        var id: String? = null
        var userId: String? = null
        var messages: List<MessageDto>? = null
        var type: String? = null
        var createdDate: OffsetDateTime? = null
        var finishedDate: OffsetDateTime? = null
        var isLocked: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null required key fails here with unexpectedNull. For example,
                // {"id": null} fails at once, while a missing id key fails later with
                // missingProperty.
                0 ->
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader,
                    )

                1 ->
                    userId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "userId",
                            "userId",
                            reader,
                        )

                2 -> messages = nullableListOfMessageDtoAdapter.fromJson(reader)

                3 ->
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader,
                    )

                4 ->
                    createdDate =
                        offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "createdDate",
                            "createdDate",
                            reader,
                        )

                5 -> finishedDate = nullableOffsetDateTimeAdapter.fromJson(reader)
                6 -> isLocked = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed as a name and value pair, so an extra key such as
                    // "title" is ignored and the loop carries on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The whole object is consumed before the required checks below run. A repeated key keeps
        // its last value, because each branch overwrites the local.
        reader.endObject()

        return ConversationDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            messages = messages,
            type = type ?: throw Util.missingProperty("type", "type", reader),
            createdDate =
                createdDate
                    ?: throw Util.missingProperty("createdDate", "createdDate", reader),
            finishedDate = finishedDate,
            isLocked = isLocked,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ConversationDto?,
    ) {
        // The adapter does not accept a null DTO. Nullable writes need the nullSafe() wrapper
        // named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the declared order. Nullable fields are passed as they are, so their
        // adapters decide how a null is written.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("messages")
        nullableListOfMessageDtoAdapter.toJson(writer, value_.messages)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("createdDate")
        offsetDateTimeAdapter.toJson(writer, value_.createdDate)
        writer.name("finishedDate")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.finishedDate)
        writer.name("isLocked")
        nullableBooleanAdapter.toJson(writer, value_.isLocked)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(37) { append("GeneratedJsonAdapter(ConversationDto)") }
}
