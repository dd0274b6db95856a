/*
 * Converts a habit status between JSON and DailyWorshipUserSessionHabitStatusDto, with the JSON
 * key _id mapped to habitId. fromJson fills one nullable local per field while walking the object,
 * then checks all three only after the object is closed. toJson writes the same three keys in a
 * fixed order.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [DailyWorshipUserSessionHabitStatusDto]
 */
class DailyWorshipUserSessionHabitStatusDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<DailyWorshipUserSessionHabitStatusDto>() {

    /**
     * Key order fixes the indexes that selectName returns: 0 for _id, 1 for type and 2 for
     * isCompleted. Reordering these keys means reordering the when branches too.
     */
    private val options = JsonReader.Options.of("_id", "type", "isCompleted")

    /**
     * One String adapter serves both the _id and type fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "habitId")

    private val isCompletedAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isCompleted")

    override fun fromJson(reader: JsonReader): DailyWorshipUserSessionHabitStatusDto {
        var habitId: String? = null
        var type: String? = null
        var isCompleted: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that holds an explicit JSON null throws unexpectedNull at once. A key seen
            // twice keeps its last value.
            when (reader.selectName(options)) {
                0 -> habitId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("habitId", "_id", reader)
                1 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> isCompleted = isCompletedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCompleted", "isCompleted", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName then skipValue drop an unknown key and its whole value, nested
                    // objects included, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are caught only here. For example, {"_id":"a","type":"b"} reaches this point
        // with isCompleted still null and throws missingProperty naming isCompleted.
        return DailyWorshipUserSessionHabitStatusDto(
            habitId = habitId ?: throw Util.missingProperty("habitId", "_id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            isCompleted = isCompleted ?: throw Util.missingProperty("isCompleted", "isCompleted", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DailyWorshipUserSessionHabitStatusDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_.habitId)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("isCompleted")
        isCompletedAdapter.toJson(writer, value_.isCompleted)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DailyWorshipUserSessionHabitStatusDto)"
}
