/*
 * Converts JSON objects to and from ReferralInviteeDto using Moshi, in the same way as the
 * ReferralDto adapter. Keys are matched by index into options and held in nullable locals. The
 * required id, nickname and createdTs are checked once the object closes. toJson always writes all
 * five keys in a fixed order. OffsetDateTime values are delegated to whatever adapter the supplied
 * Moshi instance provides.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

class ReferralInviteeDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReferralInviteeDto>() {

    /**
     * The indices 0 to 4 of these keys must match the when branches in fromJson; the JSON key
     * "_id" maps to the property id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "nickname",
        "profilePictureKey", "profilePictureURL", "createdTs")

    /**
     * This adapter is shared by id and nickname, so its label stays "id".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )
    /**
     * This adapter is shared by both picture fields, so its label stays "profilePictureKey".
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "profilePictureKey"
    )
    /**
     * Moshi has no built-in java.time support, so the given Moshi instance must supply an
     * OffsetDateTime adapter, and the text format of createdTs is decided there.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(
        OffsetDateTime::class.java,
        emptySet(),
        "createdTs"
    )

    override fun fromJson(reader: JsonReader): ReferralInviteeDto {
        // Locals stay null until their key is read; a repeated key overwrites the earlier value.
        var id: String? = null
        var nickname: String? = null
        var profilePictureKey: String? = null
        var profilePictureUrl: String? = null
        var createdTs: OffsetDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "_id",
                    reader
                )

                1 -> nickname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "nickname", "nickname",
                    reader
                )

                // Both picture fields accept a JSON null or an absent key, and either leaves them
                // null.
                2 -> profilePictureKey = nullableStringAdapter.fromJson(reader)
                3 -> profilePictureUrl = nullableStringAdapter.fromJson(reader)
                4 -> createdTs =
                    offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdTs", "createdTs", reader)
                -1 -> {
                    // An unknown key is skipped together with its value, so extra fields from the
                    // server do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object with only "_id" and "nickname" fails at the createdTs check, and
        // errors name both the property and the JSON key, such as id and _id.
        if (id == null) {
            throw Util.missingProperty("id", "_id", reader)
        }
        if (nickname == null) {
            throw Util.missingProperty("nickname", "nickname", reader)
        }
        if (createdTs == null) {
            throw Util.missingProperty("createdTs", "createdTs", reader)
        }
        return ReferralInviteeDto(
            id = id,
            nickname = nickname,
            profilePictureKey = profilePictureKey,
            profilePictureUrl = profilePictureUrl,
            createdTs = createdTs
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReferralInviteeDto?) {
        // Null input is rejected; a caller that needs null output must use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("nickname")
        stringAdapter.toJson(writer, value_.nickname)
        writer.name("profilePictureKey")
        nullableStringAdapter.toJson(writer, value_.profilePictureKey)
        // Null picture values still get their key written; whether null is emitted depends on the
        // writer's serializeNulls setting.
        writer.name("profilePictureURL")
        nullableStringAdapter.toJson(writer, value_.profilePictureUrl)
        writer.name("createdTs")
        offsetDateTimeAdapter.toJson(writer, value_.createdTs)
        writer.endObject()
    }

    override fun toString(): String {
        // 40 is the exact length of "GeneratedJsonAdapter(ReferralInviteeDto)": 21 + 18 + 1.
        return buildString(40) { append("GeneratedJsonAdapter(").append("ReferralInviteeDto").append(')') }
    }
}
