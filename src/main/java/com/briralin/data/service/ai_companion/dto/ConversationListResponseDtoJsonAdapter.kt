/*
 * Moshi adapter for ConversationListResponseDto. It reads the four keys in any order, rejects null
 * or missing values for every field, and writes them back under the same JSON names. It decodes
 * each conversation through the List of ConversationDto adapter taken from Moshi, so the item
 * decoding rules come from that element adapter.
 */
package com.briralin.data.service.ai_companion.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ConversationListResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConversationListResponseDto>() {
    /**
     * Positions 0 to 3 line up with the when branches in fromJson, and any other key gives -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "items",
            "total",
            "offset",
            "limit",
        )

    /**
     * The field name passed is the Kotlin property conversations, which error messages use, while
     * the JSON key stays items.
     */
    private val listOfConversationDtoAdapter: JsonAdapter<List<ConversationDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ConversationDto::class.java,
            ),
            emptySet(),
            "conversations",
        )

    /**
     * One Int adapter is shared by total, offset and limit. Each result is null-checked separately
     * in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "total")

    override fun fromJson(reader: JsonReader): ConversationListResponseDto {
        var conversations: List<ConversationDto>? = null
        var total: Int? = null
        var offset: Int? = null
        var limit: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors report both the property name conversations and the JSON key items, so a
                // failure can be matched to the payload.
                0 ->
                    conversations =
                        listOfConversationDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "conversations",
                            "items",
                            reader,
                        )

                1 ->
                    total =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "total",
                            "total",
                            reader,
                        )

                2 ->
                    offset =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "offset",
                            "offset",
                            reader,
                        )

                3 ->
                    limit =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "limit",
                            "limit",
                            reader,
                        )

                -1 -> {
                    // Skipping both name and value keeps the reader aligned, so unexpected keys
                    // are dropped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All four fields are required. A page missing limit, for example, throws missingProperty
        // even when the items are valid.
        return ConversationListResponseDto(
            conversations = conversations ?: throw Util.missingProperty("conversations", "items", reader),
            total = total ?: throw Util.missingProperty("total", "total", reader),
            offset = offset ?: throw Util.missingProperty("offset", "offset", reader),
            limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ConversationListResponseDto?,
    ) {
        // A null value is rejected and needs the nullSafe() wrapper to be written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Written under items, the same key fromJson reads, so the JSON round-trips unchanged.
        writer.name("items")
        listOfConversationDtoAdapter.toJson(writer, value_.conversations)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.name("offset")
        intAdapter.toJson(writer, value_.offset)
        writer.name("limit")
        intAdapter.toJson(writer, value_.limit)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(49) { append("GeneratedJsonAdapter(ConversationListResponseDto)") }
}
