/*
 * Builds the NavDirections used to leave the tree welcome screen. Two actions carry no arguments
 * and resolve only to an action id, while the upgrade-offer action passes a PaywallSubscription.
 * The private constructor leaves the companion functions as the only entry points.
 */
package com.briralin.app.feature.auth.signup

import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.app.R
import com.briralin.app.TodayGraphDirections
import com.briralin.domain.model.paywall.PaywallSubscription

@StabilityInferred(parameters = 1)
class TreeWelcomeFragmentDirections private constructor() {
  companion object {
    /**
     * Delegates to the today graph's action, so the destination and how the subscription argument
     * is packed are defined there.
     */
    @CheckResult
    public fun actionTodayFragmentToHybridPromptUpgradeOfferFragment(subscription:
        PaywallSubscription): NavDirections = TodayGraphDirections.actionTodayFragmentToHybridPromptUpgradeOfferFragment(subscription)

    @CheckResult
    public fun actionTreeWelcomeFragmentToOnboardingSampleDailyWorshipFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_treeWelcomeFragment_to_onboardingSampleDailyWorshipFragment)

    @CheckResult
    public fun actionTreeWelcomeFragmentToTodayFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_treeWelcomeFragment_to_todayFragment)
  }
}
