/*
 * Decides whether the Today screen should open the monthly-to-annual upgrade prompt, and if so
 * navigates there with the subscription to offer. The checks run in order: feature flag, stored
 * seen flag, a just-purchased subscription, and only then does it wait for a user and compute
 * eligibility.
 */
package com.briralin.app.feature.home

import androidx.lifecycle.asFlow
import androidx.navigation.NavController
import com.briralin.core.experiment.feature_flags.MonthlyToAnnualUpgradeOfferFeatureFlag
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.domain.model.paywall.PaywallSubscription
import com.briralin.util.extension.findNavControllerSafe
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

// ---------------------------------------------------------------------------------------------
// - - - - - - - - - - - - MONTHLY -> ANNUAL UPGRADE OFFER - - - - - - - - - - - - - - - - - - -
// ---------------------------------------------------------------------------------------------

/**
 * Shows the monthly to annual upgrade offer prompt when the feature flag is on, the prompt
 * has not been seen yet, no subscription was just purchased and the user is eligible.
 */
internal suspend fun TodayFragment.offerUpgradeIfNecessary() {
    if (!MonthlyToAnnualUpgradeOfferFeatureFlag.isEnabled()) {
        return
    }

    // Any early return skips the prompt for this call only; nothing in this function records that
    // the prompt was seen.
    if (internalStorageManager.hasSeenUpgradeOfferPrompt.value) {
        return
    }

    val newlyPurchased = hybridPaywallViewModel.newlyPurchasedSubscription.value != null
    if (newlyPurchased) {
        return
    }

    // Suspends the caller until liveUser holds a non-null user and uses only that first value.
    val user = userAccessor.liveUser
        .asFlow()
        .filterNotNull()
        .first()

    // A null result means the user is not eligible, so the call ends without navigating.
    val offer = getSubscriptionIfEligibleForAnnualUpgradeOffer(
        user = user,
        subscriptions = hybridPaywallViewModel.subscriptionsIncludingUsedDiscounts
    ) ?: return

    // navigateToUpgradeOffer runs inside the callback of findNavControllerSafe, using the
    // controller it supplies.
    findNavControllerSafe {
        navigateToUpgradeOffer(offer, it)
    }
}

private fun TodayFragment.navigateToUpgradeOffer(
    subscriptionToOffer: PaywallSubscription,
    navController: NavController
) {
    // The chosen subscription goes to the prompt destination as its navigation argument.
    navController.navigateSafe(
        TodayFragmentDirections.actionTodayFragmentToHybridPromptUpgradeOfferFragment(subscriptionToOffer)
    )
}
