/*
 * Reads and writes UnlockedDailySession as a JSON object with a "date" and an "isUnlocked" key,
 * using Moshi. fromJson matches each name against a fixed options table and passes the value to an
 * adapter looked up once in the constructor. It builds the session only after the object is
 * closed, and toJson writes the same two keys in a fixed order.
 */
package com.briralin.model.dailyworship

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

class UnlockedDailySessionJsonAdapter(moshi: Moshi) : JsonAdapter<UnlockedDailySession>() {

    /**
     * selectName returns an index in this table, 0 for "date" and 1 for "isUnlocked", and the when
     * branches in fromJson depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "isUnlocked")

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "date")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isUnlocked")

    override fun fromJson(reader: JsonReader): UnlockedDailySession {
        var date: OffsetDateTime? = null
        var isUnlocked: Boolean? = null

        reader.beginObject()
        // A repeated key overwrites the earlier value, so the last one wins. An unknown key
        // returns -1 and is not consumed, so skipName has to run before skipValue.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> date = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "date", "date", reader)
                1 -> isUnlocked =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isUnlocked",
                        "isUnlocked",
                        reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An explicit JSON null has already failed above as an unexpected null, while a key absent
        // from the object fails here as a missing property.
        return UnlockedDailySession(date ?: throw Util.missingProperty("date", "date", reader),
            isUnlocked ?: throw Util.missingProperty("isUnlocked", "isUnlocked", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UnlockedDailySession?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        offsetDateTimeAdapter.toJson(writer, value_.date)
        writer.name("isUnlocked")
        booleanAdapter.toJson(writer, value_.isUnlocked)
        writer.endObject()
    }

    /**
     * The capacity 42 equals the length of the appended text.
     */
    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(UnlockedDailySession)") }
}
