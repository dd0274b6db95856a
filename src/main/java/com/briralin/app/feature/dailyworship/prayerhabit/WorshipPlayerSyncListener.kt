/*
 * Keeps the on-screen text sequence in step with the audio. When the player starts, the text jumps
 * to the player's position; when it stops, the text pauses.
 */
package com.briralin.app.feature.dailyworship.prayerhabit

import androidx.media3.common.Player
import com.briralin.util.extension.doOnceOnViewLifecycleResumed

class WorshipPlayerSyncListener(
    private val fragment: PrayerHabitFragment
) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        fragment.doOnceOnViewLifecycleResumed {
            when (isPlaying) {
                true -> {
                    // No seek happens if worshipPlayer is null. currentPosition is in
                    // milliseconds, so a value of 12500 moves the text to 12.5 s.
                    fragment.worshipPlayer?.let {
                        fragment.binding.prayerHabitTextSequence
                            .seekToTimestampMillis(
                                it.currentPosition
                            )
                    }
                }
                false -> {
                    fragment.binding.prayerHabitTextSequence.pause()
                }
            }
        }

    }
}
