/*
 * Describes the subscription_failure event with a sku, period type and context as string
 * properties.
 */
package com.briralin.core.analytics.snowplow.events.hybrid

import com.briralin.core.analytics.snowplow.CustomEvent

/**
 * Event: subscription_failure
 */
class HybridSubscriptionFailureEvent(
    private val sku: String,
    private val periodType: String,
    private val context: String,
) : CustomEvent {
    override val eventName: String = "subscription_failure"
    /**
     * Only three keys; the subscription events shown carry no period duration, so class is absent.
     */
    override val eventProperties: Map<String, String>
        get() = mapOf(
            "kingdom" to sku,
            "phylum" to periodType,
            "genus" to context,
        )
}
