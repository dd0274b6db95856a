/*
 * Gives this fragment a navigation action to the hybrid upgrade offer by delegating to the Today
 * graph's directions with the given subscription. The private constructor leaves only the
 * companion to use.
 */
package com.briralin.app.feature.groupspromo.publicgroups

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.briralin.app.TodayGraphDirections
import com.briralin.domain.model.paywall.PaywallSubscription

class DailyWorshipCompletePublicGroupsPromoFragmentDirections private constructor() {
    companion object {
        @CheckResult
        fun actionTodayFragmentToHybridPromptUpgradeOfferFragment(subscription: PaywallSubscription): NavDirections =
            TodayGraphDirections.actionTodayFragmentToHybridPromptUpgradeOfferFragment(subscription)
    }
}
