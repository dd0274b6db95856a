/*
 * Decodes and encodes AddPhoneNumberResponseDto as a JSON object with one required key, user. That
 * key's value is handed to the UserDto adapter taken from the same Moshi instance.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AddPhoneNumberResponseDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<AddPhoneNumberResponseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user")

    /**
     * This adapter is fetched once at construction, so if Moshi cannot supply a UserDto adapter,
     * constructing this one throws.
     */
    private val userDtoAdapter: JsonAdapter<UserDto> = moshi.adapter(UserDto::class.java,
        emptySet(), "user")

    override fun fromJson(reader: JsonReader): AddPhoneNumberResponseDto {
        var user: UserDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null user throws immediately and other keys are skipped. A missing user fails
                // only when the object is built.
                0 -> user = userDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
                    "user", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AddPhoneNumberResponseDto(
            user = user ?: throw Util.missingProperty("user", "user", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddPhoneNumberResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        userDtoAdapter.toJson(writer, value_.user)
        writer.endObject()
    }

    /**
     * The capacity of 47 is 21 for the prefix, 25 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = StringBuilder(47).append("GeneratedJsonAdapter(").append("AddPhoneNumberResponseDto").append(')').toString()
}
