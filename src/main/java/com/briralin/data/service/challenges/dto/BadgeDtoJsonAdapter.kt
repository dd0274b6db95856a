/*
 * Reads and writes BadgeDto as a JSON object by hand, keyed by _id, imageUrl and nameKey. fromJson
 * collects each field while scanning the object's keys in any order and then builds the DTO. A
 * missing key therefore fails only after the scan, while a null value fails as soon as it is read.
 */
package com.briralin.data.service.challenges.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated adapter for [BadgeDto].
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public class BadgeDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BadgeDto>() {
    /**
     * selectName returns an index into this list, so its order must match the 0, 1 and 2 branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "imageUrl",
        "nameKey")

    /**
     * One String adapter serves all three fields, and the throws in fromJson turn any null it
     * returns into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    public override fun fromJson(reader: JsonReader): BadgeDto {
        var id: String? = null
        var imageUrl: String? = null
        var nameKey: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id",
                        reader)
                1 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
                        "imageUrl", reader)
                2 -> nameKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nameKey",
                        "nameKey", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field is required, so a key that never appeared throws here; for example, an
        // object with only _id and imageUrl fails on nameKey.
        return BadgeDto(
            id = id ?: throw Util.missingProperty("id", "_id", reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            nameKey = nameKey ?: throw Util.missingProperty("nameKey", "nameKey", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: BadgeDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list.
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("nameKey")
        stringAdapter.toJson(writer, value_.nameKey)
        writer.endObject()
    }

    public override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("BadgeDto").append(')') }
}
