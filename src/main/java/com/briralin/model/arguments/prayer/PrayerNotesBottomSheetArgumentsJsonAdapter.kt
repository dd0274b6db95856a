/*
 * Reads and writes PrayerNotesBottomSheetArguments as a three-key JSON object, and list values go
 * through a Moshi adapter for List<PrayerNote>. fromJson records in mask0 which of the two
 * defaulted parameters, prayerId and prayerNotes, were present. With both present it calls the
 * constructor directly. Otherwise it looks up the defaults constructor by reflection once, caches
 * it in constructorRef and passes the mask, so absent parameters take their defaults.
 */
package com.briralin.model.arguments.prayer

import com.briralin.model.prayers.PrayerNote
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PrayerNotesBottomSheetArgumentsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PrayerNotesBottomSheetArguments>() {
    private val options: JsonReader.Options = JsonReader.Options.of("prayerId", "prayerNotes",
        "analyticsContext")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "prayerId")

    /**
     * Built from a parameterized List<PrayerNote> type so that each list element goes through
     * PrayerNote's own adapter.
     */
    private val nullableListOfPrayerNoteAdapter: JsonAdapter<List<PrayerNote>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PrayerNote::class.java),
        emptySet(), "prayerNotes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "analyticsContext")

    @Volatile
    private var constructorRef: Constructor<PrayerNotesBottomSheetArguments>? = null

    override fun fromJson(reader: JsonReader): PrayerNotesBottomSheetArguments {
        var prayerId: String? = null
        var prayerNotes: List<PrayerNote>? = null
        var analyticsContext: String? = null
        // Bit 0 tracks prayerId and bit 1 tracks prayerNotes; each bit is cleared when its key is
        // read, even when the value is a JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    prayerId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    prayerNotes = nullableListOfPrayerNoteAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // A JSON null for the required analyticsContext throws at once; an absent key
                    // throws missingProperty once the object ends.
                    analyticsContext = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("analyticsContext", "analyticsContext", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both bits 0 and 1 were cleared. Example: with only prayerId present,
        // mask0 is 0xfffffffe, so bit 1 stays set, the reflective path runs and prayerNotes falls
        // back to null.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PrayerNotesBottomSheetArguments(
                prayerId = prayerId,
                prayerNotes = prayerNotes,
                analyticsContext = analyticsContext ?: throw Util.missingProperty("analyticsContext",
                    "analyticsContext", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    PrayerNotesBottomSheetArguments::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                /* prayerId = */ prayerId,
                /* prayerNotes = */ prayerNotes,
                /* analyticsContext = */ analyticsContext ?: throw
                        Util.missingProperty("analyticsContext", "analyticsContext", reader),
                /* constructorMask = */ mask0,
                /* DefaultConstructorMarker = */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PrayerNotesBottomSheetArguments?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three names are written in a fixed order; whether a null value and its name appear
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("prayerId")
        nullableStringAdapter.toJson(writer, value_.prayerId)
        writer.name("prayerNotes")
        nullableListOfPrayerNoteAdapter.toJson(writer, value_.prayerNotes)
        writer.name("analyticsContext")
        stringAdapter.toJson(writer, value_.analyticsContext)
        writer.endObject()
    }

    /**
     * A capacity of 53 covers the 21-character prefix, the 31-character class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(")
        append("PrayerNotesBottomSheetArguments")
        append(')')
    }
}
