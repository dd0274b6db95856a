/*
 * Converts between JSON objects and DailyQuoteDto. Reading matches each key against a fixed option
 * table, keeps recognised values in locals and builds the DTO only after the closing brace, so
 * required fields are checked once every key has been seen. Writing emits the same five keys in a
 * fixed order. One string adapter serves the four required fields and another the nullable
 * language.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DailyQuoteDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DailyQuoteDto>() {
    /**
     * selectName returns a position in this list, so 0 is _id and 4 is lang; reordering it without
     * reordering the when branches in fromJson would put values in the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "_id",
            "type",
            "text",
            "reference",
            "lang",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "language"
        )

    /**
     * Example: {"_id":"a","type":"t","text":"x","reference":"r","extra":1} yields a DTO with
     * language null, because extra is skipped and lang never appears.
     */
    override fun fromJson(reader: JsonReader): DailyQuoteDto =
        reader.run {
            beginObject()

            // Null here means the key has not appeared yet; when a key repeats, the later value
            // overwrites the earlier one.
            var id: String? = null
            var type: String? = null
            var text: String? = null
            var reference: String? = null
            var language: String? = null

            while (hasNext()) {
                when (selectName(options)) {
                    // An explicit JSON null for a required key fails at once with unexpectedNull,
                    // naming both the property and the JSON key.
                    0 ->
                        id =
                            stringAdapter.fromJson(this)
                                ?: throw unexpectedNull(
                                    "id",
                                    "_id",
                                    reader
                                )

                    1 ->
                        type =
                            stringAdapter.fromJson(this)
                                ?: throw unexpectedNull(
                                    "type",
                                    "type",
                                    reader
                                )

                    2 ->
                        text =
                            stringAdapter.fromJson(this)
                                ?: throw unexpectedNull(
                                    "text",
                                    "text",
                                    reader
                                )

                    3 ->
                        reference =
                            stringAdapter.fromJson(this)
                                ?: throw unexpectedNull(
                                    "reference",
                                    "reference",
                                    reader
                                )

                    4 -> language = nullableStringAdapter.fromJson(this)
                    -1 -> {
                        // selectName returned -1 without consuming the unknown name, so the name
                        // and its whole value must both be skipped to reach the next key.
                        skipName()
                        skipValue()
                    }
                }
            }

            endObject()

            // A required key that never appeared fails here through missingProperty, only after
            // endObject has consumed the closing brace.
            return DailyQuoteDto(
                id = id
                    ?: throw missingProperty(
                        "id",
                        "_id",
                        reader
                    ),
                type = type
                    ?: throw missingProperty(
                        "type",
                        "type",
                        reader
                    ),
                text = text
                    ?: throw missingProperty(
                        "text",
                        "text",
                        reader
                    ),
                reference = reference
                    ?: throw missingProperty(
                        "reference",
                        "reference",
                        reader
                    ),
                language = language,
            )
        }

    override fun toJson(
        writer: JsonWriter,
        value: DailyQuoteDto?,
    ) {
        // A null DTO is refused; writing null needs the adapter wrapped with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.run {
            // Keys use the JSON names in the option table's order, so an object written here reads
            // back through fromJson with the same values.
            beginObject()

            name("_id")
            stringAdapter.toJson(writer, value.id)

            name("type")
            stringAdapter.toJson(writer, value.type)

            name("text")
            stringAdapter.toJson(writer, value.text)

            name("reference")
            stringAdapter.toJson(writer, value.reference)

            name("lang")
            nullableStringAdapter.toJson(writer, value.language)

            endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(DailyQuoteDto)"
}
