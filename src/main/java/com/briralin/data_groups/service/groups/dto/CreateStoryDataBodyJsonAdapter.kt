/*
 * Converts CreateStoryDataBody to and from a JSON object. Each field type gets a delegate adapter,
 * looked up once from the Moshi instance. fromJson collects members into locals in whatever order
 * they arrive and builds the body after endObject. toJson emits all six members in a fixed order.
 * Every field is nullable, so no member is required and no null is rejected.
 */
package com.briralin.data_groups.service.groups.dto

import com.briralin.data.service.file_upload.dto.FileUploadedPayloadDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CreateStoryDataBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateStoryDataBody>() {
    /**
     * Positions must line up with the when branches in fromJson. The JSON name upload, at index 0,
     * fills the uploadPayload property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("upload", "verse",
            "backgroundColor", "backgroundImageKey", "mentionedUserIds", "meta")

    private val nullableFileUploadedPayloadDtoAdapter: JsonAdapter<FileUploadedPayloadDto?> =
            moshi.adapter(FileUploadedPayloadDto::class.java, emptySet(), "uploadPayload")

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "verse")

    /**
     * Shared by backgroundColor and backgroundImageKey, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "backgroundColor")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "mentionedUserIds")

    /**
     * Each element of meta is decoded by the adapter Moshi supplies for StoryDataMetaDto.
     */
    private val nullableListOfStoryDataMetaDtoAdapter: JsonAdapter<List<StoryDataMetaDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, StoryDataMetaDto::class.java),
            emptySet(), "meta")

    override fun fromJson(reader: JsonReader): CreateStoryDataBody {
        var uploadPayload: FileUploadedPayloadDto? = null
        var verse: Map<String, String>? = null
        var backgroundColor: String? = null
        var backgroundImageKey: String? = null
        var mentionedUserIds: List<String>? = null
        var meta: List<StoryDataMetaDto>? = null
        reader.beginObject()
        // Members may come in any order, and a repeated name overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uploadPayload = nullableFileUploadedPayloadDtoAdapter.fromJson(reader)
                1 -> verse = nullableMapOfStringStringAdapter.fromJson(reader)
                2 -> backgroundColor = nullableStringAdapter.fromJson(reader)
                3 -> backgroundImageKey = nullableStringAdapter.fromJson(reader)
                4 -> mentionedUserIds = nullableListOfStringAdapter.fromJson(reader)
                5 -> meta = nullableListOfStoryDataMetaDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown members are dropped together with their values, so input with extra
                    // fields still parses.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} reaches this point with every local still null and yields a body
        // whose six fields are all null.
        return CreateStoryDataBody(
            uploadPayload = uploadPayload,
            verse = verse,
            backgroundColor = backgroundColor,
            backgroundImageKey = backgroundImageKey,
            mentionedUserIds = mentionedUserIds,
            meta = meta
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateStoryDataBody?) {
        // Null is refused rather than written as JSON null. A caller who needs that must wrap the
        // adapter with nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The name written is upload, not the property name uploadPayload, matching the @Json
        // annotation and the options list.
        writer.name("upload")
        nullableFileUploadedPayloadDtoAdapter.toJson(writer, value_.uploadPayload)
        writer.name("verse")
        nullableMapOfStringStringAdapter.toJson(writer, value_.verse)
        writer.name("backgroundColor")
        nullableStringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("backgroundImageKey")
        nullableStringAdapter.toJson(writer, value_.backgroundImageKey)
        writer.name("mentionedUserIds")
        nullableListOfStringAdapter.toJson(writer, value_.mentionedUserIds)
        writer.name("meta")
        nullableListOfStoryDataMetaDtoAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }

    /**
     * 41 is the exact result length: 21 for the prefix, 19 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("CreateStoryDataBody").append(')')
    }
}
