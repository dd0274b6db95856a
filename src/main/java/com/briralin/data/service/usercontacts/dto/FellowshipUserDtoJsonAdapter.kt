/*
 * Reads and writes FellowshipUserDto as a JSON object, with one shared nullable String adapter
 * handling all five fields. fromJson walks the object's keys, matches each against a fixed options
 * table and keeps the value in a local. It builds the DTO only once the object closes. toJson
 * writes the five keys in the same order, and the options order must stay in step with the index
 * branches in fromJson.
 */
package com.briralin.data.service.usercontacts.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FellowshipUserDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FellowshipUserDto>() {
    /**
     * Indices 0 to 4 here are what selectName returns and what the when branches in fromJson
     * switch on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "userId",
            "nickname",
            "profilePictureURL",
            "phoneNumber",
            "contactName",
        )

    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * Capacity 39 is the exact length: 21 characters of prefix, 17 of the class name and one
     * closing parenthesis.
     */
    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(")
            append("FellowshipUserDto")
            append(')')
        }

    override fun fromJson(reader: JsonReader): FellowshipUserDto {
        var id: String? = null
        var nickname: String? = null
        var profilePictureUrl: String? = null
        var phoneNumber: String? = null
        var contactName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key not in options gives -1, and its name and value are skipped. A key that never
            // appears leaves its field null, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> nickname = nullableStringAdapter.fromJson(reader)
                2 -> profilePictureUrl = nullableStringAdapter.fromJson(reader)
                3 -> phoneNumber = nullableStringAdapter.fromJson(reader)
                4 -> contactName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FellowshipUserDto(
            id = id,
            nickname = nickname,
            profilePictureUrl = profilePictureUrl,
            phoneNumber = phoneNumber,
            contactName = contactName,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: FellowshipUserDto?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("nickname")
        nullableStringAdapter.toJson(writer, value_.nickname)
        writer.name("profilePictureURL")
        nullableStringAdapter.toJson(writer, value_.profilePictureUrl)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("contactName")
        nullableStringAdapter.toJson(writer, value_.contactName)
        writer.endObject()
    }
}
