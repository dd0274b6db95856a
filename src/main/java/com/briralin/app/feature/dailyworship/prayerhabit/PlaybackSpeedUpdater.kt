/*
 * Labels the speed control with the user's stored speed, formatted for the default locale (1.5
 * becomes "1,5" under a German locale), and forwards the given speed to the text sequence view.
 */
package com.briralin.app.feature.dailyworship.prayerhabit

import android.icu.text.NumberFormat
import com.briralin.app.R

class PlaybackSpeedUpdater(private val fragment: PrayerHabitFragment, private val speed: Float) {
    fun update() {
        // Throws NullPointerException when the fragment's userId is null.
        fragment.binding.playbackSpeedTv.text = fragment.getString(
            R.string.letterXForPlaybackSpeed,
            NumberFormat.getInstance().format(fragment.internalStorageManager.getPlaybackSpeed(fragment.userId!!)).toString()
        )
        fragment.binding.prayerHabitTextSequence.updatePlaybackSpeed(speed)
    }
}
