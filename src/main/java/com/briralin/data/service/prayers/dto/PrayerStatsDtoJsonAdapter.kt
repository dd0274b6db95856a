/*
 * Converts PrayerStatsDto to and from a JSON object with two required keys: an integer count and a
 * users array delegated to a Moshi list adapter for PrayerUserDto. fromJson reads the keys in any
 * order in one pass, skips unknown ones, and checks both for presence only after endObject. toJson
 * always writes count before users.
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PrayerStatsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PrayerStatsDto>() {
    /**
     * selectName maps count to 0, users to 1 and any other key to -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "users")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "count")
    private val listOfPrayerUserDtoAdapter: JsonAdapter<List<PrayerUserDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    PrayerUserDto::class.java), emptySet(), "users")

    override fun fromJson(reader: JsonReader): PrayerStatsDto {
        var count: Int? = null
        var users: List<PrayerUserDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Explicit nulls for either key throw here, before the missing-key checks run, so
                // null and absence give different errors.
                0 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                1 -> users = listOfPrayerUserDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("users", "users", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // count is checked before users, so an object lacking both reports count as missing.
        // Nothing compares count with users.size, so {"count":5,"users":[]} is accepted as is.
        return PrayerStatsDto(
                count = count ?: throw Util.missingProperty("count", "count", reader),
                users = users ?: throw Util.missingProperty("users", "users", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PrayerStatsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("users")
        listOfPrayerUserDtoAdapter.toJson(writer, value_.users)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PrayerStatsDto").append(')')
    }
}
