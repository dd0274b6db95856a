/*
 * Converts MessageRequestDto to and from a JSON object whose only recognized key is "input".
 * fromJson walks the object's names, keeps the last "input" string and skips every other name and
 * value. toJson writes exactly that one key.
 */
package com.briralin.data.service.ai_companion.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MessageRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MessageRequestDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("input")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "input",
    )

    override fun fromJson(reader: JsonReader): MessageRequestDto {
        var input: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName gives the index of the name in options, so 0 means "input" and -1 means
            // any other key, whose name and value are both skipped.
            when (reader.selectName(options)) {
                0 -> {
                    input = stringAdapter.fromJson(reader)
                    if (input == null) {
                        throw Util.unexpectedNull("input", "input", reader)
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // An absent key throws missingProperty here, while an explicit null has already failed
        // inside the loop.
        return MessageRequestDto(
            input = input ?: throw Util.missingProperty("input", "input", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MessageRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("input")
        stringAdapter.toJson(writer, value_.input)

        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(MessageRequestDto)"

}
