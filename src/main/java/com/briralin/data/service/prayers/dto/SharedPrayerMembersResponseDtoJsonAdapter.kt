/*
 * Reads and writes SharedPrayerMembersResponseDto as a JSON object with a single users key.
 * Reading skips every other key and hands the users value to a Moshi adapter for
 * List<SharedPrayerMemberDto>. That adapter converts each element through whatever
 * SharedPrayerMemberDto adapter Moshi resolves. With no users key, the result holds a null list.
 * Writing always emits the users key when given a non-null value.
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SharedPrayerMembersResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SharedPrayerMembersResponseDto>() {
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("SharedPrayerMembersResponseDto").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("users")

    /**
     * This adapter is built from a parameterized List type, so each element is converted by
     * Moshi's adapter for SharedPrayerMemberDto.
     */
    private val nullableListOfSharedPrayerMemberDtoAdapter:
        JsonAdapter<List<SharedPrayerMemberDto>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            SharedPrayerMemberDto::class.java,
        ),
        emptySet(),
        "users",
    )

    override fun fromJson(reader: JsonReader): SharedPrayerMembersResponseDto {
        var users: List<SharedPrayerMemberDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> users = nullableListOfSharedPrayerMemberDtoAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The constructor has no defaulted parameters, so no mask or reflective constructor is
        // needed here.
        return SharedPrayerMembersResponseDto(
            users = users,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SharedPrayerMembersResponseDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("users")
        nullableListOfSharedPrayerMemberDtoAdapter.toJson(writer, value_.users)
        writer.endObject()
    }
}
