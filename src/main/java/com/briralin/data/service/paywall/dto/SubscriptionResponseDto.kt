/*
 * Wraps a single required subscription record under the JSON key "subscription".
 */
package com.briralin.data.service.paywall.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionResponseDto(
    @Json(name = "subscription") val subscription: SubscriptionDto
)
