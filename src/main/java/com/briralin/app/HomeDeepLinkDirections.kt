package com.briralin.app

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.briralin.domain.model.paywall.PaywallSubscription

/**
 * The generated class for the deeplink actions of the home graph.
 */
public class HomeDeepLinkDirections private constructor() {
  /**
   * Forwards to the today graph's action, so the deeplink and the today action build the same
   * NavDirections with the same subscription argument.
   */
  public companion object {
    /**
     * Deeplink for HybridPromptUpgradeOfferFragment.
     */
    @CheckResult
    public fun actionTodayFragmentToHybridPromptUpgradeOfferFragment(subscription: PaywallSubscription):
        NavDirections =
        TodayGraphDirections.actionTodayFragmentToHybridPromptUpgradeOfferFragment(subscription)
  }
}
