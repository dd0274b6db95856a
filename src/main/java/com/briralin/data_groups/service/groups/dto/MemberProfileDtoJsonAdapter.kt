/*
 * Reads and writes MemberProfileDto as a JSON object with the keys id, name and pictureUrl.
 * fromJson fills locals key by key and skips unknown names, then fails with a missing-property
 * error if id or name never arrived. toJson emits the three keys in the same order. No parameter
 * has a default, so the plain constructor is always used and no mask is kept.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MemberProfileDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MemberProfileDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "pictureUrl")

    /**
     * Used for both id and name; a JSON null for either becomes an unexpected-null error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id",
    )

    /**
     * Lets pictureUrl be null on both read and write.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "pictureUrl",
    )

    override fun fromJson(reader: JsonReader): MemberProfileDto {
        var id: String? = null
        var name: String? = null
        var pictureUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                // An explicit null and an absent key both leave pictureUrl null, so the two cases
                // cannot be told apart after parsing.
                2 -> pictureUrl = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // These checks run after endObject, so errors for absent keys come only after the whole
        // object has been consumed.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        return MemberProfileDto(
            id = id,
            name = name,
            pictureUrl = pictureUrl,
        )
    }

    override fun toJson(writer: JsonWriter, value_: MemberProfileDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("pictureUrl")
        // A null pictureUrl is written as a null value; whether the key then appears depends on
        // the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.pictureUrl)
        writer.endObject()
    }

    override fun toString(): String {
        // 38 = 21 + 16 + 1, the exact length of the appended text.
        return buildString(38) { append("GeneratedJsonAdapter(MemberProfileDto)") }
    }
}
