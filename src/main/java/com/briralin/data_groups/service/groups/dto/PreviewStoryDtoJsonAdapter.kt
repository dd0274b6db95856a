/*
 * Converts PreviewStoryDto to and from JSON using Moshi's streaming reader and writer. Delegate
 * adapters for String, OffsetDateTime and StoryAuthorDto are built once at construction through
 * GeneralHelpers.moshiAdapter. The Options table fixes the indexes that fromJson switches on.
 * Reading rejects JSON nulls and missing keys for all five fields but skips unknown keys, and
 * writing emits the same five keys.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.helpers.GeneralHelpers
import java.time.OffsetDateTime

class PreviewStoryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PreviewStoryDto>() {
    /**
     * Order matters: selectName returns a key's position here, so reordering these names would
     * send values to the wrong branch of the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "message", "typeStory",
            "createdAt", "owner")
    /**
     * One String adapter serves id, message and typeStory.
     */
    private val stringAdapter: JsonAdapter<String> = GeneralHelpers.moshiAdapter(moshi, String::class.java,
            "id", "adapter(...)")
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
            GeneralHelpers.moshiAdapter(moshi, OffsetDateTime::class.java,
            "createdDate", "adapter(...)")
    private val storyAuthorDtoAdapter: JsonAdapter<StoryAuthorDto> =
            GeneralHelpers.moshiAdapter(moshi, StoryAuthorDto::class.java,
            "owner", "adapter(...)")

    override fun fromJson(reader: JsonReader): PreviewStoryDto {
        var id: String? = null
        var message: String? = null
        var type: String? = null
        var createdDate: OffsetDateTime? = null
        var owner: StoryAuthorDto? = null
        reader.beginObject()
        // A key that appears twice is read twice, and the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws right away, naming both the Kotlin property and the JSON
                    // key.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                            "id", reader)
                }
                1 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                            "message", reader)
                }
                2 -> {
                    // The wire key typeStory fills the property type, so the error carries both
                    // names.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "typeStory", reader)
                }
                3 -> {
                    createdDate = offsetDateTimeAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("createdDate", "createdAt", reader)
                }
                4 -> {
                    owner = storyAuthorDtoAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("owner", "owner", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched name and its value must both be consumed, so that the next
                    // hasNext and selectName start at the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only after the whole object is consumed. For example, {"id":"a"}
        // passes the loop and then fails here on message, the first missing field.
        return PreviewStoryDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                message = message ?: throw Util.missingProperty("message", "message", reader),
                type = type ?: throw Util.missingProperty("type", "typeStory", reader),
                createdDate = createdDate ?: throw Util.missingProperty("createdDate", "createdAt",
                        reader),
                owner = owner ?: throw Util.missingProperty("owner", "owner", reader)
        )
    }

    /**
     * A null value is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: PreviewStoryDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("typeStory")
        stringAdapter.toJson(writer, value_.type)
        writer.name("createdAt")
        offsetDateTimeAdapter.toJson(writer, value_.createdDate)
        writer.name("owner")
        storyAuthorDtoAdapter.toJson(writer, value_.owner)
        writer.endObject()
    }

    override fun toString(): String = GeneralHelpers
        .newBuilderWith(37, "GeneratedJsonAdapter(PreviewStoryDto)")
}
