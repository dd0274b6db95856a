/*
 * Carries an optional prayer id and an optional list of PrayerNote, both null by default, plus a
 * required analytics context, converted to JSON through Moshi.
 */
package com.briralin.model.arguments.prayer

import com.briralin.model.prayers.PrayerNote
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrayerNotesBottomSheetArguments(
    val prayerId: String? = null,
    val prayerNotes: List<PrayerNote>? = null,
    val analyticsContext: String
) : PrayerArguments() {
    companion object {
        const val KEY_PRAYER_NOTES_BOTTOM_SHEET_ARGS_ID = "Id_Prayer_Notes_Bottom_Sheet_Arguments"
    }
}
