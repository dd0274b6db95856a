/*
 * Reads and writes CreateDefaultGoalRequestBody as a one-key JSON object through Moshi, handing
 * the string value to a String adapter. Reading skips unrelated keys and requires local_date to be
 * present and non-null; writing rejects a null item.
 */
package com.briralin.data.service.dailyworship.dto.goal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateDefaultGoalRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateDefaultGoalRequestBody>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("local_date")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "localDate")

    override fun fromJson(reader: JsonReader): CreateDefaultGoalRequestBody {
        var localDate: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The error names both the Kotlin property localDate and the JSON key local_date,
                // so a reported message can be traced from either side.
                0 -> localDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("localDate", "local_date", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For an empty object such as {}, localDate stays null and this throws missingProperty
        // instead of building a body.
        return CreateDefaultGoalRequestBody(
            localDate = localDate ?: throw Util.missingProperty("localDate", "local_date", reader)
        )
    }

    override fun toJson(writer: JsonWriter, item: CreateDefaultGoalRequestBody?) {
        if (item == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("local_date")
        stringAdapter.toJson(writer, item.localDate)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(CreateDefaultGoalRequestBody)"
}
