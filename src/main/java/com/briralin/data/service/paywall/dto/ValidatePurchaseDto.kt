/*
 * Carries a purchase's package name, product id, token and subscription flag as a Moshi JSON
 * object.
 */
package com.briralin.data.service.paywall.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key for promoCode is promoCodeId, and the last two fields may be omitted.
 */
@JsonClass(generateAdapter = true)
data class ValidatePurchaseDto(
    @Json(name = "packageName") val packageName: String,
    @Json(name = "productId") val productId: String,
    @Json(name = "purchaseToken") val purchaseToken: String,
    @Json(name = "subscription") val subscription: Boolean,
    @Json(name = "promoCodeId") val promoCode: String? = null,
    @Json(name = "isUpgrade") val isUpgrade: Boolean = false
)
