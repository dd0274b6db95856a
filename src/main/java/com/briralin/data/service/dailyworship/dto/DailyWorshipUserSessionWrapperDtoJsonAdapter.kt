/*
 * Converts DailyWorshipUserSessionWrapperDto to and from JSON, handing the nested session to
 * Moshi's adapter for DailyWorshipUserSessionDto. fromJson records the two known keys and skips
 * all others, and checks that the session was found only after endObject. toJson writes both names
 * on every call.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [DailyWorshipUserSessionWrapperDto]
 */
class DailyWorshipUserSessionWrapperDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<DailyWorshipUserSessionWrapperDto>() {

    /**
     * Index 0 is userDailySession and index 1 is transactionType, matching the when branches
     * below.
     */
    private val options = JsonReader.Options.of("userDailySession", "transactionType")

    private val dailyWorshipUserSessionDtoAdapter: JsonAdapter<DailyWorshipUserSessionDto> =
        moshi.adapter(DailyWorshipUserSessionDto::class.java, emptySet(), "dailyWorshipUserSession")

    private val nullableTokenTransactionAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "tokenTransaction")

    override fun fromJson(reader: JsonReader): DailyWorshipUserSessionWrapperDto {
        var dailyWorshipUserSession: DailyWorshipUserSessionDto? = null
        var tokenTransaction: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A session value that reads as JSON null fails here with unexpectedNull. Errors
                // inside the nested object come from the session adapter itself.
                0 -> dailyWorshipUserSession =
                    dailyWorshipUserSessionDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "dailyWorshipUserSession",
                            "userDailySession",
                            reader
                        )

                // Unlike the session branch, this one has no null check, so a null result is
                // stored as it is. An absent key also leaves tokenTransaction null.
                1 -> tokenTransaction = nullableTokenTransactionAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the session is required. {"transactionType":"x"} throws missingProperty for
        // dailyWorshipUserSession, while a lone userDailySession object yields a wrapper whose
        // tokenTransaction is null.
        return DailyWorshipUserSessionWrapperDto(
            dailyWorshipUserSession = dailyWorshipUserSession ?: throw Util.missingProperty(
                "dailyWorshipUserSession",
                "userDailySession",
                reader
            ),
            tokenTransaction = tokenTransaction
        )
    }

    override fun toJson(writer: JsonWriter, value_: DailyWorshipUserSessionWrapperDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userDailySession")
        dailyWorshipUserSessionDtoAdapter.toJson(writer, value_.dailyWorshipUserSession)
        writer.name("transactionType")
        // The name is written even when tokenTransaction is null. Whether that name and null pair
        // appears in the output then depends on the writer's serializeNulls setting.
        nullableTokenTransactionAdapter.toJson(writer, value_.tokenTransaction)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DailyWorshipUserSessionWrapperDto)"
}
