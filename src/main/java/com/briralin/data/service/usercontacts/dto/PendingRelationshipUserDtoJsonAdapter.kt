/*
 * Converts PendingRelationshipUserDto to and from a JSON object with four string fields, all
 * handled by one shared nullable String adapter. fromJson reads keys in any order, stores each
 * recognised value in a local and constructs the DTO only after endObject. toJson emits the keys
 * _id, nickname, profilePictureKey and profilePictureURL in that order. The options list and the
 * when indices in fromJson must be changed together.
 */
package com.briralin.data.service.usercontacts.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PendingRelationshipUserDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PendingRelationshipUserDto>() {
    /**
     * Positions 0 to 3 map to id, nickname, profilePictureKey and profilePictureURL.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "_id",
            "nickname",
            "profilePictureKey",
            "profilePictureURL",
        )

    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * Capacity 48 is the exact result length: 21 for the prefix, 26 for the class name and 1 for
     * the parenthesis.
     */
    override fun toString(): String =
        buildString(48) {
            append("GeneratedJsonAdapter(")
            append("PendingRelationshipUserDto")
            append(')')
        }

    override fun fromJson(reader: JsonReader): PendingRelationshipUserDto {
        var id: String? = null
        var nickname: String? = null
        var profilePictureKey: String? = null
        var profilePictureURL: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unlisted key returns -1 and is skipped along with its value, and a duplicate key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> nickname = nullableStringAdapter.fromJson(reader)
                2 -> profilePictureKey = nullableStringAdapter.fromJson(reader)
                3 -> profilePictureURL = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PendingRelationshipUserDto(
            id = id,
            nickname = nickname,
            profilePictureKey = profilePictureKey,
            profilePictureURL = profilePictureURL,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PendingRelationshipUserDto?,
    ) {
        // Null input is rejected, so a nullable value needs the nullSafe wrapper named in the
        // message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("nickname")
        nullableStringAdapter.toJson(writer, value_.nickname)
        writer.name("profilePictureKey")
        nullableStringAdapter.toJson(writer, value_.profilePictureKey)
        writer.name("profilePictureURL")
        nullableStringAdapter.toJson(writer, value_.profilePictureURL)
        writer.endObject()
    }
}
