/*
 * Lists the navigation actions available from the Bible journey entry screen, each as a
 * NavDirections factory.
 */
package com.briralin.app.feature.dailyworship.bible_journey

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.app.R
import com.briralin.app.TodayGraphDirections
import com.briralin.domain.model.paywall.PaywallSubscription

class BibleJourneyEntryFragmentDirections private constructor() {
    companion object {
        /**
         * Delegates to TodayGraphDirections, which defines the destination and the subscription
         * argument.
         */
        @CheckResult
        fun actionTodayFragmentToHybridPromptUpgradeOfferFragment(subscription: PaywallSubscription):
                NavDirections = TodayGraphDirections.actionTodayFragmentToHybridPromptUpgradeOfferFragment(subscription)

        /**
         * This action passes only its id and carries no arguments.
         */
        @CheckResult
        fun bibleJourneyEntryFragmentToBibleJourneyContentFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.bibleJourneyEntryFragment_to_bibleJourneyContentFragment)
    }
}
