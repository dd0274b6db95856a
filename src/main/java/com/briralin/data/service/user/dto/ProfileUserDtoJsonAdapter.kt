/*
 * Unwraps and rewraps an object under the user key, handing the inner object to whatever adapter
 * Moshi supplies for UserDto. Parsing fails if user is absent or null, and all other keys are
 * skipped.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProfileUserDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProfileUserDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user")

    /**
     * The adapter is looked up once at construction, so the UserDto adapter must be resolvable
     * from this Moshi instance when this adapter is built.
     */
    private val userDtoAdapter: JsonAdapter<UserDto> = moshi.adapter(UserDto::class.java, emptySet(), "user")

    override fun fromJson(reader: JsonReader): ProfileUserDto {
        var user: UserDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> user = userDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        return ProfileUserDto(user ?: throw Util.missingProperty("user", "user", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ProfileUserDto?) {
        // Null input is rejected; wrap this adapter with nullSafe() to allow it.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("user")
        userDtoAdapter.toJson(writer, value_.user)
        writer.endObject()
    }

    override fun toString(): String {
        // 36 is the result length: 21 for the prefix, 14 for the name, and 1 for the closing
        // parenthesis.
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("ProfileUserDto").append(')')
        }
    }
}
