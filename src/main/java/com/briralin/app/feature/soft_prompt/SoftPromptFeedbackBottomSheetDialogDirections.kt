/*
 * Exposes one navigation action under this dialog's name by delegating to the Today graph's
 * directions, passing the given subscription through as its argument.
 */
package com.briralin.app.feature.soft_prompt

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections

import com.briralin.app.TodayGraphDirections
import com.briralin.domain.model.paywall.PaywallSubscription

class SoftPromptFeedbackBottomSheetDialogDirections private constructor() {
    companion object {
        @CheckResult
        fun actionTodayFragmentToHybridPromptUpgradeOfferFragment(subscription: PaywallSubscription): NavDirections =
            TodayGraphDirections.actionTodayFragmentToHybridPromptUpgradeOfferFragment(subscription)
    }
}
