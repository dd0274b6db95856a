/*
 * Moshi model of an introductory price where both fields have defaults, an empty currency code and
 * zero micros, so either JSON key may be absent.
 */
package com.briralin.data.service.paywall.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IntroductoryPriceInfoDto(
    @Json(name = "introductoryPriceCurrencyCode")
    val priceCurrencyCode: String = "",

    @Json(name = "introductoryPriceAmountMicros")
    val priceAmountMicros: Long = 0
)
