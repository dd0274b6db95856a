/*
 * Reads and writes CandleActionDto as a JSON object with the single key type, handing the string
 * itself to Moshi's String adapter. fromJson loops over all keys, stores type, skips the rest and
 * requires type at the end. toJson writes just that key.
 */
package com.briralin.data.service.candle.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CandleActionDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CandleActionDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type")
    /**
     * Obtained from Moshi once at construction and reused for every read and write.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): CandleActionDto {
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Null throws here; a repeated type key overwrites the earlier value.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fails when type never appeared, so {"other":1} throws while {"type":"x","other":1}
        // yields "x".
        return CandleActionDto(
            type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CandleActionDto?) {
        // A nullable value has to go through nullSafe() instead of reaching this method.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CandleActionDto)"
}
