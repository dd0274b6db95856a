/*
 * Describes a subscription_success event in which all four purchase details are required strings.
 * The map type therefore rules out null values, unlike the optional currency and price of the
 * start event.
 */
package com.briralin.core.analytics.snowplow.events

import com.briralin.core.analytics.snowplow.CustomEvent

class UserSubscriptionSuccessEvent(
    private val sku: String,
    private val subscriptionType: String,
    private val currency: String,
    private val price: String,
) : CustomEvent {
    override val eventName: String = "subscription_success"
    override val eventProperties: Map<String, String>
        get() = mapOf(
            "kingdom" to sku,
            "phylum" to subscriptionType,
            "family" to currency,
            "species" to price,
        )
}
