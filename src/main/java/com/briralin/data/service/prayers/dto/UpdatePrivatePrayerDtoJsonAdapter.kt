/*
 * Converts UpdatePrivatePrayerDto to and from a JSON object with a title, a duration and a list of
 * notes. Reading fills three locals by option index, skips unknown members and then calls the
 * constructor directly. No defaults handling is needed because none of the properties declares a
 * default, so a missing member simply stays null. Writing emits all three names in a fixed order.
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UpdatePrivatePrayerDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdatePrivatePrayerDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "duration",
        "prayerNotes",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )

    /**
     * The boxed Integer type lets this adapter hold a null duration.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "duration",
        )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "prayerNotes",
        )

    override fun fromJson(
        reader: JsonReader,
    ): UpdatePrivatePrayerDto {
        reader.beginObject()
        var title: String? = null
        var duration: Int? = null
        var prayerNotes: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    duration = nullableIntAdapter.fromJson(reader)
                }
                2 -> {
                    prayerNotes = nullableListOfStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name and its value are
                    // skipped together.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdatePrivatePrayerDto(
            title = title,
            duration = duration,
            prayerNotes = prayerNotes,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: UpdatePrivatePrayerDto?,
    ) {
        // A null value is rejected here, so callers that may pass null need the nullSafe wrapper
        // named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("prayerNotes")
        nullableListOfStringAdapter.toJson(writer, value_.prayerNotes)
        writer.endObject()
    }

    /**
     * 44 is the exact length of the fixed text.
     */
    override fun toString(): String =
        buildString(44) { append("GeneratedJsonAdapter(UpdatePrivatePrayerDto)") }
}
