/*
 * Maps an object with a required integer "numberOfListenings" member onto
 * TimesListenedDto.timesListened and back, using Moshi's primitive int adapter for the value. The
 * JSON name and the Kotlin property name differ, so both are passed to the error calls below.
 */
package com.briralin.data.service.listen.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TimesListenedDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TimesListenedDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("numberOfListenings")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "timesListened")

    override fun toString(): String = "GeneratedJsonAdapter(TimesListenedDto)"

    override fun fromJson(reader: JsonReader): TimesListenedDto {
        // Kept nullable so that a key never seen can be told apart from a value read as 0.
        var timesListened: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // For {"numberOfListenings": 3, "other": true} this sets 3 and skips "other".
                    // A null value fails instead of defaulting to 0.
                    timesListened = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timesListened", "numberOfListenings", reader)
                }
            }
        }
        reader.endObject()
        return TimesListenedDto(timesListened = timesListened ?: throw Util.missingProperty("timesListened", "numberOfListenings", reader))
    }

    override fun toJson(writer: JsonWriter, value_: TimesListenedDto?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("numberOfListenings")
        intAdapter.toJson(writer, value_.timesListened)
        writer.endObject()
    }
}
