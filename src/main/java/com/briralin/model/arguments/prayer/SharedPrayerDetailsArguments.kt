/*
 * Holds the prayer id plus an optional prayer and two flags, all but prayerId with defaults, for a
 * Moshi generated adapter.
 */
package com.briralin.model.arguments.prayer

import com.briralin.model.prayers.SharedPrayer
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SharedPrayerDetailsArguments(
    val prayerId: String,
    val prayer: SharedPrayer? = null,
    val shouldCallNextScreen: Boolean = false,
    val isFromDeeplink: Boolean = false
) : PrayerArguments()
