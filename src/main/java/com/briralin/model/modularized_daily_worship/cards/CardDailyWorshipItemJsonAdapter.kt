/*
 * Converts CardDailyWorshipItem to and from JSON with Moshi, using one delegate adapter per
 * property type. fromJson streams the object's keys, matches each one to an index in options and
 * keeps its value in a local variable. Explicit nulls in non-null fields throw, and so do missing
 * required fields. If isBeta was absent, a cached synthetic constructor lets Kotlin apply its
 * default. toJson writes all seven keys in a fixed order.
 */
package com.briralin.model.modularized_daily_worship.cards

import com.briralin.model.dailyworship.Habit
import com.briralin.model.dailyworship.LockedActions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CardDailyWorshipItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CardDailyWorshipItem>() {
    /**
     * The key order must match the when branches in fromJson: habit is index 0 and isBeta is index
     * 6.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "habit",
            "isRequired",
            "cardTitle",
            "inactiveIconUrl",
            "activeIconUrl",
            "lockedActions",
            "isBeta",
        )

    private val habitAdapter: JsonAdapter<Habit> = moshi.adapter<Habit>(Habit::class.java, emptySet(), "habit")

    /**
     * Reused for both isRequired and isBeta.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isRequired")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "cardTitle")

    /**
     * Serves both icon URL fields; a JSON null becomes a Kotlin null instead of an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "inactiveIconUrl",
        )

    private val nullableLockedActionsAdapter: JsonAdapter<LockedActions?> =
        moshi.adapter<LockedActions?>(
            LockedActions::class.java,
            emptySet(),
            "lockedActions",
        )

    @Volatile
    private var constructorRef: Constructor<CardDailyWorshipItem>? = null

    override fun fromJson(reader: JsonReader): CardDailyWorshipItem {
        var habit: Habit? = null
        var isRequired: Boolean? = null
        var cardTitle: String? = null
        var inactiveIconUrl: String? =
            null
        var activeIconUrl: String? =
            null
        var lockedActions: LockedActions? = null
        // Starts as the declared default; it is only replaced when the key is present.
        var isBeta: Boolean = false
        // Every bit starts set, meaning "use the default". Only isBeta has a default, so reading
        // it clears bit 6 (0x40).
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null throws unexpectedNull here; an absent key is caught later
                    // by missingProperty.
                    habit = habitAdapter.fromJson(reader) ?: throw Util.unexpectedNull("habit", "habit", reader)
                }
                1 -> {
                    isRequired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRequired", "isRequired", reader)
                }
                2 -> {
                    cardTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardTitle", "cardTitle", reader)
                }
                3 -> {
                    inactiveIconUrl =
                        nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    activeIconUrl =
                        nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    lockedActions = nullableLockedActionsAdapter.fromJson(reader)
                }
                6 -> {
                    isBeta = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBeta", "isBeta", reader)
                    // Clear the default-value bit of isBeta (parameter 6)
                    mask0 = mask0 and 0x40.inv()
                }
                -1 -> {
                    // Unknown keys and their values are discarded, so extra fields never cause a
                    // failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: if isBeta was read, mask0 goes from -1 to 0xFFFFFFBF, which equals 0x40.inv(),
        // so the plain constructor runs. Without it, mask0 stays -1 and the default path is taken.
        if (mask0 == 0x40.inv()) {
            return CardDailyWorshipItem(
                habit = habit ?: throw Util.missingProperty("habit", "habit", reader),
                isRequired = isRequired ?: throw Util.missingProperty("isRequired", "isRequired", reader),
                cardTitle = cardTitle ?: throw Util.missingProperty("cardTitle", "cardTitle", reader),
                inactiveIconUrl = inactiveIconUrl,
                activeIconUrl = activeIconUrl,
                lockedActions = lockedActions,
                isBeta = isBeta,
            )
        } else {
            // Looks up the synthetic constructor: the seven properties, an Int mask and a marker
            // type. It is stored in constructorRef for later calls.
            val localConstructor =
                constructorRef
                    ?: CardDailyWorshipItem::class.java.getDeclaredConstructor(
                        Habit::class.java,
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        LockedActions::class.java,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            // isBeta passes its placeholder false. Because bit 6 of mask0 is still set, the
            // constructor uses the declared default instead. The final null fills the marker slot.
            return localConstructor.newInstance(
                habit ?: throw Util.missingProperty("habit", "habit", reader),
                isRequired ?: throw Util.missingProperty("isRequired", "isRequired", reader),
                cardTitle ?: throw Util.missingProperty("cardTitle", "cardTitle", reader),
                inactiveIconUrl,
                activeIconUrl,
                lockedActions,
                isBeta,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CardDailyWorshipItem?,
    ) {
        // Writing a null item requires wrapping this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null icon URLs and null lockedActions are handed to the writer, which may omit them
        // depending on its serializeNulls setting.
        writer.beginObject()
        writer.name("habit")
        habitAdapter.toJson(writer, value_.habit)
        writer.name("isRequired")
        booleanAdapter.toJson(writer, value_.isRequired)
        writer.name("cardTitle")
        stringAdapter.toJson(writer, value_.cardTitle)
        writer.name("inactiveIconUrl")
        nullableStringAdapter.toJson(writer, value_.inactiveIconUrl)
        writer.name("activeIconUrl")
        nullableStringAdapter.toJson(writer, value_.activeIconUrl)
        writer.name("lockedActions")
        nullableLockedActionsAdapter.toJson(writer, value_.lockedActions)
        writer.name("isBeta")
        booleanAdapter.toJson(writer, value_.isBeta)
        writer.endObject()
    }

    /**
     * Gives the adapter a readable name for logs and debugging.
     */
    override fun toString(): String =
        StringBuilder(42)
            .append("GeneratedJsonAdapter(")
            .append("CardDailyWorshipItem")
            .append(')')
            .toString()
}
