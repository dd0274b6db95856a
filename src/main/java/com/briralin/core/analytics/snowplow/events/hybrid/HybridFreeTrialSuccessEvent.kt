/*
 * Describes the free_trial_success event; its four string inputs become properties unchanged.
 */
package com.briralin.core.analytics.snowplow.events.hybrid

import com.briralin.core.analytics.snowplow.CustomEvent

/**
 * Event: free_trial_success
 */
class HybridFreeTrialSuccessEvent(
    private val sku: String,
    private val periodType: String,
    private val periodDuration: String,
    private val context: String,
) : CustomEvent {
    override val eventName: String = "free_trial_success"
    /**
     * Same keys as free_trial_start, with the period duration under class; the map is rebuilt on
     * every read.
     */
    override val eventProperties: Map<String, String>
        get() = mapOf(
            "kingdom" to sku,
            "phylum" to periodType,
            "class" to periodDuration,
            "genus" to context,
        )
}
