/*
 * Describes the subscription_start event with a sku, period type and context, passed through as
 * strings.
 */
package com.briralin.core.analytics.snowplow.events.hybrid

import com.briralin.core.analytics.snowplow.CustomEvent

/**
 * Event: subscription_start
 */
class HybridSubscriptionStartEvent(
    private val sku: String,
    private val periodType: String,
    private val context: String,
) : CustomEvent {
    override val eventName: String = "subscription_start"
    /**
     * The keys match subscription_success and subscription_failure, so the three share one
     * property layout.
     */
    override val eventProperties: Map<String, String>
        get() = mapOf(
            "kingdom" to sku,
            "phylum" to periodType,
            "genus" to context,
        )
}
