/*
 * Converts PrayerStats to and from a JSON object with the keys "count" and "users", passing the
 * integer and the list of PrayerUser values to adapters taken once from the Moshi instance at
 * construction. Reading accepts the keys in any order, skips unknown keys, and fails when either
 * key is null or absent. Writing passes both fields to the writer.
 */
package com.briralin.model.prayers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PrayerStatsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PrayerStats>() {
    override fun toString(): String =
        buildString(33) { append("GeneratedJsonAdapter(").append("PrayerStats").append(')') }
    /**
     * selectName returns the index of the matched name in this list, so this order must match the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "users")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "count")
    private val listOfPrayerUserAdapter: JsonAdapter<List<PrayerUser>> =
        moshi.adapter<List<PrayerUser>>(Types.newParameterizedType(List::class.java, PrayerUser::class.java),
            emptySet(), "users")

    override fun fromJson(reader: JsonReader): PrayerStats {
        var count: Int? = null
        var users: List<PrayerUser>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                1 -> users = listOfPrayerUserAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("users", "users", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, its last value is kept; a key never seen leaves its variable
        // null, which becomes a missingProperty error here.
        return PrayerStats(
            count = count ?: throw Util.missingProperty("count", "count", reader),
            users = users ?: throw Util.missingProperty("users", "users", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PrayerStats?) {
        if (value_ == null) {
            // A null stats object is rejected here instead of being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("users")
        listOfPrayerUserAdapter.toJson(writer, value_.users)
        writer.endObject()
    }
}
