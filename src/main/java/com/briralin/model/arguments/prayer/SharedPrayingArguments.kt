/*
 * Holds shared-prayer arguments as a PrayerArguments subtype; only sharedPrayerType must be
 * supplied, while isRewarded defaults to false and both strings default to null.
 */
package com.briralin.model.arguments.prayer

import com.briralin.model.prayers.SharedPrayerType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SharedPrayingArguments(
    val isRewarded: Boolean = false,
    val sharedPrayerType: SharedPrayerType,
    val prayerId: String? = null,
    val parentShareType: String? = null
) : PrayerArguments() {
    companion object{
        const val KEY_SHARED_PRAYING_ARGS_ID = "Id_Shared_Praying_Arguments"
    }
}
