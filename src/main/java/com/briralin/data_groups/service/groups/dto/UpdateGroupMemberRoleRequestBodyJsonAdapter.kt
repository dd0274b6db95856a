/*
 * Reads and writes UpdateGroupMemberRoleRequestBody as a JSON object with one string key, "role",
 * and delegates the value to Moshi's String adapter. Reading rejects a null or absent role, and
 * writing rejects a null body.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateGroupMemberRoleRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateGroupMemberRoleRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("role")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "role")

    override fun fromJson(reader: JsonReader): UpdateGroupMemberRoleRequestBody {
        var role: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A literal null throws at once. If "role" never appears, the loop ends with role
                // still null, and the constructor call below throws missingProperty instead.
                0 -> role = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role", "role", reader)
                -1 -> {
                    // Any other key, e.g. "extra" in {"role":"admin","extra":[1,2]}, is skipped
                    // along with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdateGroupMemberRoleRequestBody(
            role = role ?: throw Util.missingProperty("role", "role", reader),
            )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateGroupMemberRoleRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("role")
        stringAdapter.toJson(writer, value_.role)
        writer.endObject()
    }

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("UpdateGroupMemberRoleRequestBody").append(')')
    }
}
