/*
 * Holds one required PrivatePrayer as prayer arguments serialized through Moshi.
 */
package com.briralin.model.arguments.prayer

import com.briralin.model.prayers.PrivatePrayer
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrivatePrayerDetailsArguments(val prayer: PrivatePrayer) :
    PrayerArguments()
