/*
 * Converts AcceptRelationshipResponseDto to and from JSON using one nullable Boolean adapter. The
 * class has no default values, so fromJson always calls the primary constructor and needs no bit
 * mask or cached constructor.
 */
package com.briralin.data.service.usercontacts.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AcceptRelationshipResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AcceptRelationshipResponseDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("isPrayerShared")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "isPrayerShared")

    override fun fromJson(reader: JsonReader): AcceptRelationshipResponseDto {
        // Stays null when the key is absent, so a missing field and an explicit null produce the
        // same object.
        var isPrayerShared: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isPrayerShared = nullableBooleanAdapter.fromJson(reader)
                -1 -> { reader.skipName()
                        reader.skipValue() }
            }
        }
        reader.endObject()
        return AcceptRelationshipResponseDto(
            isPrayerShared = isPrayerShared
        )
    }

    override fun toJson(writer: JsonWriter, value_: AcceptRelationshipResponseDto?) {
        if (value_ == null) throw
                NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("isPrayerShared")
        // Null is passed to the writer, whose null setting decides whether the key appears.
        nullableBooleanAdapter.toJson(writer, value_.isPrayerShared)
        writer.endObject()
    }

    override fun toString(): String =
            buildString(51) {
        append("GeneratedJsonAdapter(AcceptRelationshipResponseDto)") } }
