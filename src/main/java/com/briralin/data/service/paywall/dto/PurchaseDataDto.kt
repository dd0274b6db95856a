/*
 * Holds a purchase's fields as read from JSON. Every property has a default (an empty string, zero
 * or null), so a key missing from the input takes that default instead of failing the parse.
 */
package com.briralin.data.service.paywall.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PurchaseDataDto(
    @Json(name = "productId") val productId: String = "",
    @Json(name = "orderId") val orderId:String = "",
    @Json(name = "acknowledgementState") val acknowledgementState: Int = 0,
    @Json(name = "priceCurrencyCode") val priceCurrencyCode : String = "",
    @Json(name = "priceAmountMicros") val priceAmountMicros: Long = 0L,
    @Json(name = "countryCode") val countryCode : String = "",
    @Json(name = "purchaseToken") val purchaseToken : String = "",
    @Json(name = "introductoryPriceInfo") val introductoryPriceInfo : IntroductoryPriceInfoDto? = null
)
