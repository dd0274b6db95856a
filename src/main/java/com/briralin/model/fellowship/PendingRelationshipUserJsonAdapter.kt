/*
 * Reads and writes PendingRelationshipUser as a JSON object with five string members. fromJson
 * matches each member name by index against options, keeps each value in a nullable local, and
 * builds the object only after the whole JSON object is read, so member order in the input does
 * not matter. toJson writes the five members in a fixed order. Both directions use the one String
 * adapter taken from the Moshi instance at construction.
 */
package com.briralin.model.fellowship

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PendingRelationshipUserJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PendingRelationshipUser>() {
    /**
     * Positions here must match the when branches in fromJson, with 0 for id through 4 for
     * relationshipStatus; reordering one without the other puts values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "nickname", "profilePictureKey", "profilePictureURL", "relationshipStatus")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    override fun fromJson(reader: JsonReader): PendingRelationshipUser {
        var id: String? = null
        var nickname: String? = null
        var profilePictureKey: String? = null
        var profilePictureURL: String? = null
        var relationshipStatus: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, before the missing-property checks after
                // the loop.
                0 -> id =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> nickname =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickname", "nickname", reader)

                2 -> profilePictureKey =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "profilePictureKey",
                        "profilePictureKey",
                        reader,
                    )

                3 -> profilePictureURL =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "profilePictureURL",
                        "profilePictureURL",
                        reader,
                    )

                4 -> relationshipStatus =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "relationshipStatus",
                        "relationshipStatus",
                        reader,
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the member's whole value, nested objects and arrays
                    // included, so the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A member absent from the input leaves its local null and throws here; if a name appears
        // twice, the last value read wins.
        return PendingRelationshipUser(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            nickname = nickname ?: throw Util.missingProperty("nickname", "nickname", reader),
            profilePictureKey = profilePictureKey ?: throw Util.missingProperty("profilePictureKey", "profilePictureKey", reader),
            profilePictureURL = profilePictureURL ?: throw Util.missingProperty("profilePictureURL", "profilePictureURL", reader),
            relationshipStatus = relationshipStatus ?: throw Util.missingProperty("relationshipStatus", "relationshipStatus", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PendingRelationshipUser?,
    ) {
        // A nullable value has to go through the nullSafe wrapper instead of reaching this method.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Members are always written in this order, whatever order they were read in.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("nickname")
        stringAdapter.toJson(writer, value_.nickname)
        writer.name("profilePictureKey")
        stringAdapter.toJson(writer, value_.profilePictureKey)
        writer.name("profilePictureURL")
        stringAdapter.toJson(writer, value_.profilePictureURL)
        writer.name("relationshipStatus")
        stringAdapter.toJson(writer, value_.relationshipStatus)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PendingRelationshipUser)"
}
