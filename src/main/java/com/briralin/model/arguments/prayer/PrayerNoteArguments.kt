/*
 * Carries an optional PrayerNote, null by default, plus a required analytics context string,
 * converted to JSON through Moshi.
 */
package com.briralin.model.arguments.prayer

import com.briralin.model.prayers.PrayerNote
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrayerNoteArguments(
    val prayerNote: PrayerNote? = null,
    val analyticsContext: String
) : PrayerArguments() {
    companion object {
        const val KEY_PRAYER_NOTE_ARGS_ID = "Id_Prayer_Note_Arguments"
    }
}
