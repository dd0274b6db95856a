package com.briralin.domain.model.hybrid

import com.briralin.data.service.hybrid.dto.HybridSponsorshipSummaryDto

/**
 * Arguments are positional, so their order must match the constructor; adjacent dates or counts
 * could swap silently.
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
