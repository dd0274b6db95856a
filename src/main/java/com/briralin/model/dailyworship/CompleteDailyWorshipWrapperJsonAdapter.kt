/*
 * Reads and writes CompleteDailyWorshipWrapper as a three-key JSON object with Moshi, handing each
 * value to an adapter fetched once from the Moshi instance at construction. fromJson matches keys
 * by index against options and requires the session list. It records in a bit mask which of the
 * two nullable fields appeared; when either is absent, it builds the object through the class's
 * default-argument constructor, found by reflection and cached in constructorRef. toJson writes
 * all three keys in a fixed order.
 */
package com.briralin.model.dailyworship

import com.briralin.model.modularized_daily_worship.DailyWorshipUserSession
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompleteDailyWorshipWrapperJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CompleteDailyWorshipWrapper>() {
    /**
     * The order here fixes the indices selectName returns, so it must match the when branches in
     * fromJson: 0 for sessions, 1 for the reward type, 2 for the habit status.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "dailyWorshipUserSessions",
            "rewardTransactionType",
            "optionalHabitStatus",
        )

    private val listOfDailyWorshipUserSessionAdapter: JsonAdapter<List<DailyWorshipUserSession>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DailyWorshipUserSession::class.java,
            ),
            emptySet(),
            "dailyWorshipUserSessions",
        )

    private val rewardTransactionTypeAdapter: JsonAdapter<RewardTransactionType?> =
        moshi.adapter(
            RewardTransactionType::class.java,
            emptySet(),
            "rewardTransactionType",
        )

    private val optionalHabitStatusAdapter: JsonAdapter<OptionalHabitStatus?> =
        moshi.adapter(
            OptionalHabitStatus::class.java,
            emptySet(),
            "optionalHabitStatus",
        )

    /**
     * Capacity 49 is the exact length: 21 characters of prefix, 27 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("CompleteDailyWorshipWrapper").append(')')
    }

    override fun fromJson(reader: JsonReader): CompleteDailyWorshipWrapper {
        var dailyWorshipUserSessions: List<DailyWorshipUserSession>? = null
        var rewardTransactionType: RewardTransactionType? = null
        var optionalHabitStatus: OptionalHabitStatus? = null
        // All bits start set, and reading a key clears its bit (0x2 for the reward type, 0x4 for
        // the habit status). A bit still set marks a value the constructor should take from its
        // default. Bit 0 is never cleared here.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key given as JSON null fails at once through unexpectedNull; a key that
                    // never appears is caught only after the loop, through missingProperty.
                    dailyWorshipUserSessions =
                        listOfDailyWorshipUserSessionAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "dailyWorshipUserSessions",
                                "dailyWorshipUserSessions",
                                reader,
                            )
                }
                1 -> {
                    // An explicit JSON null is kept and still clears the bit, so null wins over
                    // any default. A repeated key just overwrites, and the last value read wins.
                    rewardTransactionType = rewardTransactionTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    optionalHabitStatus = optionalHabitStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // For unknown keys selectName returns -1, and both name and value are skipped
                    // so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Both optional properties were read, so no defaults are needed.
        return if (mask0 == -7) {
            CompleteDailyWorshipWrapper(
                dailyWorshipUserSessions ?: throw Util.missingProperty(
                    "dailyWorshipUserSessions",
                    "dailyWorshipUserSessions",
                    reader,
                ),
                rewardTransactionType,
                optionalHabitStatus,
            )
        } else {
            // Example: with only rewardTransactionType present, the mask is -1 and not 2, which is
            // -3. Bit 0x4 stays set, so the default-argument constructor supplies
            // optionalHabitStatus. Its signature adds the mask int and a marker parameter, which
            // is passed as null below.
            val localConstructor: Constructor<CompleteDailyWorshipWrapper> =
                this.constructorRef ?: CompleteDailyWorshipWrapper::class.java.getDeclaredConstructor(
                    List::class.java,
                    RewardTransactionType::class.java,
                    OptionalHabitStatus::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                dailyWorshipUserSessions ?: throw Util.missingProperty(
                    "dailyWorshipUserSessions",
                    "dailyWorshipUserSessions",
                    reader,
                ),
                rewardTransactionType,
                optionalHabitStatus,
                mask0,
                null,
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<CompleteDailyWorshipWrapper>? = null

    override fun toJson(
        writer: JsonWriter,
        value: CompleteDailyWorshipWrapper?,
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        // Keys are written in the same order as options, including the nullable ones when their
        // values are null.
        writer.beginObject()
        writer.name("dailyWorshipUserSessions")
        listOfDailyWorshipUserSessionAdapter.toJson(
            writer,
            value.dailyWorshipUserSessions,
        )
        writer.name("rewardTransactionType")
        rewardTransactionTypeAdapter.toJson(
            writer,
            value.rewardTransactionType,
        )
        writer.name("optionalHabitStatus")
        optionalHabitStatusAdapter.toJson(
            writer,
            value.optionalHabitStatus,
        )
        writer.endObject()
    }
}
