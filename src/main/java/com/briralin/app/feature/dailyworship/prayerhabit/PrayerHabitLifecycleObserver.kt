/*
 * Hands playback between this screen and the activity's minimised player across the fragment
 * lifecycle. On resume the minimised player is hidden and paused. On pause background continuity
 * is set up. On stop the minimised player is reported visible again and the media service is
 * unbound. The other callbacks only call super.
 */
package com.briralin.app.feature.dailyworship.prayerhabit

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaPlayerCommand
import com.briralin.core_ui.common_ui.extensions.closeKeyboard
import com.briralin.util.extension.doIfSafeToAccessBinding

class PrayerHabitLifecycleObserver(
    private val fragment: PrayerHabitFragment
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onResume(owner: LifecycleOwner) {

        fragment.activityViewModel.hideAndPauseMinimisedPlayer()

        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {

        // Only a player at zero volume is paused; an audible one keeps playing.
        if (fragment.worshipPlayer?.volume == 0f) {
            fragment.worshipPlayer?.pause()
        }

        // The command is skipped when commandExecutor is null.
        fragment.commandExecutor?.invoke(DailyWorshipMediaPlayerCommand.SetUpBackgroundContinuity)

        fragment.setPlayerVisibility(-1)

        super.onPause(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        // The minimised player is reported visible before the service is unbound.
        fragment.activityViewModel.notifyMinimisedPlayerVisibility(true)

        fragment.unbindMediaService()

        fragment.doIfSafeToAccessBinding {
            fragment.binding.completedExperienceView.closeKeyboard()
        }

        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

}
