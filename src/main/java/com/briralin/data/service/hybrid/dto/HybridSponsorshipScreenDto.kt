/*
 * Holds the sponsorship screen dates and a location read from JSON by Moshi. The last two fields
 * default to null, and the adapter applies those defaults when their keys are absent.
 */
package com.briralin.data.service.hybrid.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class HybridSponsorshipScreenDto(
    @Json(name = "sponsorshipStartScreenDate") val sponsorshipStartScreenDate: OffsetDateTime?,
    @Json(name = "sponsorshipEndScreenDate") val sponsorshipEndScreenDate: OffsetDateTime?,
    @Json(name = "sponsorshipEndScreenPaywallDate") val sponsorshipEndScreenPaywallDate: OffsetDateTime? = null,
    @Json(name = "location") val location: String? = null
)
