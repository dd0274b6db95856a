/*
 * Converts ShowCongratulationInviteDto to and from a JSON object holding a users array. The list
 * adapter is built once from a parameterized List<InviteUserDto> type, so Moshi's adapter for
 * InviteUserDto handles each element, and an element that adapter rejects fails the whole read.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ShowCongratulationInviteDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ShowCongratulationInviteDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("users")

    private val listOfInviteUserDtoAdapter: JsonAdapter<List<InviteUserDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, InviteUserDto::class.java), emptySet(), "users")

    override fun toString(): String = "GeneratedJsonAdapter(ShowCongratulationInviteDto)"

    override fun fromJson(reader: JsonReader): ShowCongratulationInviteDto {
        var users: List<InviteUserDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Only the users key is read and other keys are skipped; if users appears twice, the
            // later list overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> users =
                    listOfInviteUserDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("users", "users", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both {} and {"users": null} are rejected here, but an empty array still yields an empty
        // list.
        return ShowCongratulationInviteDto(
            users = users ?: throw Util.missingProperty("users", "users", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShowCongratulationInviteDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("users")
        listOfInviteUserDtoAdapter.toJson(writer, value_.users)
        writer.endObject()
    }
}
