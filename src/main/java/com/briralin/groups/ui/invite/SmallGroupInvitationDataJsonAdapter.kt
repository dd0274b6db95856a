/*
 * Converts invitation JSON objects to and from SmallGroupInvitationData with Moshi. Reading walks
 * the object key by key and matches each name against a fixed option table, whose indices pick the
 * property. Each value is held in a nullable local, and the object is built only after the closing
 * brace, once all seven values are present. Writing emits the same seven keys through one shared
 * String adapter, so a written object reads back to an equal value.
 */
package com.briralin.groups.ui.invite

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SmallGroupInvitationDataJsonAdapter(moshi: Moshi) : JsonAdapter<SmallGroupInvitationData>() {
    /**
     * The position of each name is the index that selectName returns in fromJson. A new key must
     * be appended here and given a matching branch, or the existing branches would read the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("groupId", "groupName", "groupThumbnail", "userNickname", "userId", "invitationCode", "~referring_link")
    /**
     * One String adapter serves all seven fields. It yields null for a JSON null, which is why
     * every read below is followed by a null check.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "groupId")

    override fun fromJson(reader: JsonReader): SmallGroupInvitationData {
        var groupId: String? = null
        var groupName: String? = null
        var groupThumbnailUrl: String? = null
        var inviterName: String? = null
        var inviterUserId: String? = null
        var invitationCode: String? = null
        var invitationUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one, because the
            // locals are only assigned.
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once, and the error names both the Kotlin
                // property and the JSON key. For example, "groupThumbnail": null reports
                // groupThumbnailUrl.
                0 -> groupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId",
                    "groupId", reader)
                1 -> groupName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupName",
                    "groupName", reader)
                2 -> groupThumbnailUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupThumbnailUrl",
                    "groupThumbnail", reader)
                3 -> inviterName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inviterName",
                    "userNickname", reader)
                4 -> inviterUserId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inviterUserId",
                    "userId", reader)
                5 -> invitationCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invitationCode",
                    "invitationCode", reader)
                6 -> invitationUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invitationUrl",
                    "~referring_link", reader)
                -1 -> {
                    // Unrecognised keys are skipped together with their values, so extra fields in
                    // the object do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and throws a missing-property error
        // here. For example, an object without "userId" reports inviterUserId.
        return SmallGroupInvitationData(
            groupId = groupId ?: throw Util.missingProperty("groupId",
                "groupId", reader),
            groupName = groupName ?: throw Util.missingProperty("groupName",
                "groupName", reader),
            groupThumbnailUrl = groupThumbnailUrl ?: throw Util.missingProperty("groupThumbnailUrl",
                "groupThumbnail", reader),
            inviterName = inviterName ?: throw Util.missingProperty("inviterName",
                "userNickname", reader),
            inviterUserId = inviterUserId ?: throw Util.missingProperty("inviterUserId",
                "userId", reader),
            invitationCode = invitationCode ?: throw Util.missingProperty("invitationCode",
                "invitationCode", reader),
            invitationUrl = invitationUrl ?: throw Util.missingProperty("invitationUrl",
                "~referring_link", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SmallGroupInvitationData?) {
        // A null value is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same order as the options table.
        writer.name("groupId")
        stringAdapter.toJson(writer, value_.groupId)
        writer.name("groupName")
        stringAdapter.toJson(writer, value_.groupName)
        writer.name("groupThumbnail")
        stringAdapter.toJson(writer, value_.groupThumbnailUrl)
        writer.name("userNickname")
        stringAdapter.toJson(writer, value_.inviterName)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.inviterUserId)
        writer.name("invitationCode")
        stringAdapter.toJson(writer, value_.invitationCode)
        writer.name("~referring_link")
        stringAdapter.toJson(writer, value_.invitationUrl)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(46).append("GeneratedJsonAdapter(SmallGroupInvitationData)").toString()
}
