/*
 * Converts MessagesResponseDto to and from a JSON object with the keys "items", "total", "offset"
 * and "limit". fromJson accepts the keys in any order and reads them into nullable locals. It
 * rejects an explicit null at once, rejects an absent key after the object closes, and ignores
 * unknown keys. toJson writes the four keys in that fixed order. One Int adapter serves all three
 * number fields.
 */
package com.briralin.data.service.ai_companion.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class MessagesResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MessagesResponseDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "items",
        "total",
        "offset",
        "limit",
    )
    /**
     * The list adapter is built from List<MessageDto> as a parameterized type, so each element
     * goes through the adapter Moshi resolves for MessageDto.
     */
    private val listOfMessageDtoAdapter: JsonAdapter<List<MessageDto>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            MessageDto::class.java
        ),
        emptySet(),
        "messages",
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "total",
    )

    override fun fromJson(reader: JsonReader): MessagesResponseDto {
        var messages: List<MessageDto>? = null
        var total: Int? = null
        var offset: Int? = null
        var limit: Int? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // Indexes follow the options order: 0 is items, 1 is total, 2 is offset, 3 is limit,
            // and -1 is any other key.
            when (reader.selectName(options)) {
                0 -> {
                    messages = listOfMessageDtoAdapter.fromJson(reader)
                    if (messages == null) {
                        // The first argument names the Kotlin property and the second the JSON
                        // key, so this error mentions both "messages" and "items".
                        throw Util.unexpectedNull("messages", "items", reader)
                    }
                }

                1 -> {
                    total = intAdapter.fromJson(reader)
                    if (total == null) {
                        throw Util.unexpectedNull("total", "total", reader)
                    }
                }

                2 -> {
                    offset = intAdapter.fromJson(reader)
                    if (offset == null) {
                        throw Util.unexpectedNull("offset", "offset", reader)
                    }
                }

                3 -> {
                    limit = intAdapter.fromJson(reader)
                    if (limit == null) {
                        throw Util.unexpectedNull("limit", "limit", reader)
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // The elvis checks run in argument order, so {"items":[],"total":5} fails on offset before
        // limit is checked. A key that appears twice keeps its last value.
        return MessagesResponseDto(
            messages = messages ?: throw Util.missingProperty("messages", "items", reader),
            total = total ?: throw Util.missingProperty("total", "total", reader),
            offset = offset ?: throw Util.missingProperty("offset", "offset", reader),
            limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: MessagesResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("items")
        listOfMessageDtoAdapter.toJson(writer, value_.messages)

        writer.name("total")
        intAdapter.toJson(writer, value_.total)

        writer.name("offset")
        intAdapter.toJson(writer, value_.offset)

        writer.name("limit")
        intAdapter.toJson(writer, value_.limit)

        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(MessagesResponseDto)"

}
