/*
 * Converts CreateStoryCommentRequestBody to and from a JSON object. Each field type gets a
 * delegate adapter, looked up once from the Moshi instance. fromJson gathers members into locals
 * and builds the body only after endObject. toJson writes all five members in a fixed order.
 * Content and type are required, while the other three may be null or absent.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreateStoryCommentRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateStoryCommentRequestBody>() {
    /**
     * Index order must match the when branches in fromJson: selectName gives 0 for content through
     * 4 for verse, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", "type", "data",
            "imageKey", "verse")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "content")

    private val nullableStoryCommentDataDtoAdapter: JsonAdapter<StoryCommentDataDto?> =
            moshi.adapter(StoryCommentDataDto::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "imageKey")

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "verse")

    override fun fromJson(reader: JsonReader): CreateStoryCommentRequestBody {
        var content: String? = null
        var type: String? = null
        var data: StoryCommentDataDto? = null
        var imageKey: String? = null
        var verse: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the adapter yields null, reading stops here with unexpectedNull, so
                // {"content":null} fails even before the missing-field check below.
                0 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                        "content", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                2 -> data = nullableStoryCommentDataDtoAdapter.fromJson(reader)
                3 -> imageKey = nullableStringAdapter.fromJson(reader)
                4 -> verse = nullableMapOfStringStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // member.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key keeps its last value, since each match overwrites the local. An absent
        // content or type throws missingProperty here: {"type":"text"} fails on content.
        return CreateStoryCommentRequestBody(
            content = content ?: throw Util.missingProperty("content", "content", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            data = data,
            imageKey = imageKey,
            verse = verse
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateStoryCommentRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        // A null data, imageKey or verse still has its name written, and the nullable adapter
        // handles the null value.
        writer.name("data")
        nullableStoryCommentDataDtoAdapter.toJson(writer, value_.data)
        writer.name("imageKey")
        nullableStringAdapter.toJson(writer, value_.imageKey)
        writer.name("verse")
        nullableMapOfStringStringAdapter.toJson(writer, value_.verse)
        writer.endObject()
    }

    /**
     * The capacity 51 is the exact result length: 21 for the prefix, 29 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("CreateStoryCommentRequestBody").append(')')
    }
}
