/*
 * Describes a screen_transition event that records the screen left and the screen entered.
 * Optional feature and session ids stay null in the map when they are not given, and only the
 * CUSTOMER_IO provider receives the event.
 */
package com.briralin.core.analytics.snowplow.events

import com.briralin.core.analytics.AnalyticsProvider
import com.briralin.core.analytics.snowplow.CustomEvent

class ScreenTransitionEvent(
    private val fromScreen: String,
    private val toScreen: String,
    private val featureName: String? = null,
    private val sessionId: String? = null,
) : CustomEvent {
    override val eventName: String = "screen_transition"
    override val eventProperties: Map<String, String?>
        get() = mapOf(
            "kingdom" to fromScreen,
            "phylum" to toScreen,
            "order" to featureName,
            "species" to sessionId
        )
    override val providers: Set<AnalyticsProvider> =
        setOf(AnalyticsProvider.CUSTOMER_IO)
}
