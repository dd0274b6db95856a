/*
 * Builds the navigation directions used from the soft prompt review screen. The private
 * constructor leaves only the companion factories usable.
 */
package com.briralin.app.feature.soft_prompt

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.app.R
import com.briralin.app.TodayGraphDirections
import com.briralin.domain.model.paywall.PaywallSubscription

class SoftPromptReviewFragmentDirections private constructor() {
  companion object {
    @CheckResult
    fun actionSoftPromptReviewFragmentToSoftPromptFeedbackBottomSheetDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_softPromptReviewFragment_to_softPromptFeedbackBottomSheetDialog)

    /**
     * Passes the subscription straight through to the Today graph's matching action.
     */
    @CheckResult
    fun actionTodayFragmentToHybridPromptUpgradeOfferFragment(subscription: PaywallSubscription):
        NavDirections = TodayGraphDirections.actionTodayFragmentToHybridPromptUpgradeOfferFragment(
        subscription)
  }
}
