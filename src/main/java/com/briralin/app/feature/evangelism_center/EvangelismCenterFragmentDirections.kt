/*
 * Builds the NavDirections objects for the four actions that leave the evangelism center screen.
 * The two actions that carry an argument get data classes. Their arguments getter builds a fresh
 * Bundle on each access. The two actions without arguments use ActionOnlyNavDirections and hold
 * only the action id. Callers obtain all four through the companion factory functions, and
 * @CheckResult marks each returned value as meant to be used.
 */
package com.briralin.app.feature.evangelism_center

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.app.R

/**
 * The private constructor leaves the class as a namespace for its nested types and companion
 * factories only.
 */
class EvangelismCenterFragmentDirections private constructor() {
    data class ActionEvangelismCenterFragmentToEvangelismInviteFriendsFragment(
        val origin: String? = null
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_evangelismCenterFragment_to_evangelismInviteFriendsFragment

        override val arguments: Bundle
            @Suppress("CAST_NULL_TO_NON_NULL_TYPE")
            get() {
                val result = Bundle()
                // A null origin is still written under "origin", so the receiver finds the key
                // present with a null value rather than missing.
                result.putString("origin", this.origin)
                return result
            }
    }

    data class ActionEvangelismCenterFragmentToEvangelismLeaderboardFragment(
        val selectedPeriod: Int = 0
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_evangelismCenterFragment_to_evangelismLeaderboardFragment

        override val arguments: Bundle
            @Suppress("CAST_NULL_TO_NON_NULL_TYPE")
            get() {
                val result = Bundle()
                // Stored as a primitive int with a default of 0, so this argument can never be
                // null.
                result.putInt("selectedPeriod", this.selectedPeriod)
                return result
            }
    }

    companion object {
        @CheckResult
        fun actionEvangelismCenterFragmentToEvangelismInviteFriendsFragment(origin: String? =
                null): NavDirections =
                ActionEvangelismCenterFragmentToEvangelismInviteFriendsFragment(origin)

        @CheckResult
        fun actionEvangelismCenterFragmentToEvangelismInvitedUsersFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_evangelismCenterFragment_to_evangelismInvitedUsersFragment)

        @CheckResult
        fun actionEvangelismCenterFragmentToEvangelismTreeFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_evangelismCenterFragment_to_evangelismTreeFragment)

        @CheckResult
        fun actionEvangelismCenterFragmentToEvangelismLeaderboardFragment(selectedPeriod: Int =
                0): NavDirections =
                ActionEvangelismCenterFragmentToEvangelismLeaderboardFragment(selectedPeriod)
    }
}
