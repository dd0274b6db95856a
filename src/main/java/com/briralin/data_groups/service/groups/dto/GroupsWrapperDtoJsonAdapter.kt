/*
 * Converts between GroupsWrapperDto and a JSON object whose only recognised key, "data", holds an
 * array of GroupDto. Reading walks the object's names, passes the "data" value to a list adapter
 * taken from Moshi and skips every other key. Writing emits the same one-key object through that
 * adapter. A null or missing "data" value is an error, so a decoded wrapper always carries a
 * non-null list.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class GroupsWrapperDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<GroupsWrapperDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val listOfGroupDtoAdapter: JsonAdapter<List<GroupDto>> =
        moshi.adapter<List<GroupDto>>(Types.newParameterizedType(List::class.java,
            GroupDto::class.java), emptySet(), "groups")

    public override fun fromJson(reader: JsonReader): GroupsWrapperDto {
        var groups: List<GroupDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields 0 for "data" and -1 for any other key; for an unknown key both its
            // name and value are skipped so the reader stays aligned.
            when (reader.selectName(options)) {
                0 -> groups = listOfGroupDtoAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("groups", "data", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GroupsWrapperDto(groups ?: throw Util.missingProperty("groups", "data",
            reader))
    }

    public override fun toJson(writer: JsonWriter, value_: GroupsWrapperDto?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfGroupDtoAdapter.toJson(writer, value_.groups)
        writer.endObject()
    }

    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("GroupsWrapperDto")
            .append(')')
    }
}
