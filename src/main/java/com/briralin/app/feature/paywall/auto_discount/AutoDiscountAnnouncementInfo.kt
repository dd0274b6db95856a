/*
 * Builds the data for an automatic discount announcement from a promo code and a subscription.
 * create chooses a builder from the subscription's recurrence: monthly goes to createMonthly,
 * annual goes to createAnnual, and any other or null recurrence gives Unrecognized. Both builders
 * take the intro price from initialPrice, the regular price from the subscription's price and the
 * percentage from the promo product matched to that subscription. If no product matches, they also
 * give Unrecognized.
 */
package com.briralin.app.feature.paywall.auto_discount

import com.briralin.domain.model.paywall.PaywallSubscription
import com.briralin.domain.model.paywall.PromoCode
import com.briralin.domain.model.paywall.RecurrencePeriod
import com.briralin.domain.model.paywall.initialPrice
import com.briralin.domain.model.paywall.getProductForSubscription

sealed class AutoDiscountAnnouncementInfo(
    open val promoCodeName: String,
    open val introPrice: String,
    open val discountPercentage: Int,
    open val regularPrice: String
) {
    /**
     * Fallback with empty strings and a -1 percentage, so check for this object by type before
     * showing any of its values.
     */
    data object Unrecognized : AutoDiscountAnnouncementInfo("", "", -1, "")
    data class Annual(val subscription: PaywallSubscription, override val promoCodeName: String, override val introPrice: String, override val discountPercentage: Int, override val regularPrice: String) : AutoDiscountAnnouncementInfo(promoCodeName, introPrice, discountPercentage, regularPrice)
    data class Monthly(val subscription: PaywallSubscription, override val promoCodeName: String, override val introPrice: String, override val discountPercentage: Int, override val regularPrice: String) : AutoDiscountAnnouncementInfo(promoCodeName, introPrice, discountPercentage, regularPrice)

    companion object {
        private fun createAnnual(promoCode: PromoCode, subscription: PaywallSubscription): AutoDiscountAnnouncementInfo {
            // When the promo code has no product for this subscription, the elvis falls back to
            // Unrecognized instead of returning an Annual with missing data.
            return promoCode.getProductForSubscription(subscription)?.let { promoProduct ->
                Annual(
                    subscription = subscription,
                    promoCodeName = promoCode.code.value,
                    introPrice = subscription.initialPrice,
                    discountPercentage = promoProduct.discountPercentage,
                    regularPrice = subscription.price
                )
            } ?: Unrecognized
        }

        private fun createMonthly(promoCode: PromoCode, subscription: PaywallSubscription): AutoDiscountAnnouncementInfo {
            // Same steps as createAnnual, but the result is wrapped as Monthly.
            return promoCode.getProductForSubscription(subscription)?.let { promoProduct ->
                Monthly(
                    subscription = subscription,
                    promoCodeName = promoCode.code.value,
                    introPrice = subscription.initialPrice,
                    discountPercentage = promoProduct.discountPercentage,
                    regularPrice = subscription.price
                )
            } ?: Unrecognized
        }

        fun create(promoCode: PromoCode, subscription: PaywallSubscription): AutoDiscountAnnouncementInfo {
            // The monthly check runs first, so a recurrence that both checks accept becomes
            // Monthly. The comparison with true turns a null recurrence into false, so it falls
            // through to Unrecognized.
            return if (subscription.recurrence?.let { RecurrencePeriod.isMonthly(it) } == true) {
                createMonthly(promoCode, subscription)
            } else if (subscription.recurrence?.let { RecurrencePeriod.isAnnual(it) } == true) {
                createAnnual(promoCode, subscription)
            } else {
                Unrecognized
            }
        }
    }
}
