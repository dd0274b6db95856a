/*
 * Extension properties flatten purchases into their product IDs, from a client's current purchases
 * or from any nullable purchase list.
 */
@file:JvmName("BillingLifecycleClientKt")

package com.briralin.app.feature.paywall

import com.android.billingclient.api.Purchase

val BillingLifecycleClient.purchasedSkus: List<String>
    get() = this.purchases.value.purchasedSkus

val List<Purchase>?.purchasedSkus: List<String>
    get() {
        // A null list yields an empty result.
        val subscriptionList = this ?: return emptyList()
        val result: MutableList<String> = mutableListOf()
        for (purchase in subscriptionList) {
            result.addAll(purchase.products)
        }
        return result
    }
