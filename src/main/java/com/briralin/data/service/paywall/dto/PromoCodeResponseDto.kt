/*
 * Holds one PromoCodeDto, read from and written to the JSON key "promoCode".
 */
package com.briralin.data.service.paywall.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoCodeResponseDto(
    @Json(name = "promoCode")
    val promoCode: PromoCodeDto
)
