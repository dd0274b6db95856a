/*
 * Contract for granting a candle when a prayer is shared and recording when sharing happened.
 */
package com.briralin.util.helper

interface GivePrayerRewardHelper {
    suspend fun receiveCandleForSharing()
    fun setLastSharedPrayerTimestamp()
}
