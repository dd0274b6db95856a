/*
 * Wraps the fragment as a (DailyWorshipMediaPlayerState) -> Unit callback, so each player state
 * passed in goes unchanged to handlePlayerState.
 */
package com.briralin.app.feature.dailyworship.prayerhabit

import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaPlayerState

class PlayerStateHandler(
    private val fragment: PrayerHabitFragment) : (DailyWorshipMediaPlayerState) -> Unit {

    override fun invoke(playerState: DailyWorshipMediaPlayerState) {
        fragment.handlePlayerState(playerState)
    }

}
