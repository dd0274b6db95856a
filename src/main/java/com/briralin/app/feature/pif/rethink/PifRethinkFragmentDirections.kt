/*
 * Exposes the rethink screen's navigation actions as NavDirections factories. Two wrap
 * argument-less action IDs, and one delegates to the today graph's action with the given
 * subscription.
 */
package com.briralin.app.feature.pif.rethink

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.app.R
import com.briralin.app.TodayGraphDirections
import com.briralin.domain.model.paywall.PaywallSubscription

/**
 * The private constructor leaves only the companion factories usable.
 */
class PifRethinkFragmentDirections private constructor() {
    companion object {
        /**
         * Returns the graph-level upgrade-offer action, so the subscription travels as its
         * argument.
         */
        @CheckResult
        fun actionTodayFragmentToHybridPromptUpgradeOfferFragment(subscription: PaywallSubscription): NavDirections = TodayGraphDirections.actionTodayFragmentToHybridPromptUpgradeOfferFragment(subscription)

        @CheckResult
        fun actionPifRethinkFragmentToWebViewFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_pifRethinkFragment_to_webViewFragment)

        @CheckResult
        fun actionPifRethinkFragmentToPifThankYouFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_pifRethinkFragment_to_pifThankYouFragment)
    }
}
