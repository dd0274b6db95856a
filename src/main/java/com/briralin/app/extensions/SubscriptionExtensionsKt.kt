/*
 * Helpers over paywall models. They expose recurrence and currency, classify purchases as PIF or
 * hybrid by the text of their ID, and format a price through PriceHelper.
 */
package com.briralin.app.extensions

import com.briralin.app.util.helper.PriceHelper
import com.briralin.domain.model.paywall.PaywallSubscription
import com.briralin.domain.model.paywall.PurchaseData

fun PaywallSubscription.recurrenceType(): String = getRecurrenceType(recurrence)

fun PaywallSubscription.currencyCode(): String = priceCurrencyCode

/**
 * This is a case-sensitive substring check anywhere in the ID. One ID can satisfy both isPif and
 * isHybrid.
 */
fun PurchaseData.isPif(): Boolean = id.contains("pif")

/**
 * An ID is hybrid if it contains "hybrid" or starts with the promo prefix.
 */
fun PurchaseData.isHybrid(): Boolean = id.contains("hybrid") || id.startsWith("com.briralin.promo_")

/**
 * priceAmount is converted to Double before it is passed to formatPrice.
 */
fun PaywallSubscription.formattedPrice(
    priceHelper: PriceHelper
) = priceHelper.formatPrice(priceAmount.toDouble())
