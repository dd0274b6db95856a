/*
 * Converts TraitsDto to and from a JSON object with a single optional string member. Reading
 * matches member names against a prebuilt option list, keeps the last shareType value seen and
 * skips any other member. Writing always emits the one name and lets the string adapter write
 * either its value or null.
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TraitsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TraitsDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "shareType",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "shareType",
        )

    override fun fromJson(
        reader: JsonReader,
    ): TraitsDto {
        reader.beginObject()
        var shareType: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    shareType = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its whole
                    // value must be skipped to reach the next member.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TraitsDto(
            shareType = shareType,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TraitsDto?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shareType")
        nullableStringAdapter.toJson(writer, value_.shareType)
        writer.endObject()
    }

    /**
     * The capacity of 31 is exactly the length of the fixed text.
     */
    override fun toString(): String =
        buildString(31) { append("GeneratedJsonAdapter(TraitsDto)") }
}
