/*
 * Bundles the fields for validating a purchase; promoCode may be null, and isUpgrade defaults to
 * false.
 */
package com.briralin.domain.model.paywall

data class ValidatePurchaseData(
    val packageName: String,
    val productId: String,
    val purchaseToken: String,
    val subscription: Boolean,
    val promoCode: String?,
    val isUpgrade: Boolean = false,
)
