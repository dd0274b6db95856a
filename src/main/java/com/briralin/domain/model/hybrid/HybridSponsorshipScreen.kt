/*
 * Converts sponsorship screen dates between the domain model and the data-layer DTO in both
 * directions. toDto copies all four fields, including location.
 */
package com.briralin.domain.model.hybrid

import com.briralin.data.service.hybrid.dto.HybridSponsorshipScreenDto
import java.time.OffsetDateTime

data class HybridSponsorshipScreen(
    val sponsorshipStartScreenDate: OffsetDateTime?,
    val sponsorshipEndScreenDate: OffsetDateTime?,
    val sponsorshipEndScreenPaywallDate: OffsetDateTime?,
    val location: String? = null
)

fun HybridSponsorshipScreen.toDto() = HybridSponsorshipScreenDto(
    sponsorshipStartScreenDate = sponsorshipStartScreenDate,
    sponsorshipEndScreenDate = sponsorshipEndScreenDate,
    sponsorshipEndScreenPaywallDate = sponsorshipEndScreenPaywallDate,
    location = location
)

/**
 * Only the three dates are copied here, so a model built from a DTO always has location null,
 * whatever the DTO held.
 */
fun HybridSponsorshipScreenDto.toModel() = HybridSponsorshipScreen(
    sponsorshipStartScreenDate = sponsorshipStartScreenDate,
    sponsorshipEndScreenDate = sponsorshipEndScreenDate,
    sponsorshipEndScreenPaywallDate = sponsorshipEndScreenPaywallDate,
)
