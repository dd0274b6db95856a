/*
 * Holds one promo code record read from JSON, with each property bound to its JSON key by its
 * @Json name and filled by Moshi's generated adapter.
 */
package com.briralin.data.service.paywall.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * Only status, sponsorshipPeriodDays and isHybrid lack defaults; the adapter rejects a missing
 * status or isHybrid, while a missing sponsorshipPeriod becomes null.
 */
@JsonClass(generateAdapter = true)
data class PromoCodeDto(
    @Json(name = "type") val type: String? = "",
    @Json(name = "partner") val partner: PartnerDto? = null,
    @Json(name = "googleProductsId") val googleProductIds: List<String>? = emptyList(),
    @Json(name = "googleProducts") val googleProducts: List<GoogleProductDto>? = emptyList(),
    @Json(name = "code") val code: String? = "",
    @Json(name = "endDate") val endDate: OffsetDateTime? = null,
    @Json(name = "_id") val id: String? = "",
    @Json(name = "startDate") val startDate: OffsetDateTime? = null,
    @Json(name = "plusComplimentaryDays") val plusComplimentaryDays: Int? = null,
    @Json(name = "status") val status: String,
    @Json(name = "sponsorshipPeriod") val sponsorshipPeriodDays: Int?,
    @Json(name = "isHybrid") val isHybrid: Boolean
)
