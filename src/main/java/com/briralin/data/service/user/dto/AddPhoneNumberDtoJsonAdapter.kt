/*
 * Converts AddPhoneNumberDto to and from a JSON object with required non-null strings phone and
 * code. fromJson collects the fields in any order into nullable locals and builds the object only
 * after the closing brace. toJson writes both fields in a fixed order.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AddPhoneNumberDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AddPhoneNumberDto>() {
    /**
     * selectName returns 0 for phone, 1 for code, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phone", "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "phone")

    override fun fromJson(reader: JsonReader): AddPhoneNumberDto {
        var phone: String? = null
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, while a repeated key just overwrites the
                // earlier value.
                0 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone",
                    "phone", reader)

                1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                    "code", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped whole, so extra fields do not fail decoding.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws here, naming both the property and its JSON key.
        return AddPhoneNumberDto(
            phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddPhoneNumberDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    /**
     * The capacity of 39 is exact: 21 for the prefix, 17 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = StringBuilder(39).append("GeneratedJsonAdapter(").append("AddPhoneNumberDto").append(')').toString()
}
