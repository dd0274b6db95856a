/*
 * Provides NavDirections factories for leaving the soft-prompt sheet: one action-only direction to
 * the hybrid paywall, and one that forwards a subscription argument to TodayGraphDirections.
 */
package com.briralin.app.feature.paywall

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.app.R
import com.briralin.app.TodayGraphDirections
import com.briralin.domain.model.paywall.PaywallSubscription

class SoftPromptPaywallBottomSheetFragmentDirections private constructor() {
  public companion object {
    @CheckResult
    public fun actionToHybridPaywallFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_hybridPaywallFragment)

    @CheckResult
    public fun actionTodayFragmentToHybridPromptUpgradeOfferFragment(subscription:
        PaywallSubscription): NavDirections =
        TodayGraphDirections.actionTodayFragmentToHybridPromptUpgradeOfferFragment(subscription)
  }
}
