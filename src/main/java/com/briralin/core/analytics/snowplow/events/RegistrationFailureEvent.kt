/*
 * Builds the registration_failure event, listing CUSTOMER_IO as its only provider.
 */
package com.briralin.core.analytics.snowplow.events

import com.briralin.core.analytics.AnalyticsProvider
import com.briralin.core.analytics.snowplow.CustomEvent

class RegistrationFailureEvent(
    private val errorMessage: String?
) : CustomEvent {
    override val eventName: String = "registration_failure"

    override val providers: Set<AnalyticsProvider> = setOf(AnalyticsProvider.CUSTOMER_IO)

    /**
     * The error message, possibly null, is the single property, stored under genus.
     */
    override val eventProperties: Map<String, String?>
        get() = mapOf("genus" to errorMessage)
}
