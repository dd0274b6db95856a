/*
 * Converts UnlockDailyWorshipTitleV3Dto to and from a JSON object with three required string keys,
 * and maps the JSON key _id to id. One string adapter reads every value. fromJson gathers the
 * values into nullable locals, ignores unknown keys and builds the DTO after the object closes.
 * toJson writes the three keys in a fixed order.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UnlockDailyWorshipTitleV3DtoJsonAdapter(moshi: Moshi) : JsonAdapter<UnlockDailyWorshipTitleV3Dto>() {
    /**
     * Index 0 is _id, not id, because selectName matches the raw JSON keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "name", "date")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): UnlockDailyWorshipTitleV3Dto {
        var id: String? = null
        var name: String? = null
        var date: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "_id", reader)
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                }

                2 -> {
                    // The date value is kept as the raw string; nothing here checks its format.
                    date = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("date", "date", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in the order id, name, date, so the first absent key in that
        // order is the one reported.
        return UnlockDailyWorshipTitleV3Dto(
            id = id ?: throw Util.missingProperty("id", "_id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            date = date ?: throw Util.missingProperty("date", "date", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UnlockDailyWorshipTitleV3Dto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.endObject()
    }

    /**
     * The capacity 50 matches the length of the label.
     */
    override fun toString(): String =
        buildString(50) { append("GeneratedJsonAdapter(UnlockDailyWorshipTitleV3Dto)") }
}
