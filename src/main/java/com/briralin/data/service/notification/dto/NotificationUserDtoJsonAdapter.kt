/*
 * Converts NotificationUserDto to and from a JSON object with Moshi's streaming API, using the
 * keys "_id", "nickname", "profilePicture" and "profilePictureURL". fromJson gathers values into
 * nullable locals in any key order. Only then does it build the DTO, requiring id and nickname.
 * toJson writes all four keys in a fixed order.
 */
package com.briralin.data.service.notification.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationUserDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationUserDto>() {
    /**
     * The when branches 0 to 3 in fromJson must match the index order here, since selectName
     * returns positions in this list.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "_id",
            "nickname",
            "profilePicture",
            "profilePictureURL",
        )

    /**
     * This single non-null string adapter serves both id and nickname.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "profilePicture")

    override fun fromJson(reader: JsonReader): NotificationUserDto {
        var id: String? = null
        var nickname: String? = null
        var profilePicture: String? = null
        var profilePictureUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means an unknown key; its name and value are both skipped so the next
            // key can be read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // The JSON key "_id" fills id; an explicit null throws, and the error names both
                // the property and the key.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)

                1 ->
                    nickname =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("nickname", "nickname", reader)

                2 -> profilePicture = nullableStringAdapter.fromJson(reader)

                3 -> profilePictureUrl = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // A missing "_id" or "nickname" key throws here, after the object is read, while both
        // picture fields may be absent and stay null.
        return NotificationUserDto(
            id = id ?: throw Util.missingProperty("id", "_id", reader),
            nickname = nickname ?: throw Util.missingProperty("nickname", "nickname", reader),
            profilePicture = profilePicture,
            profilePictureUrl = profilePictureUrl,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NotificationUserDto?,
    ) {
        val value =
            value_ ?: throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("nickname")
        stringAdapter.toJson(writer, value.nickname)
        writer.name("profilePicture")
        nullableStringAdapter.toJson(writer, value.profilePicture)
        writer.name("profilePictureURL")
        nullableStringAdapter.toJson(writer, value.profilePictureUrl)
        writer.endObject()
    }

    /**
     * 41 is the exact length: 21 for the prefix, 19 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("NotificationUserDto")
        append(')')
    }
}
