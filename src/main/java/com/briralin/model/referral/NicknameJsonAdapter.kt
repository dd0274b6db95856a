/*
 * Reads and writes Nickname as a JSON object with one "value" key holding a string, not as a bare
 * string. Reading skips unknown keys and rejects a null or missing value; writing rejects a null
 * Nickname.
 */
package com.briralin.model.referral

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NicknameJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Nickname>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): Nickname {
        var value__: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    value__ = stringAdapter.fromJson(reader)
                    // An explicit JSON null for the key fails immediately, because the wrapped
                    // string is non-nullable.
                    if (value__ == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }
            }
        }
        reader.endObject()

        // If the key never appeared, value__ is still null here and a missing-property error is
        // thrown.
        return Nickname(value__ ?: throw Util.missingProperty("value__", "value", reader))
    }

    override fun toJson(writer: JsonWriter, value_: Nickname?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    /**
     * 30 is the exact length of the result: 21 plus 8 plus 1 characters.
     */
    override fun toString(): String =
        StringBuilder(30).append("GeneratedJsonAdapter(").append("Nickname").append(')').toString()
}
