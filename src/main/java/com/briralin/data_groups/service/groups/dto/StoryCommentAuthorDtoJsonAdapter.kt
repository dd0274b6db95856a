/*
 * Converts StoryCommentAuthorDto to and from JSON by hand, with the same shape as the story author
 * adapter but keyed by memberId instead of id. When reading, unknown keys are dropped, memberId
 * and name must be present and non-null, and pictureUrl accepts either absence or null. A repeated
 * key keeps its last value, since each match overwrites the local.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The adapter Moshi codegen would generate for StoryCommentAuthorDto (the build runs no annotation processor):
 * required fields fail when missing or null, unknown names are skipped.
 */
class StoryCommentAuthorDtoJsonAdapter(moshi: Moshi) : JsonAdapter<StoryCommentAuthorDto>() {
    /**
     * The order of these names fixes the indices 0, 1 and 2 used by the when below; reordering one
     * without the other swaps fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("memberId", "name", "pictureUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "memberId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "pictureUrl")

    override fun fromJson(reader: JsonReader): StoryCommentAuthorDto {
        var memberId: String? = null
        var name: String? = null
        var pictureUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> memberId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberId", "memberId", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> pictureUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"memberId":"m1","name":"Ann","x":5} gives memberId m1, name Ann and
        // pictureUrl null; leaving out "name" throws missingProperty here.
        return StoryCommentAuthorDto(
            memberId = memberId ?: throw Util.missingProperty("memberId", "memberId", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            pictureUrl = pictureUrl
        )
    }

    override fun toJson(writer: JsonWriter, value_: StoryCommentAuthorDto?) {
        // This adapter cannot write null by itself; callers that may pass null need the nullSafe
        // wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("memberId")
        stringAdapter.toJson(writer, value_.memberId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("pictureUrl")
        nullableStringAdapter.toJson(writer, value_.pictureUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StoryCommentAuthorDto)"
}
