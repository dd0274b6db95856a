/*
 * Maps an object with "_id" and "count" to NoteCountDto and back, with both fields required.
 * fromJson takes keys in any order and skips unknown ones. A JSON null fails at once, and a
 * missing key fails when the DTO is built after the object closes. toJson writes "_id" and then
 * "count" and refuses a null value.
 */
package com.briralin.data.service.notes.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NoteCountDtoJsonAdapter(moshi: Moshi) : JsonAdapter<NoteCountDto>() {

    /**
     * "_id" is the JSON name of the Kotlin property id, and the error calls below pass both names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "count")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

    override fun fromJson(reader: JsonReader): NoteCountDto {
        reader.beginObject()
        var id: String? = null
        var count: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
                // count uses the non-null Int adapter, so a JSON null throws here instead of
                // turning into zero.
                1 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NoteCountDto(
            id = id ?: throw Util.missingProperty("id", "_id", reader),
            count = count ?: throw Util.missingProperty("count", "count", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NoteCountDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NoteCountDto)"
}
