/*
 * Reads and writes EmailConfirmationDto as a JSON object through Moshi, using a nullable Boolean
 * adapter for confirmed and a nullable String adapter for code. Because both fields are nullable,
 * no key is required, and fromJson never reports a missing or null property.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EmailConfirmationDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EmailConfirmationDto>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("confirmed", "code")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "confirmed")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.javaObjectType, emptySet(), "code")

    override fun fromJson(reader: JsonReader): EmailConfirmationDto {
        var confirmed: Boolean? = null
        var code: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unknown name unconsumed, so both the name and its value
                    // are skipped.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }

                0 -> confirmed = nullableBooleanAdapter.fromJson(reader)
                1 -> code = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // A key that was absent or JSON null leaves its field null; a repeated key keeps the last
        // value.
        return EmailConfirmationDto(confirmed = confirmed, code = code)
    }

    override fun toJson(writer: JsonWriter, value_: EmailConfirmationDto?) {
        // Null input is rejected; wrap the adapter with nullSafe() to accept it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("confirmed")
        nullableBooleanAdapter.toJson(writer, value_.confirmed)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    /**
     * 42 is the exact length: 21 characters for the prefix, 20 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(capacity = 42) {
        append("GeneratedJsonAdapter(")
        append("EmailConfirmationDto")
        append(')')
    }
}
