/*
 * Carries a sponsorship summary read from JSON: a status string plus optional waitlist and
 * sponsorship dates, day counts and type.
 */
package com.briralin.data.service.hybrid.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * No parameter has a default, and status is non-null, so a missing or null status fails parsing
 * while the other fields may be null.
 */
@JsonClass(generateAdapter = true)
data class HybridSponsorshipSummaryDto(
    @Json(name = "status") val status: String,
    @Json(name = "waitlistJoinedDate") val waitlistJoinedDate: OffsetDateTime?,
    @Json(name = "waitlistRemovalDate") val waitlistRemovalDate: OffsetDateTime?,
    @Json(name = "waitlistRemovalDaysCount") val waitlistRemovalDaysCount: Int?,
    @Json(name = "waitlistDaysCount") val waitlistDaysCount: Int?,
    @Json(name = "sponsorshipStartDate") val sponsorshipStartDate: OffsetDateTime?,
    @Json(name = "sponsorshipType") val sponsorshipType: String?,
    @Json(name = "sponsorshipDaysCount") val sponsorshipDaysCount: Int?
)
