/*
 * Shows the volume, speed and close controls only while the player state is 0, and hides them for
 * any other state.
 */
package com.briralin.app.feature.dailyworship.prayerhabit

import android.view.View

internal fun updatePlaybackControls(state: Int, fragment: PrayerHabitFragment) {
    val isPlayerInStoppedState = state == 0

    with(fragment.binding) {
        // GONE also frees their layout space; for example, state 2 hides all four controls and
        // dismisses any coach mark.
        volumeControlIb.visibility = if (isPlayerInStoppedState) View.VISIBLE else View.GONE
        playbackSpeedIb.visibility = if (isPlayerInStoppedState) View.VISIBLE else View.GONE
        playbackSpeedTv.visibility = if (isPlayerInStoppedState) View.VISIBLE else View.GONE
        closeIb.visibility = if (isPlayerInStoppedState) View.VISIBLE else View.GONE
    }

    // Dismiss any shown coach mark while these controls are hidden
    if (!isPlayerInStoppedState) {
        fragment.coachMarkPopup?.dismiss()
    }
}
