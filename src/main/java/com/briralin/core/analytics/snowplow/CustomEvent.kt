package com.briralin.core.analytics.snowplow

import com.briralin.core.analytics.AnalyticsProvider

interface CustomEvent {

    val eventName: String

    /**
     * A null value marks a property the event has no value for; providers that take no nulls drop it.
     */
    val eventProperties: Map<String, Any?>

    val providers: Set<AnalyticsProvider> get() = emptySet()

    /**
     * Map plus lets eventProperties win, so a "custom_event_name" property replaces eventName.
     */
    fun toMap(): Map<String, Any?> = mapOf(SnowplowAnalyticsConstants.EVENT_NAME to eventName) + eventProperties
}
