package com.briralin.app.feature.hybrid

import com.briralin.app.extensions.isHybridPlanAnnual
import com.briralin.domain.model.paywall.PaywallSubscription
import com.briralin.model.user.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Returns a discounted annual subscription if the user is eligible for an annual upgrade offer,
 * null otherwise.
 *
 * Qualifies only when all of the following are true:
 * - User is not in a free trial period
 * - An available annual hybrid subscription carries a monthly-to-annual upgrade offer
 *
 * Suspends until subscriptions are populated or the timeout expires. Waits for a
 * non-empty list (not just any first emission) to ride out any transient empty state.
 */
class GetSubscriptionIfEligibleForAnnualUpgradeOffer {

    /**
     * A null free-trial flag counts as not in trial, so the user can still qualify.
     */
    suspend operator fun invoke(
        user: User,
        subscriptions: Flow<List<PaywallSubscription>>
    ): PaywallSubscription? {
        // Users in a free trial period are skipped for the monthly to annual upsell.
        if (user.isInSubscriptionFreeTrialPeriod == true) return null

        // Wait for non-empty subscriptions to load so transient cleared-list/empty emissions
        // don't cause a false miss.
        val loadedSubscriptions = withTimeoutOrNull(SUBSCRIPTIONS_TIMEOUT_MS) {
            // If the flow completes without a non-empty list, first throws NoSuchElementException
            // instead of returning null.
            subscriptions.first { it.isNotEmpty() }
        }.orEmpty()

        // Returns the first match in list order; any later qualifying plan is ignored.
        return loadedSubscriptions.firstOrNull { subscription ->
            subscription.id.isHybridPlanAnnual() &&
                // Only annual plans that carry a monthly-to-annual introductory offer qualify.
                subscription.offerId in MONTHLY_TO_ANNUAL_OFFER_IDS
        }
    }

    companion object {
        /**
         * After 10 s without a non-empty list, orEmpty turns the null into an empty list and the
         * result is null.
         */
        private const val SUBSCRIPTIONS_TIMEOUT_MS = 10_000L

        /**
         * Matched against offerId by exact, case-sensitive equality.
         */
        private val MONTHLY_TO_ANNUAL_OFFER_IDS = setOf(
            "introprice-monthly-tier-1",
            "introprice-monthly-tier-2",
            "introprice-monthly-notrial",
        )
    }
}
