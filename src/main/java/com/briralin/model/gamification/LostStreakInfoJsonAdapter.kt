/*
 * Converts LostStreakInfo to and from a three-field JSON object, using Moshi adapters that are
 * resolved once at construction. fromJson records in a bit mask which fields appeared. If all
 * three did, it calls the primary constructor; otherwise it calls the defaults-applying synthetic
 * constructor, which is found by reflection and cached in constructorRef. toJson always writes all
 * three names in a fixed order.
 */
package com.briralin.model.gamification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class LostStreakInfoJsonAdapter(moshi: Moshi) : JsonAdapter<LostStreakInfo>() {
    /**
     * The order here fixes the indexes selectName returns, which the when branches in fromJson
     * rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "lastCurrentDailyWorshipCompleted",
        "dateWhenLastCurrentDWCompletedAdded",
        "wasStreakLostShown"
    )

    /**
     * Serves both timestamp fields, so the given Moshi must be able to supply an OffsetDateTime
     * adapter.
     */
    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "lastCurrentDailyWorshipCompleted")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "wasStreakLostShown")

    /**
     * Set on the first call that needs defaults; concurrent first calls may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LostStreakInfo>? = null

    override fun fromJson(reader: JsonReader): LostStreakInfo {
        var lastCurrentDailyWorshipCompleted: OffsetDateTime? = null
        var dateWhenLastCurrentDWCompletedAdded: OffsetDateTime? = null
        var wasStreakLostShown: Boolean = false

        // Starts with all bits set, and reading a field clears bit 0, 1 or 2, so each bit still
        // set marks a field left to its default. An explicit JSON null for a date still clears its
        // bit and passes null.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { // lastCurrentDailyWorshipCompleted
                    lastCurrentDailyWorshipCompleted = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask = mask and -2
                }

                1 -> { // dateWhenLastCurrentDWCompletedAdded
                    dateWhenLastCurrentDWCompletedAdded = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask = mask and -3
                }

                2 -> { // wasStreakLostShown
                    // A JSON null is rejected here instead of falling back to false.
                    wasStreakLostShown = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("wasStreakLostShown", "wasStreakLostShown", reader)
                    mask = mask and -5
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -1 and -2 and -3 and -5 leaves only bits 3 and up, which is -8, so only input with all
        // three fields takes this branch.
        if (mask == -0b1000) {
            return LostStreakInfo(
                lastCurrentDailyWorshipCompleted = lastCurrentDailyWorshipCompleted,
                dateWhenLastCurrentDWCompletedAdded = dateWhenLastCurrentDWCompletedAdded,
                wasStreakLostShown = wasStreakLostShown,
            )
        }

        // Example: if only wasStreakLostShown is present, the mask is -5 with bits 0 and 1 set, so
        // the synthetic constructor takes the declared null defaults for both dates; the final
        // null fills the marker parameter.
        val localConstructor = constructorRef ?: LostStreakInfo::class.java.getDeclaredConstructor(
            OffsetDateTime::class.java,
            OffsetDateTime::class.java,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        return localConstructor.newInstance(
            lastCurrentDailyWorshipCompleted,
            dateWhenLastCurrentDWCompletedAdded,
            wasStreakLostShown,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: LostStreakInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("lastCurrentDailyWorshipCompleted")
        nullableOffsetDateTimeAdapter.toJson(writer, value.lastCurrentDailyWorshipCompleted)

        writer.name("dateWhenLastCurrentDWCompletedAdded")
        nullableOffsetDateTimeAdapter.toJson(writer, value.dateWhenLastCurrentDWCompletedAdded)

        writer.name("wasStreakLostShown")
        booleanAdapter.toJson(writer, value.wasStreakLostShown)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LostStreakInfo)"
}
