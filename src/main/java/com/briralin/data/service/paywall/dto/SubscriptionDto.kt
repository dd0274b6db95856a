/*
 * Holds one subscription record: a required purchase payload plus four string properties that fall
 * back to an empty string when absent.
 */
package com.briralin.data.service.paywall.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionDto(
    @Json(name = "purchaseData") val purchaseData: PurchaseDataDto,
    @Json(name = "service") val service: String = "",
    @Json(name = "_id") val id: String = "",
    @Json(name = "user") val user: String = "",
    @Json(name = "status") val status: String = ""
)
