/*
 * Pairs the player volume and the other player's volume into one PlayerVolume value.
 */
package com.briralin.app.feature.dailyworship.prayerhabit

class PlayerVolumeCombiner {
    fun invoke(volume: Float, otherPlayerVolume: Float): PrayerHabitFragment.PlayerVolume {
        return PrayerHabitFragment.PlayerVolume(volume, otherPlayerVolume)
    }
}
