/*
 * Describes the today_complete event for a daily session, which is sent only to CUSTOMER_IO.
 */
package com.briralin.core.analytics.snowplow.events

import com.briralin.core.analytics.AnalyticsProvider
import com.briralin.core.analytics.snowplow.CustomEvent

class TodayCompleteEvent(
    private val dailySessionId: String,
    private val numberOfHabitsCompleted: Int?,
    private val isDwDateToday: Boolean? = null
) : CustomEvent {
    override val eventName: String = "today_complete"
    /**
     * A null habit count is sent as the text "null", while a null isDwDateToday stays null in the
     * map.
     */
    override val eventProperties: Map<String, String?>
        get() = mapOf(
            "phylum" to dailySessionId,
            "order" to isDwDateToday?.toString(),
            "species" to numberOfHabitsCompleted.toString()
        )
    override val providers = setOf(AnalyticsProvider.CUSTOMER_IO)
}
