/*
 * Moshi adapter for PartnerDto that uses one nullable string adapter for all three fields.
 * fromJson copies each known key and skips unknown ones. A key that is missing or holds JSON null
 * just leaves its field null instead of raising an error. toJson writes the three keys in a fixed
 * order.
 */
package com.briralin.data.service.paywall.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PartnerDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PartnerDto>() {
    /**
     * Index order must match the branches in fromJson: 0 is name, 1 is logoKey and 2 is logoURL.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "logoKey", "logoURL")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(" + "PartnerDto" + ")"
    override fun fromJson(reader: JsonReader): PartnerDto {
        var name: String? = null
        var logoKey: String? = null
        var logoUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unlike the required-field adapters, there is no null check here, so a JSON null
                // is stored as is.
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> logoKey = nullableStringAdapter.fromJson(reader)
                2 -> logoUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No missingProperty checks are made, so an empty JSON object yields a PartnerDto with all
        // three fields null.
        return PartnerDto(
                name = name,
                logoKey = logoKey,
                logoUrl = logoUrl
        )
    }

    override fun toJson(writer: JsonWriter, value_: PartnerDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("logoKey")
        nullableStringAdapter.toJson(writer, value_.logoKey)
        writer.name("logoURL")
        nullableStringAdapter.toJson(writer, value_.logoUrl)
        writer.endObject()
    }
}
