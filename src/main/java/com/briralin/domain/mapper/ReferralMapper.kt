package com.briralin.domain.mapper

import com.briralin.data.service.user.dto.ReferralDto
import com.briralin.model.referral.Referral

/**
 * Positional arguments; a missing url stays null.
 */
fun ReferralDto.toReferral() = Referral(
    code,
    nbOfInvites,
    status,
    url
)
