/*
 * Describes the subscription_success event, passing a sku, period type and context through
 * unchanged.
 */
package com.briralin.core.analytics.snowplow.events.hybrid

import com.briralin.core.analytics.snowplow.CustomEvent

/**
 * Event: subscription_success
 */
class HybridSubscriptionSuccessEvent(
    private val sku: String,
    private val periodType: String,
    private val context: String,
) : CustomEvent {
    override val eventName: String = "subscription_success"
    /**
     * kingdom holds the sku and genus the context, the same slots the free trial events use.
     */
    override val eventProperties: Map<String, String>
        get() = mapOf(
            "kingdom" to sku,
            "phylum" to periodType,
            "genus" to context,
        )
}
