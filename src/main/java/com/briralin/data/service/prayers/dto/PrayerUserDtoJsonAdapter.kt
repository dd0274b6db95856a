/*
 * Converts PrayerUserDto to and from JSON, mapping "_id", "profilePictureURL", "profilePicture"
 * and "profilePictureKey" onto differently named properties. fromJson collects each recognized key
 * into a local, then checks that id and nickname arrived before it builds the object. toJson
 * writes the five keys in the options order.
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PrayerUserDtoJsonAdapter(moshi: Moshi): JsonAdapter<PrayerUserDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "_id",
        "nickname",
        "profilePictureURL",
        "profilePicture",
        "profilePictureKey"
    )

    /**
     * This is the same String adapter as stringAdapter; its name marks the fields whose null is
     * passed through instead of rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "profilePictureUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String {
        return buildString(35) { append("GeneratedJsonAdapter(PrayerUserDto)") }
    }

    override fun fromJson(reader: JsonReader): PrayerUserDto {
        reader.beginObject()

        var id: String? = null
        var nickname: String? = null
        var profilePictureUrl: String? = null
        var profilePictureUploadId: String? = null
        var profilePictureUploadKey: String? = null

        while (reader.hasNext()) {
            // Keys are matched by their index into options, and an unknown key has its name and
            // value skipped. For input {"_id":"a","nickname":null}, the nickname branch throws
            // unexpectedNull before the loop ends.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)?: throw Util.unexpectedNull("id", "_id", reader)
                1 -> nickname = stringAdapter.fromJson(reader)?: throw Util.unexpectedNull("nickname", "nickname", reader)
                2 -> profilePictureUrl = nullableStringAdapter.fromJson(reader)
                3 -> profilePictureUploadId = nullableStringAdapter.fromJson(reader)
                4 -> profilePictureUploadKey = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }

        }

        reader.endObject()

        // If "nickname" is simply absent, as in {"_id":"a"}, the loop finishes and this throws
        // missingProperty instead. The three picture fields default to null.
        return PrayerUserDto(
            id?: throw Util.missingProperty("id", "_id", reader),
            nickname?: throw Util.missingProperty("nickname", "nickname", reader),
            profilePictureUrl,
            profilePictureUploadId,
            profilePictureUploadKey
        )
    }

    override fun toJson(writer: JsonWriter, value_: PrayerUserDto?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("nickname")
        stringAdapter.toJson(writer, value_.nickname)
        writer.name("profilePictureURL")
        // The optional picture fields are written even when null, and the writer's serializeNulls
        // setting decides whether they appear.
        nullableStringAdapter.toJson(writer, value_.profilePictureUrl)
        writer.name("profilePicture")
        nullableStringAdapter.toJson(writer, value_.profilePictureUploadId)
        writer.name("profilePictureKey")
        nullableStringAdapter.toJson(writer, value_.profilePictureUploadKey)
        writer.endObject()
    }
}
