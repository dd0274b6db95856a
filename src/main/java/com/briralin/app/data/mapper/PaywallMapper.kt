/*
 * Converts Play Billing results into domain paywall data: a subscription product's offer and its
 * pricing phases become a PaywallSubscription, and a completed purchase becomes the payload sent
 * for purchase validation.
 */
package com.briralin.app.data.mapper

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.briralin.app.extensions.getFilteredSubscriptionOfferDetails
import com.briralin.domain.model.paywall.PaywallSubscription
import com.briralin.domain.model.paywall.RecurrencePeriod
import com.briralin.domain.model.paywall.TrialPeriod
import com.briralin.domain.model.paywall.ValidatePurchaseData

fun ProductDetails.toPaywallSubscription(currentMonthlySubscriptionId: String?): PaywallSubscription? {
    val validSubscriptionOffers =
        this.getFilteredSubscriptionOfferDetails(currentMonthlySubscriptionId)

    // Only the first offer left after filtering is priced, and a null or empty list yields no
    // subscription.
    val selectedOfferDetails = validSubscriptionOffers?.firstOrNull() ?: return null

    val pricingPhases = selectedOfferDetails.pricingPhases.pricingPhaseList
    // A zero-cost phase is treated as the free trial; when there is none, TrialPeriod.from gets
    // null.
    val priceItem = pricingPhases.firstOrNull { it.priceAmountMicros == 0L }
    val priceItemListPrice = if (pricingPhases.size > 1) {
        // An introductory price exists only when there are several phases and the first one is
        // paid: [0.99 for 3 months, then 9.99 monthly] gives 0.99 with 3 cycles, while [free week,
        // then 9.99 monthly] gives none.
        pricingPhases.first().takeIf { it.priceAmountMicros > 0L }
    } else null
    // The last phase is taken as the recurring full price, and last() throws if the phase list is
    // empty.
    val priceFullItem = pricingPhases.last()

    return PaywallSubscription(
        id = this.productId,
        title = this.title,
        trialPeriod = TrialPeriod.from(priceItem?.billingPeriod),
        price = priceFullItem.formattedPrice,
        priceAmount = priceFullItem.priceAmountMicros,
        introductoryPrice = priceItemListPrice?.formattedPrice ?: "",
        introductoryPriceAmount = priceItemListPrice?.priceAmountMicros ?: 0L,
        introductoryPricePeriod = RecurrencePeriod.from(priceItemListPrice?.billingPeriod),
        introductoryPriceCycles = priceItemListPrice?.billingCycleCount ?: 0,
        priceCurrencyCode = priceFullItem.priceCurrencyCode,
        recurrence = RecurrencePeriod.from(priceFullItem.billingPeriod),
        offerId = selectedOfferDetails.offerId
    )
}

fun Purchase.toValidatePurchaseData(
    promoCode: String?,
    isUpgrade: Boolean = false
): ValidatePurchaseData {
    // Only the first product id is sent, and first() throws on a purchase with no products;
    // subscription is always true.
    return ValidatePurchaseData(
        packageName = this.packageName,
        productId = this.products.first(),
        purchaseToken = this.purchaseToken,
        subscription = true,
        promoCode = promoCode,
        isUpgrade = isUpgrade
    )
}
