/*
 * Exposes one navigation action for the upgrade-offer screen by handing the given
 * PaywallSubscription straight to TodayGraphDirections and returning its NavDirections for a
 * NavController.
 */
package com.briralin.app.feature.hybrid.paywall

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.briralin.app.TodayGraphDirections
import com.briralin.domain.model.paywall.PaywallSubscription

@Suppress("UNCHECKED_CAST", "CanBeVal", "LocalVariableName")
public class HybridPromptUpgradeOfferFragmentDirections private constructor() {
  public companion object {
    @CheckResult
    public fun actionTodayFragmentToHybridPromptUpgradeOfferFragment(subscription: PaywallSubscription):
        NavDirections = TodayGraphDirections.actionTodayFragmentToHybridPromptUpgradeOfferFragment(subscription)
  }
}
