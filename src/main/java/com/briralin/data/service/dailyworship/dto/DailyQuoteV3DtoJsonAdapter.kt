/*
 * Converts between JSON objects and DailyQuoteV3Dto using the same five keys and rules as the
 * DailyQuoteDto adapter: _id, type, text and reference are required strings and lang is optional.
 * Reading matches keys by index against the option table, skips unknown keys and builds the DTO
 * after the object closes; writing emits the keys in table order.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DailyQuoteV3DtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DailyQuoteV3Dto>() {
    /**
     * The positions here are the branch numbers in fromJson's when, so both must keep the same
     * order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("_id", "type", "text", "reference", "lang")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "language")

    override fun fromJson(reader: JsonReader): DailyQuoteV3Dto =
        reader.run {
            beginObject()

            var id: String? = null
            var type: String? = null
            var text: String? = null
            var reference: String? = null
            var language: String? = null

            while (hasNext()) {
                when (selectName(options)) {
                    // A JSON null for a required key throws unexpectedNull at once; if a key
                    // repeats, its last value wins.
                    0 -> id = stringAdapter.fromJson(this) ?: throw unexpectedNull("id", "_id", reader)
                    1 -> type = stringAdapter.fromJson(this) ?: throw unexpectedNull("type", "type", reader)
                    2 -> text = stringAdapter.fromJson(this) ?: throw unexpectedNull("text", "text", reader)
                    3 -> reference = stringAdapter.fromJson(this) ?: throw unexpectedNull("reference", "reference", reader)
                    4 -> language = nullableStringAdapter.fromJson(this)
                    -1 -> {
                        // selectName leaves an unknown name unconsumed and returns -1, so both
                        // name and value are skipped.
                        skipName()
                        skipValue()
                    }
                }
            }

            endObject()

            // Keys never seen throw missingProperty here, after endObject; for
            // {"_id":"a","type":"t","text":"x"} the reference check fails, while a missing lang
            // just leaves language null.
            return DailyQuoteV3Dto(
                id = id ?: throw missingProperty("id", "_id", reader),
                type = type ?: throw missingProperty("type", "type", reader),
                text = text ?: throw missingProperty("text", "text", reader),
                reference = reference ?: throw missingProperty("reference", "reference", reader),
                language = language,
            )
        }

    override fun toJson(
        writer: JsonWriter,
        value: DailyQuoteV3Dto?,
    ) {
        // A null DTO is rejected; nullSafe is needed to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.run {
            beginObject()
            name("_id"); stringAdapter.toJson(writer, value.id)
            name("type"); stringAdapter.toJson(writer, value.type)
            name("text"); stringAdapter.toJson(writer, value.text)
            name("reference"); stringAdapter.toJson(writer, value.reference)
            name("lang"); nullableStringAdapter.toJson(writer, value.language)
            endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(DailyQuoteV3Dto)"
}
