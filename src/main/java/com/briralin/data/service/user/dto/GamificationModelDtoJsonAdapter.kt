/*
 * Reads and writes GamificationModelDto as a JSON object through Moshi. fromJson gathers both
 * values in nullable locals and builds the DTO only after confirming that the required isActive
 * key was present. toJson writes both keys, taking isActive from the isActivated property.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GamificationModelDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GamificationModelDto>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("isActive", "hasUnclaimedReferralGift")

    /**
     * Non-null Boolean adapter for the required flag; the Kotlin name isActivated differs from the
     * JSON key isActive, and the error helpers receive both names.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(java.lang.Boolean.TYPE, emptySet(), "isActivated")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasUnclaimedReferralGift")

    override fun fromJson(reader: JsonReader): GamificationModelDto {
        var isActivated: Boolean? = null
        var hasUnclaimedReferralGift: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    isActivated = booleanAdapter.fromJson(reader)
                    // An explicit JSON null for isActive fails here instead of reaching the
                    // missing-property check.
                    if (isActivated == null) {
                        throw Util.unexpectedNull("isActivated", "isActive", reader)
                    }
                }

                // If this key is absent or JSON null, the gift flag stays null.
                1 -> hasUnclaimedReferralGift = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Reached when isActive never appeared, even if hasUnclaimedReferralGift or unknown keys
        // were present.
        if (isActivated == null) {
            throw Util.missingProperty("isActivated", "isActive", reader)
        }
        return GamificationModelDto(
            isActivated = isActivated,
            hasUnclaimedReferralGift = hasUnclaimedReferralGift
        )
    }

    override fun toJson(writer: JsonWriter, value_: GamificationModelDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isActive")
        booleanAdapter.toJson(writer, value_.isActivated)
        writer.name("hasUnclaimedReferralGift")
        nullableBooleanAdapter.toJson(writer, value_.hasUnclaimedReferralGift)
        writer.endObject()
    }

    /**
     * 42 is the exact length: 21 characters for the prefix, 20 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(capacity = 42) {
        append("GeneratedJsonAdapter(")
        append("GamificationModelDto")
        append(')')
    }
}
