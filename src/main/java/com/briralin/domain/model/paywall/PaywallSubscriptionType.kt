/*
 * Holds compile-time string constants for subscription product ids, with offer ids kept in the
 * nested OfferIds object. Because they are const vals, each value is inlined where it is used, so
 * changing a string here only takes effect after the code that uses it is recompiled.
 */
package com.briralin.domain.model.paywall

object PaywallSubscriptionType {
    const val ID_ANNUAL = "com.briralin.plus.v2.annual"

    const val ID_MONTHLY = "com.briralin.plus.monthly"

    const val ID_MONTHLY_DISCOUNTED = "com.briralin.plus.monthly_discounted"

    const val ID_MONTHLY_TRIAL2 = "com.briralin.plus.monthly_trial2"
    const val ID_MONTHLY_PROMO1 = "com.briralin.plus.monthly_promo1"
    const val ID_MONTHLY_PROMO2 = "com.briralin.plus.monthly_promo2"
    const val ID_MONTHLY_PROMO3 = "com.briralin.plus.monthly_promo3"

    // Hybrid paywall
    const val ID_HYBRID_MONTHLY_NO_TRIAL = "com.briralin.hybrid_monthly_notrial"
    const val ID_HYBRID_MONTHLY_TIER1 = "com.briralin.hybrid_monthly_tier_1"
    const val ID_HYBRID_ANNUAL_INTRODUCTORY1 = "com.briralin.hybrid_annual_introductory_1"
    const val ID_HYBRID_ANNUAL_INTRODUCTORY2 = "com.briralin.hybrid_annual_introductory_2"
    const val ID_HYBRID_ANNUAL_TIER1 = "com.briralin.hybrid_annual_tier_1"
    /**
     * ID_HYBRID_ANNUAL_FAMILY1 is this prefix followed by "1", so any check for ids starting with
     * this prefix also matches that id.
     */
    const val ID_HYBRID_ANNUAL_FAMILY_PREFIX = "com.briralin.hybrid_annual_group_"
    const val ID_HYBRID_ANNUAL_FAMILY1 = "com.briralin.hybrid_annual_group_1"

    const val ID_PIF_MONTHLY_TIER1 = "com.briralin.pif_monthly_tier_1"
    const val ID_PIF_MONTHLY_TIER2 = "com.briralin.pif_monthly_tier_2"
    const val ID_PIF_MONTHLY_TIER3 = "com.briralin.pif_monthly_tier_3"

    /**
     * Unlike the product ids above, offer ids are short strings without the dotted prefix.
     */
    object OfferIds {
        const val FREETRIAL = "freetrial"

        /**
         * Offer ids for moving from a monthly to an annual subscription.
         */
        object MonthlyToAnnualOffer {
            /**
             * Each value here begins with "introprice-monthly-", and only the ending differs.
             */
            const val MONTHLY_NO_FREE_TRIAL = "introprice-monthly-notrial"
            const val MONTHLY_TIER_1 = "introprice-monthly-tier-1"
            const val MONTHLY_TIER_2 = "introprice-monthly-tier-2"
        }
    }
}
