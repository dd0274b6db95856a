/*
 * Exposes the three navigation actions that leave the see-all stories screen as companion
 * functions. Each returns an argument-free NavDirections for one action id, ready for a
 * NavController, and @CheckResult flags any call that drops the result.
 */
package com.briralin.app.feature.listen.seeall.story

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.app.R

class SeeAllStoriesFragmentDirections private constructor() {
    companion object {
        @CheckResult
        fun actionToHybridPaywallFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_hybridPaywallFragment)

        @CheckResult
        fun actionListenSeeAllFragmentToStoryDetailFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_listenSeeAllFragment_to_storyDetailFragment)

        @CheckResult
        fun actionListenSeeAllFragmentToSharedStoryDetailFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_listenSeeAllFragment_to_sharedStoryDetailFragment)
    }
}
