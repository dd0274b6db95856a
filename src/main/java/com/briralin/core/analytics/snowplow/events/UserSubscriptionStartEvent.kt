/*
 * Describes a subscription_start event with the same keys as the failure and success events. Its
 * currency and price default to null and then appear as null values in the map.
 */
package com.briralin.core.analytics.snowplow.events

import com.briralin.core.analytics.snowplow.CustomEvent

class UserSubscriptionStartEvent(
    private val sku: String,
    private val subscriptionType: String,
    private val currency: String? = null,
    private val price: String? = null,
) : CustomEvent {
    override val eventName: String = "subscription_start"
    override val eventProperties: Map<String, String?>
        get() = mapOf(
            "kingdom" to sku,
            "phylum" to subscriptionType,
            "family" to currency,
            "species" to price,
        )
}
