/*
 * Reads and writes CreateDailyWorshipUserSessionRequestBody as a JSON object with the keys date
 * and lang, using one shared String adapter for both values. Reading gathers values into nullable
 * locals and builds the body only after the object closes. Writing emits date and then lang.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateDailyWorshipUserSessionRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateDailyWorshipUserSessionRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("date", "lang")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "date")

    override fun fromJson(reader: JsonReader): CreateDailyWorshipUserSessionRequestBody {
        var date: String? = null
        var languageCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
                // Error messages carry both the Kotlin property name languageCode and the JSON key
                // lang.
                1 -> languageCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "languageCode", "lang", reader
                )
                -1 -> {
                    // Unrecognised keys are consumed whole so the loop can move on to the next
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its local null and fails here. For example, {"date":"x"} throws
        // missingProperty for languageCode.
        return CreateDailyWorshipUserSessionRequestBody(
            date = date ?: throw Util.missingProperty("date", "date", reader),
            languageCode = languageCode ?: throw Util.missingProperty("languageCode", "lang", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: CreateDailyWorshipUserSessionRequestBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.name("lang")
        stringAdapter.toJson(writer, value.languageCode)
        writer.endObject()
    }

    /**
     * The capacity 62 is 21 characters for the prefix, plus 40 for the class name, plus 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("CreateDailyWorshipUserSessionRequestBody")
            .append(')')
    }
}
