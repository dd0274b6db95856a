/*
 * Moshi JSON adapter that converts between a family plan member JSON object and
 * FamilyPlanMemberDto. fromJson matches each key against the options table and reads its value
 * with one of three shared adapters into local variables. It then checks that the three required
 * fields were present before building the DTO. toJson writes the same seven keys back in a fixed
 * order. The JSON key names differ from the property names in three places: familyPlanMemberId,
 * profilePictureURL and identifier.
 */
package com.briralin.data.service.family_plan.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

class FamilyPlanMemberDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FamilyPlanMemberDto>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches 0
     * to 6 in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "userId",
        "familyPlanMemberId",
        "nickname",
        "profilePictureURL",
        "identifier",
        "type",
        "notifiedDate"
    )

    /**
     * Shared by the three required fields (userId, nickname, identifier); the last argument only
     * names a property.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "userId"
    )

    /**
     * Shared by the optional fields planMemberId, profilePictureUrl and type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "planMemberId"
    )

    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(
        OffsetDateTime::class.java,
        emptySet(),
        "notifiedDate"
    )

    /**
     * Every local starts as null, so after the loop a null required field means its key never
     * appeared. If a key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): FamilyPlanMemberDto {
        var userId: String? = null
        var planMemberId: String? = null
        var nickname: String? = null
        var profilePictureUrl: String? = null
        var emailAddressOrPhone: String? = null
        var type: String? = null
        var notifiedDate: OffsetDateTime? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userId = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here with unexpectedNull,
                    // which is a different error from a missing key.
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "userId", reader)
                    }
                }
                1 -> {
                    planMemberId = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    nickname = stringAdapter.fromJson(reader)
                    if (nickname == null) {
                        throw Util.unexpectedNull("nickname", "nickname", reader)
                    }
                }
                3 -> {
                    profilePictureUrl = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    emailAddressOrPhone = stringAdapter.fromJson(reader)
                    if (emailAddressOrPhone == null) {
                        throw Util.unexpectedNull(
                            "emailAddressOrPhone",
                            "identifier",
                            reader
                        )
                    }
                }
                5 -> {
                    type = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    notifiedDate = nullableOffsetDateTimeAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields in the payload
                    // do not cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // These checks report a required key that was absent from the object, naming both the
        // property and its JSON key.
        if (userId == null) {
            throw Util.missingProperty("userId", "userId", reader)
        }
        if (nickname == null) {
            throw Util.missingProperty("nickname", "nickname", reader)
        }
        if (emailAddressOrPhone == null) {
            throw Util.missingProperty("emailAddressOrPhone", "identifier", reader)
        }

        // Optional fields whose keys were absent stay null in the result.
        return FamilyPlanMemberDto(
            userId = userId,
            planMemberId = planMemberId,
            nickname = nickname,
            profilePictureUrl = profilePictureUrl,
            emailAddressOrPhone = emailAddressOrPhone,
            type = type,
            notifiedDate = notifiedDate,
        )
    }

    override fun toJson(writer: JsonWriter, value: FamilyPlanMemberDto?) {
        // This adapter does not accept a null value itself; nullable callers must use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are written every time, using the same JSON names that fromJson reads.
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("familyPlanMemberId")
        nullableStringAdapter.toJson(writer, value.planMemberId)
        writer.name("nickname")
        stringAdapter.toJson(writer, value.nickname)
        writer.name("profilePictureURL")
        nullableStringAdapter.toJson(writer, value.profilePictureUrl)
        writer.name("identifier")
        stringAdapter.toJson(writer, value.emailAddressOrPhone)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("notifiedDate")
        nullableOffsetDateTimeAdapter.toJson(writer, value.notifiedDate)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(41) {
            append("GeneratedJsonAdapter(")
            append("FamilyPlanMemberDto")
            append(')')
        }
    }
}
