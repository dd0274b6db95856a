/*
 * Parcelable discounted product of a promo code, whose productId is matched against paywall
 * subscription ids.
 */
package com.briralin.domain.model.paywall

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromoProduct(
    val id: String,
    val name: String,
    val discountPercentage: Int,
    val productId: String,
) : Parcelable
