/*
 * Converts PrivatePrayingArguments to and from a JSON object with the keys prayerTopic, prayerId,
 * prayerNotes and prayerTitle, handing each value to an adapter taken from the Moshi instance at
 * construction. While reading, an int bit mask records which of the four keys appeared. When all
 * four appeared, the primary constructor is called directly; otherwise a reflective constructor
 * that also takes the mask is looked up once, cached, and used. Writing emits the four keys in a
 * fixed order.
 */
package com.briralin.model.arguments.prayer

import app.helpers.GeneralHelpers
import com.briralin.model.prayers.PrayerNote
import com.briralin.model.prayers.PrayerTopic
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "unused", "ClassName", "REDUNDANT_PROJECTION",
    "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier"
)
class PrivatePrayingArgumentsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PrivatePrayingArguments>() {
    /**
     * selectName returns indexes in this order, so cases 0 to 3 in fromJson must stay aligned with
     * this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("prayerTopic",
        "prayerId", "prayerNotes", "prayerTitle")

    private val nullablePrayerTopicAdapter: JsonAdapter<PrayerTopic?> =
        GeneralHelpers.moshiAdapter(moshi, PrayerTopic::class.java, "prayerTopic", "adapter(...)")

    /**
     * Shared by prayerId and prayerTitle for both reading and writing, since both are nullable
     * strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        GeneralHelpers.moshiAdapter(moshi, String::class.java, "prayerId", "adapter(...)")

    private val nullableListOfPrayerNoteAdapter: JsonAdapter<List<PrayerNote>?> =
        GeneralHelpers.moshiAdapter(
            moshi,Types.newParameterizedType(List::class.java,
        PrayerNote::class.java), "prayerNotes", "adapter(...)")

    /**
     * Filled on the first fromJson call that lacks a key and reused afterwards; it is volatile so
     * a reference written by one thread is seen by others.
     */
    @Volatile private var constructorRef: Constructor<PrivatePrayingArguments>? = null

    override fun toString(): String = GeneralHelpers.newBuilderWith(45, 
        "GeneratedJsonAdapter(PrivatePrayingArguments)")

    override fun fromJson(reader: JsonReader): PrivatePrayingArguments {
        var prayerTopic: PrayerTopic? = null

        var prayerId: String? = null
        var prayerNotes: List<PrayerNote>? = null
        var prayerTitle: String? = null
        // Starts with every bit set, and each key read clears its own bit (1, 2, 4, 8), so a bit
        // that is still set marks a property absent from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside options are dropped along with their whole value, so extra
                    // fields do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    prayerTopic = nullablePrayerTopicAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    prayerId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    prayerNotes = nullableListOfPrayerNoteAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    prayerTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // Worked example: reading all four keys gives -1 and not 15, which is -16; if prayerNotes
        // is missing, bit 4 stays set and the mask is -12, which takes the reflective branch.
        return if (mask0 == -16) {
            PrivatePrayingArguments(
                    prayerTopic = prayerTopic,
                    prayerId = prayerId,
                    prayerNotes = prayerNotes,
                    prayerTitle = prayerTitle)
        } else {
            val localConstructor: Constructor<PrivatePrayingArguments> =
                this.constructorRef ?: com.briralin.model.arguments.prayer.PrivatePrayingArguments::class.java.getDeclaredConstructor(
                com.briralin.model.prayers.PrayerTopic::class.java, String::class.java,
                    List::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                      }
            // The mask lets the constructor apply defaults for parameters whose bit is still set,
            // and the trailing null fills the marker parameter.
            localConstructor.newInstance(
                    prayerTopic,
                    prayerId,
                    prayerNotes,
                    prayerTitle,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PrivatePrayingArguments?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written even for null values; whether a null pair appears in the output
        // depends on the writer's serializeNulls setting.
        writer.name("prayerTopic")
        nullablePrayerTopicAdapter.toJson(writer, value_.prayerTopic)
        writer.name("prayerId")
        nullableStringAdapter.toJson(writer, value_.prayerId)
        writer.name("prayerNotes")
        nullableListOfPrayerNoteAdapter.toJson(writer, value_.prayerNotes)
        writer.name("prayerTitle")
        nullableStringAdapter.toJson(writer, value_.prayerTitle)
        writer.endObject()
    }
}
