/*
 * Request body carrying a single promo code string, serialized by Moshi's generated adapter.
 */
package com.briralin.data.service.paywall.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoCodeRequestDto(
    @Json(name = "code") val code: String
)
