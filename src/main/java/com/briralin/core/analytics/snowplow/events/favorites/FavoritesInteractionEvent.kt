package com.briralin.core.analytics.snowplow.events.favorites

import com.briralin.core.analytics.AnalyticsProvider
import com.briralin.core.analytics.snowplow.CustomEvent

/**
 * Event: today_engagement (Customer.io)
 * order: isDwDateToday as string "true"/"false", or null if not available
 */
class FavoritesInteractionEvent(
    private val dailySessionId: String,
    private val isFavorited: String,
    private val isDwDateToday: Boolean? = null,
) : CustomEvent {
    override val eventName: String = "today_engagement"
    
    // Sent to Customer.io only
    override val providers: Set<AnalyticsProvider> = setOf(AnalyticsProvider.CUSTOMER_IO)

    /**
     * "order" is null when isDwDateToday is unknown, otherwise "true" or "false"; mapOf keeps the
     * key even with a null value.
     */
    override val eventProperties: Map<String, String?>
        get() = mapOf(
            "kingdom" to dailySessionId,
            "order" to isDwDateToday?.toString(),
            "family" to isFavorited,
        )
}
