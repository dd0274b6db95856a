/*
 * Builds the registration_success event, naming CUSTOMER_IO as its only provider and spreading
 * seven registration values over the seven generic keys kingdom through species.
 */
package com.briralin.core.analytics.snowplow.events

import com.briralin.core.analytics.AnalyticsProvider
import com.briralin.core.analytics.snowplow.CustomEvent

/**
 * Every parameter but registerType is nullable with no default, so callers must pass each one,
 * even if null.
 */
class RegistrationSuccessEvent(
    private val registerType: String,
    private val sharedContentId: String?,
    private val branchMarketingTitle: String?,
    private val referralType: String?,
    private val promoType: String?,
    private val registrationContext: String?,
    private val promoCode: String?
) : CustomEvent {
    override val eventName: String = "registration_success"

    override val providers: Set<AnalyticsProvider> = setOf(AnalyticsProvider.CUSTOMER_IO)

    /**
     * Each key takes one field, in declaration order.
     */
    override val eventProperties: Map<String, String?>
        get() = mapOf(
            "kingdom" to registerType,
            "phylum" to sharedContentId,
            "class" to branchMarketingTitle,
            "order" to referralType,
            "family" to promoType,
            "genus" to registrationContext,
            "species" to promoCode
        )
}
