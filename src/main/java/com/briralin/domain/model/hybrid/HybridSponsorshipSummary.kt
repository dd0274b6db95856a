/*
 * Maps the sponsorship summary DTO to a domain model: a status plus optional waitlist and
 * sponsorship dates, day counts and type.
 */
package com.briralin.domain.model.hybrid

import com.briralin.data.service.hybrid.dto.HybridSponsorshipSummaryDto
import java.time.OffsetDateTime

data class HybridSponsorshipSummary(
    val status: String,
    val waitlistJoinedDate: OffsetDateTime?,
    val waitlistRemovalDate: OffsetDateTime?,
    val waitlistRemovalDaysCount: Int?,
    val waitlistDaysCount: Int?,
    val sponsorshipStartDate: OffsetDateTime?,
    val sponsorshipType: String?,
    val sponsorshipDaysCount: Int?
)

/**
 * Arguments are positional and must follow the constructor order; swapping same-typed neighbours,
 * such as the two Int? waitlist counts, would still compile.
 */
fun HybridSponsorshipSummaryDto.toModel(): HybridSponsorshipSummary =
    HybridSponsorshipSummary(
        status,
        waitlistJoinedDate,
        waitlistRemovalDate,
        waitlistRemovalDaysCount,
        waitlistDaysCount,
        sponsorshipStartDate,
        sponsorshipType,
        sponsorshipDaysCount
    )
