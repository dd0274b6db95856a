/*
 * Converts PendingRelationshipDto to and from a JSON object. The nested user value is handed to a
 * PendingRelationshipUserDto adapter obtained from Moshi, while relationshipStatus goes through a
 * nullable String adapter. fromJson collects both values in locals as keys arrive and builds the
 * DTO after the object ends. toJson writes user first, then relationshipStatus.
 */
package com.briralin.data.service.usercontacts.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PendingRelationshipDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PendingRelationshipDto>() {
    /**
     * Index 0 is user and 1 is relationshipStatus, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user", "relationshipStatus")
    private val nullablePendingRelationshipUserDtoAdapter: com.squareup.moshi.JsonAdapter<PendingRelationshipUserDto?> =
        moshi.adapter(
            PendingRelationshipUserDto::class.java,
            emptySet(),
            "user",
        )
    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "relationshipStatus",
        )

    /**
     * Capacity 44 equals 21 prefix characters plus 22 for the class name plus the closing
     * parenthesis.
     */
    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(")
            append("PendingRelationshipDto")
            append(')')
        }

    override fun fromJson(reader: JsonReader): PendingRelationshipDto {
        var user: PendingRelationshipUserDto? = null
        var relationshipStatus: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped whole, nested objects included, and missing
            // keys leave their local null.
            when (reader.selectName(options)) {
                0 -> user = nullablePendingRelationshipUserDtoAdapter.fromJson(reader)
                1 -> relationshipStatus = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PendingRelationshipDto(
            user = user,
            relationshipStatus = relationshipStatus,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PendingRelationshipDto?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        nullablePendingRelationshipUserDtoAdapter.toJson(writer, value_.user)
        writer.name("relationshipStatus")
        nullableStringAdapter.toJson(writer, value_.relationshipStatus)
        writer.endObject()
    }
}
