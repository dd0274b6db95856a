/*
 * Converts AuthorDto to and from a JSON object, translating between the JSON key _id and the
 * property userId. One String adapter serves both fields, since they share a type. Each error
 * passes both the property name and the JSON key, so a failure reports both.
 */
package com.briralin.data.service.listen.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthorDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AuthorDto>() {

    /**
     * Index 0 is _id and index 1 is nickname, matching the when branches below.
     */
    private val options = JsonReader.Options.of("_id", "nickname")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

    override fun fromJson(reader: JsonReader): AuthorDto {
        var userId: String? = null
        var nickname: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "_id", reader)
                1 -> nickname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickname", "nickname", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example {"_id":"a"} throws missingProperty for nickname here, while an explicit null
        // for _id already fails inside the loop.
        return AuthorDto(
            userId = userId ?: throw Util.missingProperty("userId", "_id", reader),
            nickname = nickname ?: throw Util.missingProperty("nickname", "nickname", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: AuthorDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // The name written is the JSON key _id, not userId, so fromJson can read the output back.
        writer.name("_id")
        stringAdapter.toJson(writer, value.userId)

        writer.name("nickname")
        stringAdapter.toJson(writer, value.nickname)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AuthorDto)"
}
