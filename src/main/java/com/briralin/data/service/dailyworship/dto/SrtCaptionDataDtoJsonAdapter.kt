/*
 * Converts SrtCaptionDataDto to and from JSON using Moshi. fromJson accepts keys in any order and
 * skips unknown ones. All four fields are required: an explicit JSON null throws unexpectedNull as
 * soon as it is read, while a missing key throws missingProperty only after endObject. toJson
 * writes the same four keys in a fixed order. No property has a default, so the constructor is
 * always called directly and no mask or reflection is needed.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SrtCaptionDataDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SrtCaptionDataDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "startMillis", "endMillis", "text",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * javaPrimitiveType is never null for Long, so the !! cannot throw. Both timestamps share this
     * adapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "startTimeMillis")

    override fun fromJson(reader: JsonReader): SrtCaptionDataDto {
        reader.beginObject()
        // These locals stay null until their key is seen. A repeated key overwrites the earlier
        // value, so {"id":"a","id":"b"} yields id "b".
        var startTimeMillis: Long? = null
        var endTimeMillis: Long? = null
        var id: String? = null
        var content: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    startTimeMillis = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTimeMillis", "startMillis", reader)
                }

                2 -> {
                    endTimeMillis = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTimeMillis", "endMillis", reader)
                }

                3 -> {
                    content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "text", reader)
                }

                -1 -> {
                    // Both calls are needed: skipName drops the unmatched key and skipValue drops
                    // its whole value, nested objects or arrays included, so the loop resumes at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each missing key is reported with both its Kotlin name and its JSON name, for example
        // content/text.
        return SrtCaptionDataDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            startTimeMillis = startTimeMillis ?: throw Util.missingProperty("startTimeMillis", "startMillis", reader),
            endTimeMillis = endTimeMillis ?: throw Util.missingProperty("endTimeMillis", "endMillis", reader),
            content = content ?: throw Util.missingProperty("content", "text", reader),
        )
    }

    /**
     * Keys are written in declaration order, regardless of the order in which they arrived.
     */
    override fun toJson(writer: JsonWriter, value_: SrtCaptionDataDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("startMillis")
        longAdapter.toJson(writer, value_.startTimeMillis)
        writer.name("endMillis")
        longAdapter.toJson(writer, value_.endTimeMillis)
        writer.name("text")
        stringAdapter.toJson(writer, value_.content)
        writer.endObject()
    }

    /**
     * 39 is the exact length of the label.
     */
    override fun toString(): String = StringBuilder(39).append("GeneratedJsonAdapter(SrtCaptionDataDto)").toString()
}
