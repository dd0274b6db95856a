/*
 * Converts InviteUserDto to and from a JSON object with one string field. Reading walks the
 * object's keys, keeps the last nickname seen, skips unknown keys, and builds the DTO only after
 * the object closes.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InviteUserDtoJsonAdapter(moshi: Moshi) : JsonAdapter<InviteUserDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("nickname")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "nickname")

    override fun toString(): String = "GeneratedJsonAdapter(InviteUserDto)"

    override fun fromJson(reader: JsonReader): InviteUserDto {
        var nickname: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for nickname and -1 for any other key, so unmatched keys are
            // skipped rather than failing the read.
            when (reader.selectName(options)) {
                0 -> nickname =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickname", "nickname", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without nickname, such as {}, fails here with missingProperty, while an
        // explicit null value already failed with unexpectedNull.
        return InviteUserDto(
            nickname = nickname ?: throw Util.missingProperty("nickname", "nickname", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: InviteUserDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nickname")
        stringAdapter.toJson(writer, value_.nickname)
        writer.endObject()
    }
}
