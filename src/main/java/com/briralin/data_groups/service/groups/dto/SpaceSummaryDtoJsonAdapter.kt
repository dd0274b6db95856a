/*
 * Converts SpaceSummaryDto to and from JSON objects through Moshi, with the seven JSON keys kept
 * in one options table whose index order drives the read loop. fromJson stores each field in a
 * local while walking the object, then builds the DTO once the object is closed, so a required key
 * that never appeared is reported only at the end. toJson writes the same seven keys in a fixed
 * order through the same member adapters.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpaceSummaryDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpaceSummaryDto>() {
    /**
     * Index order here must match the when branches in fromJson: selectName returns 0 for "id"
     * through 6 for "lang", and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "groupId", "name",
        "type", "storyCount", "commentCount", "lang")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "spaceId")

    /**
     * Int::class.javaObjectType asks for the boxed Integer type, so this adapter's type admits
     * null counts.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "storyCount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "lang")

    public override fun fromJson(reader: JsonReader): SpaceSummaryDto {
        // Locals start null, so after the loop a null means the key was absent; a repeated key
        // simply overwrites the earlier value.
        var spaceId: String? = null
        var groupId: String? = null
        var spaceName: String? = null
        var spaceType: String? = null
        var storyCount: Int? = null
        var commentCount: Int? = null
        var lang: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required field fails here, inside the loop,
                    // rather than at construction.
                    spaceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("spaceId",
                            "id", reader)
                }
                1 -> {
                    groupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId",
                            "groupId", reader)
                }
                2 -> {
                    spaceName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("spaceName",
                            "name", reader)
                }
                3 -> {
                    spaceType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("spaceType",
                            "type", reader)
                }
                // Nullable fields take the adapter's result as is, and an absent key leaves them
                // null without error.
                4 -> storyCount = nullableIntAdapter.fromJson(reader)
                5 -> commentCount = nullableIntAdapter.fromJson(reader)
                6 -> lang = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName consumes the unknown key and skipValue its
                    // whole value, nested objects included, so the next hasNext sees the following
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required fields missing from the object throw missingProperty here, naming both the
        // property and its JSON key, for example spaceId and id.
        val result = SpaceSummaryDto(
            spaceId = spaceId ?: throw Util.missingProperty("spaceId", "id", reader),
            groupId = groupId ?: throw Util.missingProperty("groupId", "groupId", reader),
            spaceName = spaceName ?: throw Util.missingProperty("spaceName", "name", reader),
            spaceType = spaceType ?: throw Util.missingProperty("spaceType", "type", reader),
            storyCount = storyCount,
            commentCount = commentCount,
            lang = lang
        )
        return result
    }

    public override fun toJson(writer: JsonWriter, value_: SpaceSummaryDto?) {
        // Null is refused rather than written as JSON null; callers wanting null output must wrap
        // this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.spaceId)
        writer.name("groupId")
        stringAdapter.toJson(writer, value_.groupId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.spaceName)
        writer.name("type")
        stringAdapter.toJson(writer, value_.spaceType)
        writer.name("storyCount")
        nullableIntAdapter.toJson(writer, value_.storyCount)
        writer.name("commentCount")
        nullableIntAdapter.toJson(writer, value_.commentCount)
        writer.name("lang")
        nullableStringAdapter.toJson(writer, value_.lang)
        writer.endObject()
    }

    /**
     * Capacity 37 is the exact length of the label: 21 characters of prefix, 15 of class name and
     * the closing parenthesis.
     */
    public override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("SpaceSummaryDto").append(')')
        }
}
