/*
 * Describes a subscription_failure event that carries the sku, subscription type, currency and
 * price. All four are required and non-null, so every property has a value, and providers are not
 * overridden.
 */
package com.briralin.core.analytics.snowplow.events

import com.briralin.core.analytics.snowplow.CustomEvent

class UserSubscriptionFailureEvent(
    private val sku: String,
    private val subscriptionType: String,
    private val currency: String,
    private val price: String,
) : CustomEvent {
    override val eventName: String = "subscription_failure"
    override val eventProperties: Map<String, String>
        get() = mapOf(
            "kingdom" to sku,
            "phylum" to subscriptionType,
            "family" to currency,
            "species" to price,
        )
}
