package com.briralin.app.feature.music.track.detail

import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaPlayerState

/**
 * Forwards each player state to the fragment, which holds the handling logic.
 */
private class PlayerStateHandler(
    private val fragment: TrackHabitDetailFragment,
) : (DailyWorshipMediaPlayerState) -> Unit {
    override fun invoke(state: DailyWorshipMediaPlayerState) {
        fragment.handlePlayerState(state)
    }
}
