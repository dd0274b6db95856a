/*
 * Reads and writes ApiError objects field by field: fromJson collects code and msg in any order,
 * skips unknown keys, and fails if either is null or missing, while toJson always writes both
 * keys.
 */
package com.briralin.data.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ApiError>() {
    /**
     * selectName returns the index of the matched key, 0 for code and 1 for msg, or -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "msg")

    /**
     * One shared String adapter decodes and encodes both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    override fun fromJson(reader: JsonReader): ApiError {
        reader.beginObject()
        var code: String? = null
        var message: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                // A repeated key overwrites the earlier value, so the last one wins.
                1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "msg", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiError(
            code ?: throw Util.missingProperty("code", "code", reader),
            message ?: throw Util.missingProperty("message", "msg", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        // Writes under the wire name msg rather than the property name, matching the key fromJson
        // expects, so output reads back unchanged.
        writer.name("msg")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiError)"
}
