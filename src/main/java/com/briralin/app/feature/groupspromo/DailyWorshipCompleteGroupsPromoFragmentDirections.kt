package com.briralin.app.feature.groupspromo

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.briralin.app.TodayGraphDirections
import com.briralin.domain.model.paywall.PaywallSubscription

/**
 * Cannot be instantiated. Its one action returns exactly what TodayGraphDirections builds for the
 * same subscription.
 */
public class DailyWorshipCompleteGroupsPromoFragmentDirections private constructor() {
  public companion object {
    @CheckResult
    public fun actionTodayFragmentToHybridPromptUpgradeOfferFragment(
      subscription: PaywallSubscription
    ): NavDirections =
        TodayGraphDirections.actionTodayFragmentToHybridPromptUpgradeOfferFragment(subscription)
  }
}
