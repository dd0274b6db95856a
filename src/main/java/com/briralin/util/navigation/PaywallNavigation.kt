package com.briralin.util.navigation

import com.briralin.model.gamification.UnlockContentType
import com.briralin.model.paywall.Code

/**
 * All arguments except the retry code have defaults, so bare calls are valid.
 * currentDestinationTag and errorInfo default to empty strings, not null; contentType defaults to
 * null.
 */
interface PaywallNavigation {

    /**
     * Navigate to partnership retry for the given code
     */
    fun navigateToPartnershipRetry(code: Code)

    /**
     * Navigate to free subscription
     */
    fun navigateToFreeSubscription()

    /**
     * Navigate to hybrid paywall
     */
    fun navigateToHybridPaywall(contentType: UnlockContentType? = null)

    /**
     * Navigate to promo code screen
     */
    fun navigateToPromoCode()

    /**
     * Navigate to the appropriate paywall for the given content type.
     */
    fun navigateToAppropriatePaywall(contentType: UnlockContentType? = null, currentDestinationTag: String = "")

    /**
     * Navigate directly to paywall offer.
     *
     * @param isAfterDailyWorshipCompletion Whether the navigation follows daily worship completion.
     * @param currentDestinationTag Optional tag of the current destination
     * @param errorInfo Optional error info
     * @param contentType Optional unlock content type
     */
    fun navigateToPaywallOffer(
        isAfterDailyWorshipCompletion: Boolean = false,
        currentDestinationTag: String = "",
        errorInfo: String = "",
        contentType: UnlockContentType? = null
    )
}
