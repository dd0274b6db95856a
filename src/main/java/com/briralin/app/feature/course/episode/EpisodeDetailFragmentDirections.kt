/*
 * Gives the episode detail screen its upgrade-offer navigation action by handing the
 * PaywallSubscription to TodayGraphDirections and returning the same NavDirections.
 */
package com.briralin.app.feature.course.episode

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections

import com.briralin.app.TodayGraphDirections
import com.briralin.domain.model.paywall.PaywallSubscription

/**
 * The private constructor leaves the companion as the only way in.
 */
class EpisodeDetailFragmentDirections private constructor() {
  companion object {
    /**
     * CheckResult flags callers that build the directions and then never use them.
     */
    @CheckResult
    public fun actionTodayFragmentToHybridPromptUpgradeOfferFragment(subscription:
      PaywallSubscription): NavDirections =
        TodayGraphDirections.actionTodayFragmentToHybridPromptUpgradeOfferFragment(subscription)
  }
}
