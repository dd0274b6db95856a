/*
 * Exposes this fragment's navigation action by forwarding to the shared TodayGraphDirections
 * action, passing the subscription through unchanged.
 */
package com.briralin.app.feature.notification

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.briralin.app.TodayGraphDirections
import com.briralin.domain.model.paywall.PaywallSubscription

class NotificationsSurveyFragmentDirections private constructor() {
    companion object {
        @CheckResult
        fun actionTodayFragmentToHybridPromptUpgradeOfferFragment(
            subscription: PaywallSubscription,
        ): NavDirections = TodayGraphDirections.actionTodayFragmentToHybridPromptUpgradeOfferFragment(subscription)
    }
}
