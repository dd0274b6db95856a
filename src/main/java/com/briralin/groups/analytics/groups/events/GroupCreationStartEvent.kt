/*
 * Defines the analytics event for the start of group creation. It carries no properties and goes
 * only to the CUSTOMER_IO provider.
 */
package com.briralin.groups.analytics.groups.events

import com.briralin.core.analytics.AnalyticsProvider
import com.briralin.core.analytics.snowplow.CustomEvent

class GroupCreationStartEvent : CustomEvent {
    override val eventName = "group_creation_start"

    override val eventProperties: Map<String, String>
        get() = mapOf()

    override val providers: Set<AnalyticsProvider> = setOf(
        AnalyticsProvider.CUSTOMER_IO
    )
}
