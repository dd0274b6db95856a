/*
 * Builds the navigation actions that leave the PIF reminder screen. One goes to the rethink screen
 * with a Boolean flag, and one reuses the today graph's action to the first drops screen.
 */
package com.briralin.app.feature.pif.reminder

import android.os.Bundle
import androidx.navigation.NavDirections
import com.briralin.app.R
import com.briralin.app.TodayGraphDirections

class PifReminderFragmentDirections private constructor() {
    data class ActionPifReminderFragmentToPifRethinkFragment(
        val isPostDailyWorship: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_pifReminderFragment_to_pifRethinkFragment

        /**
         * A new Bundle is built on each read, and the flag is always written, so false is sent as
         * a value rather than left absent.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isPostDailyWorship", this.isPostDailyWorship)
                return result
            }
    }

    companion object {
        fun actionPifReminderFragmentToPifRethinkFragment(isPostDailyWorship: Boolean =
                false): NavDirections = ActionPifReminderFragmentToPifRethinkFragment(isPostDailyWorship)

        fun actionToFirstDropsFragment(): NavDirections =
            TodayGraphDirections.actionToFirstDropsFragment()
    }
}
