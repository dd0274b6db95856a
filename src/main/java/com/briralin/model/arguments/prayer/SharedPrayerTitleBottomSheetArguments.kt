/*
 * Holds a shared prayer type, an integer duration and a list of float audio frequencies as a
 * JSON-serializable PrayerArguments subtype, with no defaults.
 */
package com.briralin.model.arguments.prayer

import com.briralin.model.prayers.SharedPrayerType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SharedPrayerTitleBottomSheetArguments(
    val sharedPrayerType: SharedPrayerType,
    val duration: Int,
    val audioFrequencies: List<Float>,
) : PrayerArguments() {
    companion object {
        const val KEY_SHARED_PRAYER_TITLE_BOTTOM_SHEET_ARGS_ID =
            "Id_Shared_Prayer_Title_Bottom_Sheet_Arguments"
    }
}
