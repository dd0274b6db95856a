/*
 * Reads and writes CreatedByDto as a JSON object with the keys _id, nickname, profilePictureKey
 * and profilePictureURL. fromJson matches each key by its index in options and collects the values
 * in locals. It builds the DTO once the object closes. _id and nickname must be present and
 * non-null, while both picture fields are left null when they are absent or null. toJson writes
 * all four keys in the same order.
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreatedByDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreatedByDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "_id",
        "nickname",
        "profilePictureKey",
        "profilePictureURL",
    )

    /**
     * id and nickname share this adapter; the last argument is only the property name that Moshi
     * puts in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "profilePictureKey"
    )

    override fun fromJson(reader: JsonReader): CreatedByDto {
        var id: String? = null
        var nickname: String? = null
        var profilePictureKey: String? = null
        var profilePictureUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys are matched by their position in options: 0 is _id, 1 is nickname, 2 is
            // profilePictureKey, 3 is profilePictureURL, and -1 is anything else.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for _id throws at once, and the error names both the
                    // property id and the JSON key _id.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "_id",
                        reader
                    )
                }

                1 -> {
                    nickname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "nickname",
                        "nickname",
                        reader
                    )
                }

                2 -> {
                    profilePictureKey = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    profilePictureUrl = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so a missing _id or nickname throws
        // here instead of in the loop.
        return CreatedByDto(
            id = id ?: throw Util.missingProperty(
                "id",
                "_id",
                reader
            ),
            nickname = nickname ?: throw Util.missingProperty(
                "nickname",
                "nickname",
                reader
            ),
            profilePictureKey = profilePictureKey,
            profilePictureUrl = profilePictureUrl
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreatedByDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("nickname")
        stringAdapter.toJson(writer, value_.nickname)
        writer.name("profilePictureKey")
        // Null picture values go through nullableStringAdapter; the writer's serializeNulls
        // setting decides whether they are written as null or dropped.
        nullableStringAdapter.toJson(writer, value_.profilePictureKey)
        writer.name("profilePictureURL")
        nullableStringAdapter.toJson(writer, value_.profilePictureUrl)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(34) {
            append("GeneratedJsonAdapter(")
            append("CreatedByDto")
            append(')')
        }
    }
}
