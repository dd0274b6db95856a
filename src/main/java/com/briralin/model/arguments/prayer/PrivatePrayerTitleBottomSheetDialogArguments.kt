/*
 * Holds a required timer total in seconds and an optional list of prayer notes, plus a key
 * constant naming this argument set.
 */
package com.briralin.model.arguments.prayer

import com.briralin.model.prayers.PrayerNote
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrivatePrayerTitleBottomSheetDialogArguments(
    val totalTimerSeconds: Int,
    val prayerNotes: List<PrayerNote>?
) : PrayerArguments() {
    companion object {
        const val KEY_PRIVATE_PRAYER_TITLE_BOTTOM_SHEET_DIALOG_ARGS_ID =
            "Id_Private_Prayer_Title_Bottom_Sheet_Dialog_Arguments"
    }
}
