/*
 * Converts StoryDataMetaDto to and from a JSON object with Moshi, delegating each field to an
 * adapter fetched once in the constructor. fromJson gathers fields into nullable locals in
 * whatever key order they arrive and skips unknown keys. It builds the DTO only after the object
 * is closed, so an explicit null fails inside the loop and an absent key fails afterwards. toJson
 * always writes all three keys in a fixed order.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class StoryDataMetaDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StoryDataMetaDto>() {

    /**
     * selectName returns 0, 1 or 2 following this order, or -1 for any other key, so the branches
     * in fromJson are tied to this order.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("type", "version", "json")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "type"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(), "version"
    )

    /**
     * The map type is spelled out because Map::class.java alone carries no key or value types.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            String::class.java
        ),
        emptySet(),
        "json"
    )

    /**
     * Builds a fixed label naming the DTO, for logs and debugging.
     */
    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("StoryDataMetaDto")
        append(')')
    }

    override fun fromJson(reader: JsonReader): StoryDataMetaDto {
        // Each local stays null until its key is read, so null after the loop means the key never
        // appeared.
        var _type: String? = null
        var _version: Int? = null
        var _json: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch overwrites its local, so if a key appears twice the last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null is rejected here, separately from a missing key, which is
                // reported after the loop.
                0 -> _type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type", "type", reader
                )
                1 -> _version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "version", "version", reader
                )
                2 -> _json = mapOfStringStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("json", "json", reader)
            }
        }
        // Closing the object before construction means fields are validated only once the whole
        // object has been consumed.
        reader.endObject()
        // Example: {"type":"a","version":2} reaches this point with _json still null, so
        // missingProperty is thrown for json.
        return StoryDataMetaDto(
            type = _type ?: throw Util.missingProperty("type", "type", reader),
            version = _version ?: throw Util.missingProperty("version", "version", reader),
            json = _json ?: throw Util.missingProperty("json", "json", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StoryDataMetaDto?) {
        // Only non-null values can be written; callers needing null must wrap the adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("version")
        intAdapter.toJson(writer, value_.version)
        writer.name("json")
        // An empty map is still written, as {}.
        mapOfStringStringAdapter.toJson(writer, value_.json)
        writer.endObject()
    }
}
