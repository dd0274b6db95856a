/*
 * Holds the single required PrayerTopic passed as prayer arguments, converted to and from JSON
 * through Moshi.
 */
package com.briralin.model.arguments.prayer

import com.briralin.model.prayers.PrayerTopic
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewPrayerTitleArguments(
    val prayerTopic: PrayerTopic
) : PrayerArguments() {
    companion object {
        const val KEY_NEW_PRAYER_TITLE_ARGS_ID = "Id_New_Prayer_Title_Arguments"
    }
}
