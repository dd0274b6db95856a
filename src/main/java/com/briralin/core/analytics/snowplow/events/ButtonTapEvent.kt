/*
 * Describes a button tap event for the CUSTOMER_IO provider, keyed by button title, feature and
 * screen.
 */
package com.briralin.core.analytics.snowplow.events

import com.briralin.core.analytics.AnalyticsProvider
import com.briralin.core.analytics.snowplow.CustomEvent

// Carries the button title, feature name, and screen name.
class ButtonTapEvent(
    private val buttonTitle: String,
    private val featureName: String,
    private val screenName: String,
) : CustomEvent {
    override val eventName: String = "button_tap"
    override val providers: Set<AnalyticsProvider> = setOf(AnalyticsProvider.CUSTOMER_IO)

    /**
     * All three inputs are non-null, so kingdom, phylum and class always carry strings; the map is
     * rebuilt on every read.
     */
    override val eventProperties: Map<String, String?>
        get() = mapOf(
            "kingdom" to buttonTitle,
            "phylum" to featureName,
            "class" to screenName
        )
}
