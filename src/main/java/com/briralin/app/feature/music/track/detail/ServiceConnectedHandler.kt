/*
 * Lets the fragment's onServiceConnected be passed where a binder callback lambda is expected,
 * forwarding the connected binder.
 */
package com.briralin.app.feature.music.track.detail

import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaService.DailyWorshipMediaServiceBinder

private class ServiceConnectedHandler(
    private val fragment: TrackHabitDetailFragment,
) : (DailyWorshipMediaServiceBinder) -> Unit {
    override fun invoke(serviceBinder: DailyWorshipMediaServiceBinder) {
        fragment.onServiceConnected(serviceBinder)
    }
}
