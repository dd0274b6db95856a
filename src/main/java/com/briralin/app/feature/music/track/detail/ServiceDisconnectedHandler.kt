/*
 * Forwards a service disconnection to the fragment's onServiceDisconnected as a no-argument
 * callback.
 */
package com.briralin.app.feature.music.track.detail

private class ServiceDisconnectedHandler(
    private val fragment: TrackHabitDetailFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.onServiceDisconnected()
    }
}
