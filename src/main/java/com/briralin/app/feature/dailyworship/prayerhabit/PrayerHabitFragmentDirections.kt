/*
 * Builds the NavDirections for the two ways of leaving the prayer habit screen. One is an action
 * to the hybrid paywall that takes no arguments. The other is an upgrade-offer action that reuses
 * TodayGraphDirections with the given subscription.
 */
package com.briralin.app.feature.dailyworship.prayerhabit

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.app.R
import com.briralin.app.TodayGraphDirections
import com.briralin.domain.model.paywall.PaywallSubscription

public class PrayerHabitFragmentDirections private constructor() {
  public companion object {
    @CheckResult
    public fun actionPrayerHabitFragmentToHybridPaywallFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_prayerHabitFragment_to_hybridPaywallFragment)

    @CheckResult
    public
        fun actionTodayFragmentToHybridPromptUpgradeOfferFragment(subscription: PaywallSubscription):
        NavDirections = TodayGraphDirections.actionTodayFragmentToHybridPromptUpgradeOfferFragment(subscription)
  }
}
