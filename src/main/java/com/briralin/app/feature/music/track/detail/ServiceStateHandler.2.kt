package com.briralin.app.feature.music.track.detail

import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaServiceState

/**
 * Forwards each service state change to the fragment's handleServiceState.
 */
private class ServiceStateHandler(
    private val fragment: TrackHabitDetailFragment,
) : (DailyWorshipMediaServiceState) -> Unit {
    override fun invoke(state: DailyWorshipMediaServiceState) {
        fragment.handleServiceState(state)
    }
}
