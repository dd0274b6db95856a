/*
 * Converts a PromoCodeRequestDto to and from a JSON object whose only field is the string "code",
 * delegating the value itself to Moshi's String adapter. Reading accepts the field anywhere in the
 * object and skips all other keys. It throws if "code" is absent or null. Writing always emits
 * exactly one "code" field.
 */
package com.briralin.data.service.paywall.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PromoCodeRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PromoCodeRequestDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")


    override fun fromJson(reader: JsonReader): PromoCodeRequestDto {
        reader.beginObject()
        var code: String? = null
        while (reader.hasNext()) {
            // selectName returns 0 for "code" and -1 for any other name, so extra keys such as
            // {"code":"X","extra":1} are consumed and ignored rather than failing the parse.
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "code" appears twice, the last value wins. If it never appears, missingProperty
        // builds a JsonDataException that is thrown here.
        return PromoCodeRequestDto(code ?: throw Util.missingProperty("code", "code", reader))
    }

    override fun toJson(writer: JsonWriter, value_: PromoCodeRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("PromoCodeRequestDto")
        append(')')
    }
}
