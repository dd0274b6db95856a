/*
 * Moshi adapter that converts GoogleProductDto to and from JSON. fromJson reads the object once,
 * matching keys by index against options, and builds the DTO only after endObject. toJson writes
 * the four keys in a fixed order. stringAdapter serves the three string fields and intAdapter the
 * discount.
 */
package com.briralin.data.service.paywall.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GoogleProductDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GoogleProductDto>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is _id, 1 is name, 2 is
     * discount and 3 is productId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "name", "discount",
        "productId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "discountPercentage")

    override fun toString(): String = "GeneratedJsonAdapter(" + "GoogleProductDto" + ")"
    override fun fromJson(reader: JsonReader): GoogleProductDto {
        var id: String? = null
        var name: String? = null
        var discountPercentage: Int? = null
        var productId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, which sends it to the skip branch.
            when (reader.selectName(options)) {
                // An explicit JSON null throws unexpectedNull instead of leaving the field unset;
                // if a key repeats, the later value overwrites the earlier one.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id",
                    reader)

                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)

                2 ->
                    discountPercentage = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("discountPercentage", "discount", reader)

                3 -> productId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("productId", "productId", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object leaves its local null, so missingProperty is thrown and
        // names both the Kotlin property and the JSON key.
        return GoogleProductDto(
                id = id ?: throw Util.missingProperty("id", "_id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                discountPercentage = discountPercentage ?: throw
                Util.missingProperty("discountPercentage", "discount", reader),
                productId = productId ?: throw Util.missingProperty("productId", "productId",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GoogleProductDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, and all four fields are always emitted.
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("discount")
        intAdapter.toJson(writer, value_.discountPercentage)
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.endObject()
    }
}
