package com.briralin.domain.mapper

import com.briralin.data.service.user.dto.ReferralDto
import com.briralin.model.referral.Referral

/**
 * Positional arguments; only url is defaulted, to an empty string.
 */
fun ReferralDto.toReferral() = Referral(
    code,
    nbOfInvites,
    status,
    url.orEmpty()
)
