/*
 * Reads and writes PrivatePrayerTitleBottomSheetDialogArguments as a JSON object with
 * totalTimerSeconds and prayerNotes. fromJson collects both fields into nullable locals while
 * scanning names and skips unknown ones. It builds the object after endObject. Only the timer is
 * enforced as present and non-null. toJson emits both keys in a fixed order through the same two
 * delegate adapters.
 */
package com.briralin.model.arguments.prayer

import app.helpers.GeneralHelpers
import com.briralin.model.prayers.PrayerNote
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PrivatePrayerTitleBottomSheetDialogArgumentsJsonAdapter(moshi: Moshi) :
    JsonAdapter<PrivatePrayerTitleBottomSheetDialogArguments>() {
    /**
     * selectName returns 0 for totalTimerSeconds, 1 for prayerNotes, and -1 for anything else.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("totalTimerSeconds", "prayerNotes")

    private val intAdapter: JsonAdapter<Int> = GeneralHelpers.moshiAdapter(
        moshi,
        Int::class.java,
        "totalTimerSeconds",
        "adapter(...)"
    )
    /**
     * Requests an adapter for the parameterized type List<PrayerNote>, not the raw List class.
     */
    private val nullableListOfPrayerNoteAdapter: JsonAdapter<List<PrayerNote>?> =
        GeneralHelpers.moshiAdapter(
            moshi,
            Types.newParameterizedType(
                List::class.java,
                PrayerNote::class.java
            ),
            "prayerNotes",
            "adapter(...)"
        )

    override fun fromJson(reader: JsonReader): PrivatePrayerTitleBottomSheetDialogArguments {
        var totalTimerSeconds: Int? = null
        var prayerNotes: List<PrayerNote>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for the timer throws here, unlike prayerNotes below.
                0 -> totalTimerSeconds = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "totalTimerSeconds",
                        "totalTimerSeconds",
                        reader
                    )
                // There is no null check: an explicit null and an absent key both leave
                // prayerNotes null.
                1 -> prayerNotes = nullableListOfPrayerNoteAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the timer is mandatory. For example, {"prayerNotes":[]} throws missingProperty,
        // while {"totalTimerSeconds":90} yields 90 seconds and null notes.
        return PrivatePrayerTitleBottomSheetDialogArguments(
            totalTimerSeconds = totalTimerSeconds
                ?: throw Util.missingProperty(
                    "totalTimerSeconds",
                    "totalTimerSeconds",
                    reader
                ), prayerNotes = prayerNotes
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PrivatePrayerTitleBottomSheetDialogArguments?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalTimerSeconds")
        intAdapter.toJson(writer, value_.totalTimerSeconds)
        writer.name("prayerNotes")
        // The prayerNotes key is written on every call; a null list is passed to the delegate as
        // is.
        nullableListOfPrayerNoteAdapter.toJson(writer, value_.prayerNotes)
        writer.endObject()
    }

    override fun toString(): String = GeneralHelpers.newBuilderWith(
        66,
        "GeneratedJsonAdapter(PrivatePrayerTitleBottomSheetDialogArguments)"
    )
}
