/*
 * Provides the upgrade-offer navigation action for the community guidelines screen by forwarding
 * the subscription to the shared Today graph directions.
 */
package com.briralin.app.feature.dailyworship.reactions

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.briralin.app.TodayGraphDirections
import com.briralin.domain.model.paywall.PaywallSubscription

class TodayCommunityGuidelinesFragmentDirections private constructor() {
    public companion object {
        @CheckResult
        public fun actionTodayFragmentToHybridPromptUpgradeOfferFragment(
            subscription: PaywallSubscription,
        ): NavDirections = TodayGraphDirections.actionTodayFragmentToHybridPromptUpgradeOfferFragment(subscription)
    }
}
