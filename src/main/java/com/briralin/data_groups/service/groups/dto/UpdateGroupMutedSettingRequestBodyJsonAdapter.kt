/*
 * Maps UpdateGroupMutedSettingRequestBody to and from a JSON object with a string "groupId" and a
 * boolean "isMuted". Keys are read in any order into nullable locals, and unknown keys are
 * skipped. The body is built only after the object ends, so both keys must appear with non-null
 * values. Writing emits groupId first, then isMuted.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateGroupMutedSettingRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateGroupMutedSettingRequestBody>() {
    /**
     * The index order here matches the when branches below: 0 is groupId and 1 is isMuted.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("groupId", "isMuted")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "groupId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isMuted")

    override fun fromJson(reader: JsonReader): UpdateGroupMutedSettingRequestBody {
        var groupId: String? = null
        var isMuted: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> groupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId", "groupId", reader)
                // A JSON null for isMuted throws instead of defaulting to false, while
                // "isMuted":true sets the local to true.
                1 -> isMuted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMuted", "isMuted", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If either key was absent, e.g. {"groupId":"g1"}, missingProperty throws and names the
        // missing key, here isMuted.
        return UpdateGroupMutedSettingRequestBody(
            groupId = groupId ?: throw Util.missingProperty("groupId", "groupId", reader),
            isMuted = isMuted ?: throw Util.missingProperty("isMuted", "isMuted", reader)
            )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateGroupMutedSettingRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("groupId")
        stringAdapter.toJson(writer, value_.groupId)
        writer.name("isMuted")
        booleanAdapter.toJson(writer, value_.isMuted)
        writer.endObject()
    }

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("UpdateGroupMutedSettingRequestBody").append(')')
    }
}
