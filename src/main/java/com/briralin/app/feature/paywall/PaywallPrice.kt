/*
 * Builds display prices from a PaywallSubscription, first as raw strings and then, when a
 * recurrence is known, wrapped in localized format strings.
 */
package com.briralin.app.feature.paywall

import android.content.Context
import com.briralin.app.R
import com.briralin.domain.model.paywall.PaywallSubscription

data class PaywallPrice(
    val regularPrice: String,
    val monthlyPrice: String?
)

fun PaywallSubscription.getPaywallPrice(): PaywallPrice {
    return PaywallPrice(
        regularPrice = this.introductoryPrice.ifBlank { this.price },
        monthlyPrice = this.monthlyPrice.ifBlank { null }
    )
}

fun PaywallSubscription.getPaywallPriceWithRecurrence(
    context: Context
): PaywallPrice {
    val price = getPaywallPrice()
    // Without a recurrence the unformatted pair is returned, so the monthly price is left
    // unformatted too.
    val recurrence = this.recurrence ?: return price

    val regularPrice = context.getString(
        recurrence.pricePerRecurrenceLongStringId,
        price.regularPrice,
    )

    val monthlyPrice = price.monthlyPrice?.let { monthlyPrice ->
        context.getString(R.string.paywall_monthly_price_format, monthlyPrice)
    }

    return PaywallPrice(
        regularPrice = regularPrice,
        monthlyPrice = monthlyPrice,
    )
}
