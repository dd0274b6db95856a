/*
 * Converts GetSharedPrayerDetailsRequestDto to and from a JSON object with one key. While reading,
 * the Boolean is held in a nullable local so that an absent key can be told apart from false. The
 * DTO is built only after endObject.
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetSharedPrayerDetailsRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetSharedPrayerDetailsRequestDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "isDeepLink",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.java,
        emptySet(),
        "isDeepLink"
    )

    override fun fromJson(reader: JsonReader): GetSharedPrayerDetailsRequestDto {
        // This starts as null rather than false, so a body like {} ends in missingProperty instead
        // of a silent false.
        var isDeepLink: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isDeepLink = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isDeepLink",
                        "isDeepLink",
                        reader
                    )
                }

                -1 -> {
                    // Any other key is skipped, and repeated isDeepLink keys keep the last value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetSharedPrayerDetailsRequestDto(
            isDeepLink = isDeepLink ?: throw Util.missingProperty(
                "isDeepLink",
                "isDeepLink",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetSharedPrayerDetailsRequestDto?) {
        // Passing null throws here; wrapping the adapter with nullSafe() is what lets a null be
        // written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isDeepLink")
        booleanAdapter.toJson(writer, value_.isDeepLink)
        writer.endObject()
    }

    override fun toString(): String {
        // 54 is only a starting capacity for the builder; the returned text names the DTO type.
        return buildString(54) {
            append("GeneratedJsonAdapter(")
            append("GetSharedPrayerDetailsRequestDto")
            append(')')
        }
    }
}
