/*
 * Maps MigratedTokenDto to and from a one-key JSON object. fromJson scans the object for
 * `authToken`, skips every other key, and requires a non-null string. toJson writes that single
 * key back.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MigratedTokenDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MigratedTokenDto>() {
    /**
     * `authToken` is the only recognised key, so index 0 is the sole when case besides -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("authToken")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

    override fun fromJson(reader: JsonReader): MigratedTokenDto {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The error names both the property token and the key authToken.
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "authToken", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If `authToken` never appeared, as with the input {}, this throws missingProperty rather
        // than returning a DTO.
        return MigratedTokenDto(token = token ?: throw Util.missingProperty("token", "authToken", reader))
    }

    override fun toJson(writer: JsonWriter, value: MigratedTokenDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("authToken")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("MigratedTokenDto").append(')')
    }
}
