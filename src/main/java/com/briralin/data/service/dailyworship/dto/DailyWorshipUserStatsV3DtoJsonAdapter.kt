/*
 * Converts the daily worship user stats DTO to and from JSON with Moshi, reading six known keys
 * into locals and skipping any others. fromJson records in a bit mask which of the three non-null
 * streak fields arrived. When all three did, it calls the constructor directly; otherwise it
 * reflectively calls the Kotlin defaults constructor, cached in constructorRef. toJson writes
 * every field back under the same keys.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DailyWorshipUserStatsV3DtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DailyWorshipUserStatsV3Dto>() {
    /**
     * selectName returns positions in this list, so the when branches 0 to 5 in fromJson must
     * follow this exact order; the first key fills the sessions property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "userDailySessions",
            "streak",
            "currentStreak",
            "prayTime",
            "longestStreak",
            "totalPrayTime",
        )

    private val listOfDailyWorshipUserSessionDtoAdapter:
        JsonAdapter<List<DailyWorshipUserSessionDto>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DailyWorshipUserSessionDto::class.java),
            emptySet(),
            "sessions",
        )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "streak")

    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null is accepted and yields
     * null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "prayTime")

    @Volatile
    private var constructorRef: Constructor<DailyWorshipUserStatsV3Dto>? = null

    override fun fromJson(reader: JsonReader): DailyWorshipUserStatsV3Dto =
        reader.run {
            var sessions: List<DailyWorshipUserSessionDto>? =
                null
            // The three streak locals start at 0 only as placeholders; while a key is absent its
            // mask bit stays set, and the defaults constructor uses the declared default instead
            // of this value.
            var streak: Int? = 0
            var currentStreak: Int? = 0
            var prayTime: Int? = null
            var longestStreak: Int? = 0
            var totalPrayTime: Int? = null
            // All bits start set; bits 1, 2 and 4 are cleared as streak, currentStreak and
            // longestStreak are read, matching their parameter positions.
            var mask = 0xFFFFFFFF.toInt()
            beginObject()
            // A repeated key is read again and overwrites the earlier value.
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                    0 ->
                        sessions = listOfDailyWorshipUserSessionDtoAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                            "sessions",
                            "userDailySessions",
                            this,
                        )
                    1 -> {
                        streak = intAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                            "streak",
                            "streak",
                            this,
                        )
                        mask = mask and (1 shl 1).inv()
                    }
                    2 -> {
                        currentStreak = intAdapter.fromJson(this) ?:
                            throw Util.unexpectedNull("currentStreak", "currentStreak", this)
                        mask = mask and (1 shl 2).inv()
                    }
                    // An absent key and an explicit null both leave prayTime null, so no mask bit
                    // is kept for it.
                    3 -> prayTime = nullableIntAdapter.fromJson(this)
                    4 -> {
                        longestStreak = intAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                            "longestStreak",
                            "longestStreak",
                            this,
                        )
                        mask = mask and (1 shl 4).inv()
                    }
                    5 -> totalPrayTime = nullableIntAdapter.fromJson(this)
                }
            }
            endObject()
            // 0xFFFFFFE9 is all ones with bits 1, 2 and 4 cleared, so this holds only when all
            // three streak keys were present. Example: JSON without currentStreak leaves bit 2
            // set, the mask is 0xFFFFFFED, and the reflective branch runs.
            if (mask == 0xFFFFFFE9.toInt()) {
                // All parameters with defaults are set, invoke the constructor directly
                val localSessions = sessions
                    ?: throw Util.missingProperty("sessions", "userDailySessions", this)
                // The !! cannot fail here, because each streak local either kept its 0 or was set
                // from a non-null read.
                DailyWorshipUserStatsV3Dto(
                    localSessions,
                    streak!!,
                    currentStreak!!,
                    prayTime,
                    longestStreak!!,
                    totalPrayTime,
                )
            } else {
                // Reflectively invoke the synthetic defaults constructor
                val localConstructor: Constructor<DailyWorshipUserStatsV3Dto> =
                    constructorRef ?: DailyWorshipUserStatsV3Dto::class.java.getDeclaredConstructor(
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }

                // sessions has no default, so a missing userDailySessions key fails on this path
                // too.
                val localSessions = sessions
                    ?: throw Util.missingProperty("sessions", "userDailySessions", this)
                // The trailing null fills the marker parameter; the mask tells the constructor
                // which streak arguments to replace.
                localConstructor.newInstance(
                    localSessions,
                    streak,
                    currentStreak,
                    prayTime,
                    longestStreak,
                    totalPrayTime,
                    mask,
                    null,
                )
            }
        }

    override fun toJson(
        writer: JsonWriter,
        value_: DailyWorshipUserStatsV3Dto?,
    ) {
        // A null DTO is rejected; callers must wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("userDailySessions")
            listOfDailyWorshipUserSessionDtoAdapter.toJson(this, value_.sessions)
            name("streak")
            intAdapter.toJson(this, value_.streak)
            name("currentStreak")
            intAdapter.toJson(this, value_.currentStreak)
            name("prayTime")
            nullableIntAdapter.toJson(this, value_.prayTime)
            name("longestStreak")
            intAdapter.toJson(this, value_.longestStreak)
            name("totalPrayTime")
            nullableIntAdapter.toJson(this, value_.totalPrayTime)
            endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(DailyWorshipUserStatsV3Dto)"
}
