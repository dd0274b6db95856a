/*
 * Converts between JSON and SharedPrayerDetailsResponseDto by reading or writing one object whose
 * "prayer" value is handed to a SharedPrayerDto adapter fetched from Moshi at construction.
 * Reading stores that value in a nullable local and builds the DTO only after the whole object is
 * consumed. A missing "prayer" key or a JSON null under it therefore fails with a Moshi data
 * exception.
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SharedPrayerDetailsResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SharedPrayerDetailsResponseDto>() {
    /**
     * selectName returns 0 for "prayer" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("prayer")

    private val sharedPrayerDtoAdapter: JsonAdapter<SharedPrayerDto> = moshi.adapter(
        SharedPrayerDto::class.java,
        emptySet(),
        "prayer",
    )

    override fun fromJson(reader: JsonReader): SharedPrayerDetailsResponseDto {
        reader.beginObject()

        var prayer: SharedPrayerDto? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    prayer = sharedPrayerDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("prayer", "prayer", reader)
                }
                -1 -> {
                    // Both the name and its value must be skipped so the reader moves on to the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return SharedPrayerDetailsResponseDto(
            prayer = prayer ?: throw Util.missingProperty("prayer", "prayer", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SharedPrayerDetailsResponseDto?) {
        // Null is rejected here. The message points callers to nullSafe() for nullable output.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prayer")
        sharedPrayerDtoAdapter.toJson(writer, value_.prayer)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(SharedPrayerDetailsResponseDto)"
}
