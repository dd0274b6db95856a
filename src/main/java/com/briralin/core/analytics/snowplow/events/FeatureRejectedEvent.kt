/*
 * Builds the feature_rejected event from a screen name and an optional rejection reason.
 */
package com.briralin.core.analytics.snowplow.events

import com.briralin.core.analytics.snowplow.CustomEvent

class FeatureRejectedEvent(
    private val screenName: String,
    private val rejectionReason: String? = null,
) : CustomEvent {
    override val eventName: String = "feature_rejected"

    /**
     * A missing reason leaves family null.
     */
    override val eventProperties: Map<String, String?>
        get() = mapOf(
            "class" to screenName,
            "family" to rejectionReason,
        )
}
