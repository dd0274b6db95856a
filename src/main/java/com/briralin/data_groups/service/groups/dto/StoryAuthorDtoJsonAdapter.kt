/*
 * Converts StoryAuthorDto to and from a JSON object with id, name and pictureUrl. Reading walks
 * the object once and stores each recognized key in a local. The two required fields are checked
 * only after the closing brace, while pictureUrl may be absent or null. Writing emits all three
 * keys in a fixed order.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The adapter Moshi codegen would generate for StoryAuthorDto (the build runs no annotation processor):
 * required fields fail when missing or null, unknown names are skipped.
 */
class StoryAuthorDtoJsonAdapter(moshi: Moshi) : JsonAdapter<StoryAuthorDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "pictureUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Typed as nullable, so a JSON null for pictureUrl is kept as null instead of raising an
     * error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "pictureUrl")

    override fun fromJson(reader: JsonReader): StoryAuthorDto {
        var id: String? = null
        var name: String? = null
        var pictureUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id or name throws at once, before the rest of the object is
                // read; for example, {"id":null,"name":"A"} fails on id.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> pictureUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching here with id or name still null means that key never appeared, so
        // missingProperty is thrown; a pictureUrl left null is accepted.
        return StoryAuthorDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            pictureUrl = pictureUrl
        )
    }

    override fun toJson(writer: JsonWriter, value_: StoryAuthorDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("pictureUrl")
        nullableStringAdapter.toJson(writer, value_.pictureUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StoryAuthorDto)"
}
