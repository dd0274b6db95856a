/*
 * Reads and writes GroupInvitationLinkDto as a JSON object with one required string key,
 * invitationLink. fromJson skips unknown keys, fails on a null value or a missing key, and keeps
 * the later value if the key repeats; toJson writes that single key.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GroupInvitationLinkDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GroupInvitationLinkDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("invitationLink")

    /**
     * This adapter returns null for a JSON null, which the read below turns into an unexpectedNull
     * error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "invitationLink")

    override fun fromJson(reader: JsonReader): GroupInvitationLinkDto {
        var invitationLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    invitationLink =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("invitationLink", "invitationLink", reader)
                }
            }
        }
        reader.endObject()
        // An object without the key, such as {}, fails here with missingProperty.
        return GroupInvitationLinkDto(
            invitationLink = invitationLink ?: throw Util.missingProperty("invitationLink", "invitationLink", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GroupInvitationLinkDto?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("invitationLink")
        stringAdapter.toJson(writer, value_.invitationLink)
        writer.endObject()
    }

    /**
     * Capacity 44 is the exact result length: 21 prefix characters, 22 for the class name and the
     * closing parenthesis.
     */
    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(").append("GroupInvitationLinkDto").append(')')
        }
}
