/*
 * Describes the waitlist_join_success event with a feature name and a context string.
 */
package com.briralin.core.analytics.snowplow.events.hybrid

import com.briralin.core.analytics.snowplow.CustomEvent

/**
 * Event: waitlist_join_success
 */
class HybridWaitlistJoinSuccessEvent(
    private val featureName: String,
    private val context: String,
) : CustomEvent {
    override val eventName: String = "waitlist_join_success"
    /**
     * Only two keys; the feature name takes the kingdom slot that the other hybrid events give to
     * the sku.
     */
    override val eventProperties: Map<String, String>
        get() = mapOf(
            "kingdom" to featureName,
            "genus" to context,
        )
}
