/*
 * Selects which subscriptions to list: the fixed Trial case, or Custom with explicit product ids.
 */
package com.briralin.domain.model.paywall

sealed class SubscriptionListType {
    object Trial : SubscriptionListType()
    data class Custom(val productIds: List<String>) : SubscriptionListType()
}
