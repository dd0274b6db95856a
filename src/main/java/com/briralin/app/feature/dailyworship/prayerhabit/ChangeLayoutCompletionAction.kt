/*
 * Switches the prayer habit screen to or from its completed layout. It reads the views and the
 * control-visibility listener from the fragment, then fades groups of views according to the flag
 * given at construction.
 */
package com.briralin.app.feature.dailyworship.prayerhabit

import android.view.View
import com.briralin.core_ui.common_ui.extensions.setInvisibleWithFade
import com.briralin.core_ui.common_ui.extensions.setVisibilityWithFade

class ChangeLayoutCompletionAction(private val fragment: PrayerHabitFragment, private val completed: Boolean) {
    fun execute() {
        fragment.binding.clickableView.setOnClickListener(::onClick)

        // if completed, remove the visibility listener of the player control view and set the timeout to 0
        if (completed) {
            // Removing the listener before hide keeps this forced hide from reaching the
            // fragment's callback; a null listener is skipped.
            val ppcVisibilityListener = fragment.playerControlsVisibilityListener
            if (ppcVisibilityListener != null)
                fragment.binding.playerControlV.removeVisibilityListener(ppcVisibilityListener)
            fragment.binding.playerControlV.showTimeoutMs = 0
            fragment.binding.playerControlV.hide()
        }

        fragment.binding.playerControlsGroup.setInvisibleWithFade(!completed)
        fragment.binding.completeBtn.setInvisibleWithFade(completed)
        fragment.binding.playbackSpeedIb.setVisibilityWithFade(false)
        fragment.binding.playbackSpeedTv.setVisibilityWithFade(false)
        fragment.binding.prayerHabitTextSequence.setVisibilityWithFade(false)
        fragment.binding.closeIb.setVisibilityWithFade(true)
    }

    companion object {
        /**
         * A no-op handler, so taps on clickableView are consumed without effect.
         */
        private fun onClick(view: View) {}
    }
}
