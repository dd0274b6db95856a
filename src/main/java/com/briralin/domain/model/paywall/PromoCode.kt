/*
 * Parcelable promo code record with extension helpers that link its products to paywall
 * subscriptions by matching each product's productId against a subscription id.
 */
package com.briralin.domain.model.paywall

import android.os.Parcelable
import com.briralin.model.paywall.Code
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromoCode(
    val id: String,
    val type: PromoCodeType,
    val partner: Partner?,
    val productIds: List<String>,
    val products: List<PromoProduct>,
    val code: Code,
    val endDate: OffsetDateTime?,
    val plusComplimentaryDays: Int,
    val status: String,
    val hybridComplimentaryDays: Int,
    val isHybrid: Boolean,
) : Parcelable

/**
 * Returns the first product whose productId equals the subscription id, or null when none match or
 * products is empty.
 */
fun PromoCode.getProductForSubscription(
    subscription: PaywallSubscription,
): PromoProduct? = products.firstOrNull { it.productId == subscription.id }

/**
 * The comparison is case-sensitive, so a status of "Active" counts as inactive.
 */
fun PromoCode.isActive(): Boolean = status == "active"

fun PromoCode.isPartnerFreeSubscription(): Boolean {
    // Requires a partnership type, a partner and free days; for example plus 0, hybrid 14 and
    // isHybrid true passes, but hybrid days count only when isHybrid is true.
    return type == PromoCodeType.PARTNERSHIP &&
        partner != null &&
        (plusComplimentaryDays > 0 || (isHybrid && hybridComplimentaryDays > 0))
}

fun PromoCode.matchesSubscription(subscription: PaywallSubscription): Boolean =
    products.any { it.productId == subscription.id }

/**
 * Scans subscriptions in list order and returns the first one that any product maps to, or null.
 */
fun PromoCode.getMatchingSubscription(
    subscriptions: List<PaywallSubscription>,
): PaywallSubscription? =
    subscriptions.firstOrNull { matchesSubscription(it) }
