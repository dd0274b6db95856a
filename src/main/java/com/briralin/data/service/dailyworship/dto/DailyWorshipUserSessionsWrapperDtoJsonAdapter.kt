/*
 * Converts DailyWorshipUserSessionsWrapperDto to and from JSON, where the single key
 * userDailySessions holds an array of sessions. Reading and writing of the array and of each
 * element go to a list adapter that Moshi builds from the element type. This class handles only
 * the enclosing object and the required-key checks.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [DailyWorshipUserSessionsWrapperDto]
 */
class DailyWorshipUserSessionsWrapperDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<DailyWorshipUserSessionsWrapperDto>() {

    private val options = JsonReader.Options.of("userDailySessions")

    /**
     * Types.newParameterizedType describes List<DailyWorshipUserSessionDto> at runtime, because a
     * class literal alone loses the element type. On the JVM, MutableList::class.java is
     * java.util.List.
     */
    private val listOfDailyWorshipUserSessionDtoAdapter =
        moshi.adapter<List<DailyWorshipUserSessionDto>>(
            Types.newParameterizedType(
                MutableList::class.java,
                DailyWorshipUserSessionDto::class.java
            ),
            emptySet(),
            "dailyWorshipUserSessions"
        )

    override fun fromJson(reader: JsonReader): DailyWorshipUserSessionsWrapperDto {
        var dailyWorshipUserSessions: List<DailyWorshipUserSessionDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and gives an empty list; only a JSON null throws
                // here.
                0 -> dailyWorshipUserSessions =
                    listOfDailyWorshipUserSessionDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "dailyWorshipUserSessions",
                            "userDailySessions",
                            reader
                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With no userDailySessions key, as in {}, this throws missingProperty instead of
        // defaulting to an empty list.
        return DailyWorshipUserSessionsWrapperDto(
            dailyWorshipUserSessions = dailyWorshipUserSessions ?: throw Util.missingProperty(
                "dailyWorshipUserSessions",
                "userDailySessions",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: DailyWorshipUserSessionsWrapperDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userDailySessions")
        listOfDailyWorshipUserSessionDtoAdapter.toJson(writer, value_.dailyWorshipUserSessions)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DailyWorshipUserSessionsWrapperDto)"
}
