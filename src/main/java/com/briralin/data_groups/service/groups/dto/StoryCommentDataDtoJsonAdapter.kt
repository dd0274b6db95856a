/*
 * Reads and writes StoryCommentDataDto as an object with one optional list of user ids, handing
 * the list itself to a Moshi adapter for List<String>. Because the field is nullable, no key is
 * required: an empty object, a missing key and a JSON null all give null.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The adapter Moshi codegen would generate for StoryCommentDataDto (the build runs no annotation processor):
 * required fields fail when missing or null, unknown names are skipped.
 */
class StoryCommentDataDtoJsonAdapter(moshi: Moshi) : JsonAdapter<StoryCommentDataDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("mentionedUserIds")

    /**
     * Types.newParameterizedType builds the List<String> type, so Moshi returns a list adapter
     * that reads each element with its String adapter.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "mentionedUserIds")

    override fun fromJson(reader: JsonReader): StoryCommentDataDto {
        var mentionedUserIds: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> mentionedUserIds = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StoryCommentDataDto(
            mentionedUserIds = mentionedUserIds
        )
    }

    override fun toJson(writer: JsonWriter, value_: StoryCommentDataDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // A null list is passed to the list adapter as it is; whether the key then appears with a
        // null value depends on the writer's serializeNulls setting.
        writer.name("mentionedUserIds")
        nullableListOfStringAdapter.toJson(writer, value_.mentionedUserIds)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StoryCommentDataDto)"
}
