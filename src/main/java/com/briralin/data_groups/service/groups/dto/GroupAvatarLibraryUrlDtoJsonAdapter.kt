/*
 * Reads and writes GroupAvatarLibraryUrlDto by hand as a JSON object with one key, using a String
 * adapter taken from the Moshi instance passed in. Names are matched against a prebuilt options
 * table, and the field is collected in a local before the object is built.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The adapter Moshi codegen would generate for GroupAvatarLibraryUrlDto (the build runs no annotation processor):
 * required fields fail when missing or null, unknown names are skipped.
 */
class GroupAvatarLibraryUrlDtoJsonAdapter(moshi: Moshi) : JsonAdapter<GroupAvatarLibraryUrlDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): GroupAvatarLibraryUrlDto {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, 0 for url, or -1 without consuming
            // the name, which is why the -1 branch must skip both the name and the value.
            when (reader.selectName(options)) {
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated url key keeps its last value; an absent key throws here, after the whole
        // object has been consumed.
        return GroupAvatarLibraryUrlDto(
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GroupAvatarLibraryUrlDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GroupAvatarLibraryUrlDto)"
}
