/*
 * Converts HybridWaitlistCountDto to and from a one-key JSON object. fromJson reads "count", skips
 * any other key, and fails if count is absent or null. toJson always writes the count key.
 */
package com.briralin.data.service.hybrid.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION", "UNCHECKED_CAST", "RedundantVisibilityModifier")
public class HybridWaitlistCountDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HybridWaitlistCountDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("count")

    /**
     * Int::class.java is the primitive int type, unlike the javaObjectType lookups used for
     * nullable counts.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "count")

    public override fun fromJson(reader: JsonReader): HybridWaitlistCountDto {
        var count: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count",
                        "count", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With input {"count": 3, "extra": true}, the extra key is skipped and the result holds
        // count 3. With {}, missingProperty is thrown.
        return HybridWaitlistCountDto(
            count = count ?: throw Util.missingProperty("count", "count", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: HybridWaitlistCountDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.endObject()
    }

    /**
     * 44 is the exact length of the text: 21 characters of prefix, 22 of class name and the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("HybridWaitlistCountDto").append(')') }
}
