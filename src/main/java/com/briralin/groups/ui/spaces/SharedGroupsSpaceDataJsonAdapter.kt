/*
 * Converts SharedGroupsSpaceData to and from a JSON object with two required string fields,
 * groupId and spaceId, using Moshi. Reading matches key names against a fixed option table, skips
 * unknown keys, and fails if either field is null or absent. Writing emits both fields in a fixed
 * order.
 */
package com.briralin.groups.ui.spaces

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SharedGroupsSpaceDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SharedGroupsSpaceData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("groupId", "spaceId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "groupId")

    override fun fromJson(reader: JsonReader): SharedGroupsSpaceData {
        var groupId: String? = null
        var spaceId: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns the key's index in options (0 for groupId, 1 for spaceId), or -1
            // for any other key, whose name and value are both skipped so parsing continues.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> groupId =
                    this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "groupId",
                        "groupId",
                        reader
                    )

                1 -> spaceId =
                    this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "spaceId",
                        "spaceId",
                        reader
                    )
            }
        }

        reader.endObject()

        // The missing-field checks run only after endObject, so for {"groupId":"a"} the whole
        // object is consumed before the missing spaceId throws.
        return SharedGroupsSpaceData(
            groupId = groupId ?: throw Util.missingProperty("groupId", "groupId", reader),
            spaceId = spaceId ?: throw Util.missingProperty("spaceId", "spaceId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SharedGroupsSpaceData?) {
        // A null value is rejected here rather than written as JSON null.
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()

        writer.name("groupId")
        this.stringAdapter.toJson(writer, value_.groupId)

        writer.name("spaceId")
        this.stringAdapter.toJson(writer, value_.spaceId)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SharedGroupsSpaceData)"
}
