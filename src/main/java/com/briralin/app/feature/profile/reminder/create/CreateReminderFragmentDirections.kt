/*
 * Offers one navigation action from the create-reminder screen to the hybrid prompt upgrade offer
 * screen by passing the subscription on to TodayGraphDirections. The private constructor means
 * callers reach the action only through the companion.
 */
package com.briralin.app.feature.profile.reminder.create

import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.briralin.app.TodayGraphDirections
import com.briralin.domain.model.paywall.PaywallSubscription

@StabilityInferred(parameters = 1)
class CreateReminderFragmentDirections private constructor() {
    companion object {
        @CheckResult
        fun actionTodayFragmentToHybridPromptUpgradeOfferFragment(subscription: PaywallSubscription):
                NavDirections = TodayGraphDirections.actionTodayFragmentToHybridPromptUpgradeOfferFragment(subscription)
    }
}
