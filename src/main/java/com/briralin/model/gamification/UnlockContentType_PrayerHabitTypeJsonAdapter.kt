/*
 * Reads and writes the JSON object for UnlockContentType.PrayerHabitType, passing each field to a
 * Moshi adapter fetched once in init. fromJson collects the three keys in any order and rejects
 * explicit nulls. It tracks in a bit mask whether playerCommand was supplied. When it was, the
 * primary constructor runs directly; otherwise a cached reflective constructor fills in the Kotlin
 * default. toJson writes all three fields in a fixed order, and the options and adapters are only
 * read after construction.
 */
package com.briralin.model.gamification

import com.briralin.model.PlayerCommand
import com.briralin.model.dailyworship.PrayerHabit
import com.briralin.model.gamification.UnlockContentType.PrayerHabitType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UnlockContentType_PrayerHabitTypeJsonAdapter(moshi: Moshi) :
    JsonAdapter<UnlockContentType.PrayerHabitType>() {
    /**
     * Key order in options sets the indices selectName returns: 0 screenTag, 1 prayerHabit, 2
     * playerCommand. Reordering the keys would send values to the wrong branch in fromJson.
     */
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>
    private val prayerHabitAdapter: JsonAdapter<PrayerHabit>
    private val playerCommandAdapter: JsonAdapter<PlayerCommand>

    /**
     * Caches the synthetic constructor that takes a default mask; it is looked up on first use and
     * then reused. Volatile makes a reference written by one thread visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<PrayerHabitType>? = null

    init {
        val options = JsonReader.Options.of("screenTag", "prayerHabit", "playerCommand")
        this.options = options
        val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "screenTag"
        )
        this.stringAdapter = stringAdapter
        val prayerHabitAdapter: JsonAdapter<PrayerHabit> = moshi.adapter<PrayerHabit>(
            PrayerHabit::class.java,
            emptySet(),
            "prayerHabit"
        )
        this.prayerHabitAdapter = prayerHabitAdapter
        val playerCommandAdapter: JsonAdapter<PlayerCommand> = moshi.adapter<PlayerCommand>(
            PlayerCommand::class.java,
            emptySet(),
            "playerCommand"
        )
        this.playerCommandAdapter = playerCommandAdapter
    }

    override fun toString(): String {
        return buildString(55) { append("GeneratedJsonAdapter(UnlockContentType.PrayerHabitType)") }
    }

    override fun fromJson(reader: JsonReader):  PrayerHabitType {
        reader.beginObject()
        var screenTag: String? = null
        // Starts with every bit set, meaning every parameter would take its default. Only bit 2
        // (playerCommand, the third parameter) is ever cleared; a repeated key just overwrites the
        // earlier value.
        var mask0 = -1
        var prayerHabit: PrayerHabit? = null
        var playerCommand: PlayerCommand? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields in the
                    // input don't fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    screenTag =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "screenTag",
                            "screenTag",
                            reader
                        )
                }

                1 -> {
                    prayerHabit = prayerHabitAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("prayerHabit", "prayerHabit", reader)
                }

                2 -> {
                    playerCommand = playerCommandAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("playerCommand", "playerCommand", reader)
                    // Cleared bit marks playerCommand as present; otherwise its default is used
                    mask0 = mask0 and -5
                }
            }
        }
        reader.endObject()
        // -1 and -5 is -5, so equality means playerCommand was read. screenTag and prayerHabit are
        // checked on both paths, so the plain constructor is enough here.
        if (mask0 == -5) {
            return PrayerHabitType(
                screenTag ?: throw Util.missingProperty("screenTag", "screenTag", reader),
                prayerHabit ?: throw Util.missingProperty("prayerHabit", "prayerHabit", reader),
                playerCommand!!
            )
        }
        // Reached only when playerCommand was absent: bit 2 stays set, and the constructor below
        // computes the default while playerCommand is passed as null.
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            constructorRef = PrayerHabitType::class.java.getDeclaredConstructor(
                String::class.java,
                PrayerHabit::class.java,
                PlayerCommand::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructorRef
        }
        // Arguments are evaluated left to right, so a missing screenTag is reported before a
        // missing prayerHabit. The trailing null fills the marker parameter.
        val localInstance = constructorRef.newInstance(
            screenTag ?: throw Util.missingProperty("screenTag", "screenTag", reader),
            prayerHabit ?: throw Util.missingProperty("prayerHabit", "prayerHabit", reader),
            playerCommand,
            mask0,
            null
        )
        return localInstance
    }

    override fun toJson(writer: JsonWriter, value_: PrayerHabitType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screenTag")
        stringAdapter.toJson(writer, value_.screenTag)
        writer.name("prayerHabit")
        prayerHabitAdapter.toJson(writer, value_.prayerHabit)
        writer.name("playerCommand")
        playerCommandAdapter.toJson(writer, value_.playerCommand)
        writer.endObject()
    }
}
