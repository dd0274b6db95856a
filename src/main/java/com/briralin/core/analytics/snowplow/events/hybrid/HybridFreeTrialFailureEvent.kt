/*
 * Describes the free_trial_failure event, passing a sku, period type and context through as string
 * properties.
 */
package com.briralin.core.analytics.snowplow.events.hybrid

import com.briralin.core.analytics.snowplow.CustomEvent

/**
 * Event: free_trial_failure
 */
class HybridFreeTrialFailureEvent(
    private val sku: String,
    private val periodType: String,
    private val context: String,
) : CustomEvent {
    override val eventName: String = "free_trial_failure"
    /**
     * No class key is sent here, unlike the start and success events, which add the period
     * duration there.
     */
    override val eventProperties: Map<String, String>
        get() = mapOf(
            "kingdom" to sku,
            "phylum" to periodType,
            "genus" to context,
        )
}
