/*
 * Reads and writes PrayerNoteArguments as JSON and honours the class's default for prayerNote.
 * fromJson uses a bit mask to track which defaulted parameters appeared. When every one did, it
 * calls the normal constructor. Otherwise it calls the defaults constructor by reflection so that
 * the missing ones take their declared defaults. The reflected constructor is looked up once and
 * then held in constructorRef.
 */
package com.briralin.model.arguments.prayer

import com.briralin.model.prayers.PrayerNote
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PrayerNoteArgumentsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PrayerNoteArguments>() {
    private val options: JsonReader.Options = JsonReader.Options.of("prayerNote",
        "analyticsContext")

    private val nullablePrayerNoteAdapter: JsonAdapter<PrayerNote?> = moshi.adapter(
        PrayerNote::class.java, emptySet(), "prayerNote")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "analyticsContext")

    @Volatile
    private var constructorRef: Constructor<PrayerNoteArguments>? = null

    override fun fromJson(reader: JsonReader): PrayerNoteArguments {
        var prayerNote: PrayerNote? = null
        var analyticsContext: String? = null
        // Starts with all bits set, and bit 0 is cleared once prayerNote is read. A set bit tells
        // the defaults constructor to use the declared default for that parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is accepted and still counts as present, so it also
                    // clears the bit.
                    prayerNote = nullablePrayerNoteAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // analyticsContext has no default: a JSON null throws here, and an absent key
                // throws missingProperty after the object ends.
                1 -> analyticsContext = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("analyticsContext", "analyticsContext", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"analyticsContext":"x"} leaves mask0 at -1, so the else branch runs with bit 0
        // set and prayerNote takes its default. Adding a prayerNote key makes mask0 0xfffffffe,
        // and the direct call is used.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PrayerNoteArguments(
                prayerNote = prayerNote,
                analyticsContext = analyticsContext ?:
                        throw Util.missingProperty("analyticsContext", "analyticsContext", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    PrayerNoteArguments::class.java.getDeclaredConstructor(
                    PrayerNote::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                /* prayerNote = */ prayerNote,
                /* analyticsContext = */ analyticsContext ?:
                        throw Util.missingProperty("analyticsContext", "analyticsContext", reader),
                /* constructorMask = */ mask0,
                /* DefaultConstructorMarker = */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PrayerNoteArguments?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prayerNote")
        nullablePrayerNoteAdapter.toJson(writer, value_.prayerNote)
        writer.name("analyticsContext")
        stringAdapter.toJson(writer, value_.analyticsContext)
        writer.endObject()
    }

    /**
     * A capacity of 41 equals 21 prefix characters, 19 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("PrayerNoteArguments")
        append(')')
    }
}
