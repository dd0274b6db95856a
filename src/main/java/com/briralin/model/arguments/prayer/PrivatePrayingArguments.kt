/*
 * Carries optional praying arguments: topic, prayer id, notes and title. Each defaults to null, so
 * any subset may be supplied. A constant key names this argument set.
 */
package com.briralin.model.arguments.prayer

import com.briralin.model.prayers.PrayerNote
import com.briralin.model.prayers.PrayerTopic
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrivatePrayingArguments(
    val prayerTopic: PrayerTopic? = null,
    val prayerId: String? = null,
    val prayerNotes: List<PrayerNote>? = null,
    val prayerTitle: String? = null
) : PrayerArguments() {
    companion object {
        const val KEY_PRIVATE_PRAYING_ARGS_ID = "Id_Private_Praying_Arguments"
    }
}
