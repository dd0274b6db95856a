/*
 * Converts {"rating": n} to RatingWrapperDto and back, requiring the key and ignoring any others,
 * so {"rating": 4, "x": 1} reads as rating 4.
 */
package com.briralin.data.service.listen.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RatingWrapperDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RatingWrapperDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rating")

    /**
     * Requested for the primitive int class, so a rating the reader cannot return as an Int, such
     * as 4.5, makes the parse fail.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rating")

    override fun fromJson(reader: JsonReader): RatingWrapperDto {
        var rating: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> rating = intAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("rating", "rating", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body without rating, such as {}, is fully read and then rejected through
        // missingProperty naming rating.
        return RatingWrapperDto(
            rating = rating ?: throw Util.missingProperty("rating", "rating", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RatingWrapperDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rating")
        intAdapter.toJson(writer, value_.rating)
        writer.endObject()
    }

    /**
     * 38 is the exact length of the result: 21 prefix characters, 16 for RatingWrapperDto and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("RatingWrapperDto").append(')')
    }
}
