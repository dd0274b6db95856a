/*
 * Holds one purchase's ids, its price in micros with currency code, and its purchase token.
 */
package com.briralin.domain.model.paywall

data class PurchaseData(
    val id: String,
    val orderId: String,
    val priceCurrencyCode: String,
    val priceAmountMicros: Long,
    val purchaseToken: String,
)
