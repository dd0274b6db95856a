/*
 * Builds the core_complete event, naming CUSTOMER_IO as its sole provider and keying session, date
 * flag and habit count generically.
 */
package com.briralin.core.analytics.snowplow.events

import com.briralin.core.analytics.AnalyticsProvider
import com.briralin.core.analytics.snowplow.CustomEvent

class CoreCompleteEvent(
    private val dailySessionId: String,
    private val numberOfHabitsCompleted: Int?,
    private val isDwDateToday: Boolean? = null
) : CustomEvent {
    override val eventName: String = "core_complete"

    override val providers: Set<AnalyticsProvider> = setOf(AnalyticsProvider.CUSTOMER_IO)

    /**
     * A null habit count goes through nullable toString, so species holds the text "null", not a
     * null value.
     */
    override val eventProperties: Map<String, String?>
        get() = mapOf(
            "phylum" to dailySessionId,
            "order" to isDwDateToday?.toString(),
            "species" to numberOfHabitsCompleted.toString()
        )
}
