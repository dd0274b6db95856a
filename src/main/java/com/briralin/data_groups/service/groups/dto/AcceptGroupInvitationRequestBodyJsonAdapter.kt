/*
 * Converts AcceptGroupInvitationRequestBody to and from JSON. fromJson matches each key against a
 * fixed option list, decodes values through one shared String adapter, and builds the body only
 * after the object closes; toJson writes the three keys in a fixed order. Nulls and missing keys
 * throw instead of defaulting.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AcceptGroupInvitationRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<AcceptGroupInvitationRequestBody>() {

    /**
     * Indices 0, 1 and 2 must match the when branches in fromJson; reordering these names would
     * assign values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("groupId", "invitationCode",
        "inviterUserId")

    /**
     * One String adapter is reused for all three properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "groupId")

    override fun fromJson(reader: JsonReader): AcceptGroupInvitationRequestBody {
        var groupId: String? = null
        var invitationCode: String? = null
        var inviterUserId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicate key is read again, and its later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, unlike an absent key, which only fails
                // after endObject.
                0 -> groupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId",
                    "groupId", reader)
                1 -> invitationCode = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("invitationCode", "invitationCode", reader)
                2 -> inviterUserId = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("inviterUserId", "inviterUserId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in property order, so with both groupId and invitationCode absent the error
        // names groupId.
        return AcceptGroupInvitationRequestBody(
            groupId = groupId ?: throw Util.missingProperty("groupId", "groupId", reader),
            invitationCode = invitationCode ?: throw
            Util.missingProperty("invitationCode", "invitationCode", reader),
            inviterUserId = inviterUserId ?: throw Util.missingProperty("inviterUserId",
                "inviterUserId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AcceptGroupInvitationRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("groupId")
        stringAdapter.toJson(writer, value_.groupId)
        writer.name("invitationCode")
        stringAdapter.toJson(writer, value_.invitationCode)
        writer.name("inviterUserId")
        stringAdapter.toJson(writer, value_.inviterUserId)
        writer.endObject()
    }

    /**
     * The capacity 54 is exactly the length of the label appended below.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(AcceptGroupInvitationRequestBody)")
    }
}
