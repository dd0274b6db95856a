/*
 * Converts between PifGratitudeCardResponseDto and a JSON object with string fields "text" and
 * "sender". fromJson reads the object's names once, matching each one against the options table by
 * index. It builds the DTO only after the object closes, so both fields must be present and
 * non-null. toJson writes the same two names in a fixed order.
 */
package com.briralin.data.service.pif.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PifGratitudeCardResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PifGratitudeCardResponseDto>() {

    /**
     * The position in this list is the index that selectName returns, so 0 is "text" and 1 is
     * "sender" in the when branches below.
     */
    private val options = JsonReader.Options.of(
        "text",
        "sender"
    )

    /**
     * The two fields share one String adapter because they have the same type.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(),
        "text"
    )

    override fun toString(): String = "GeneratedJsonAdapter(${"PifGratitudeCardResponseDto"})"

    override fun fromJson(reader: JsonReader): PifGratitudeCardResponseDto {
        // These nullable locals record whether each key was seen, so a null left after the loop
        // means the key was absent.
        var text: String? = null
        var sender: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws at once instead of being stored, so a null value is
                // never mistaken for a missing key.
                0 -> text = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("text", "text", reader)
                1 -> sender = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sender", "sender", reader)
            }
        }
        reader.endObject()
        // Missing keys are reported only here, after the whole object has been read; a repeated
        // key just overwrites the earlier value.
        return PifGratitudeCardResponseDto(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            sender = sender ?: throw Util.missingProperty("sender", "sender", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PifGratitudeCardResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("sender")
        stringAdapter.toJson(writer, value_.sender)
        writer.endObject()
    }
}
