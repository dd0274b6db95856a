/*
 * Builds the registration_start event, which carries no data and lists CUSTOMER_IO as its only
 * provider.
 */
package com.briralin.core.analytics.snowplow.events

import com.briralin.core.analytics.AnalyticsProvider
import com.briralin.core.analytics.snowplow.CustomEvent

class RegistrationStartEvent(
) : CustomEvent {
    override val eventName: String = "registration_start"

    override val providers: Set<AnalyticsProvider> = setOf(AnalyticsProvider.CUSTOMER_IO)

    /**
     * Always empty: the constructor takes no arguments.
     */
    override val eventProperties: Map<String, String?>
        get() = mapOf()
}
