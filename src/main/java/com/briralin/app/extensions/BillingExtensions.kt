/*
 * Picks which subscription offers of a Play Billing product are shown and which pricing phase
 * counts as its base price. The allowed-offer map is rebuilt on each call from the feature flag
 * and the user's current monthly plan. Only the annual tier 1 product is filtered, and any other
 * product keeps all its offers.
 */
package com.briralin.app.extensions

import com.android.billingclient.api.ProductDetails
import com.briralin.core.experiment.feature_flags.MonthlyToAnnualUpgradeOfferFeatureFlag

private fun getAllowedOfferIdsByProduct(
    currentMonthlySubscriptionId: String?
): Map<String, List<String?>> {
    val productWiseOffers = mutableListOf<String?>()
    // With the flag off, or with an unmatched monthly id, only the free trial offer is allowed.
    if (!MonthlyToAnnualUpgradeOfferFeatureFlag.isEnabled()) {
        productWiseOffers.add("freetrial")
    } else {
        if (currentMonthlySubscriptionId == "com.briralin.hybrid_monthly_notrial") {
            productWiseOffers.add("introprice-monthly-notrial")
        } else if (currentMonthlySubscriptionId == "com.briralin.hybrid_monthly_tier_1") {
            productWiseOffers.add("introprice-monthly-tier-1")
        } else if (currentMonthlySubscriptionId == "com.briralin.pif_monthly_tier_2") {
            productWiseOffers.add("introprice-monthly-tier-2")
        } else {
            productWiseOffers.add("freetrial")
        }
    }
    // The null entry also admits the base plan, whose offer id is null.
    productWiseOffers.add(null)
    return mapOf(
        "com.briralin.hybrid_annual_tier_1" to productWiseOffers
    )
}

fun ProductDetails.getBasePricingPhase(currentMonthlySubscriptionId: String?): ProductDetails.PricingPhase? {
    // Uses the last phase of the first allowed offer, so an introductory phase comes before the
    // recurring price returned.
    return getFilteredSubscriptionOfferDetails(currentMonthlySubscriptionId)
        ?.first()
        ?.pricingPhases
        ?.pricingPhaseList
        ?.last()
}

fun ProductDetails.getFilteredSubscriptionOfferDetails(currentMonthlySubscriptionId: String?): List<ProductDetails.SubscriptionOfferDetails>? {
    return getAllowedOfferIdsByProduct(currentMonthlySubscriptionId)[productId]?.let { offers ->
        subscriptionOfferDetails?.filter { offer -> offer.offerId in offers }
    } ?: subscriptionOfferDetails
}
