/*
 * Converts HybridWaitlistRequestDto to and from a JSON object with the single key userId. The
 * String adapter is looked up once, when the adapter is built. fromJson ignores other keys but
 * requires userId to be present and non-null, and toJson writes exactly that key.
 */
package com.briralin.data.service.hybrid.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION", "UNCHECKED_CAST", "RedundantVisibilityModifier")
public class HybridWaitlistRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HybridWaitlistRequestDto>() {
    /**
     * Matching is exact, so a "user_id" key, as HybridUserDto uses, gives -1 and is skipped, and
     * the parse then ends in missingProperty.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
            "userId")

    public override fun fromJson(reader: JsonReader): HybridWaitlistRequestDto {
        var userId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                        "userId", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HybridWaitlistRequestDto(
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: HybridWaitlistRequestDto?) {
        // A null DTO throws here rather than being written as JSON null. Wrap this adapter with
        // nullSafe() to handle nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }

    public override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("HybridWaitlistRequestDto").append(')') }
}
