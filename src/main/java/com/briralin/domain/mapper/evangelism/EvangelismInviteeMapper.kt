package com.briralin.domain.mapper.evangelism

import com.briralin.data.service.user.dto.ReferralInviteeDto
import com.briralin.domain.model.evangelism.EvangelismInvitee

/**
 * A missing picture URL becomes an empty string, and createdTs is converted to epoch milliseconds
 * for invitedAtMillis.
 */
internal fun ReferralInviteeDto.toEvangelismInvitee(): EvangelismInvitee {
    return EvangelismInvitee(
        id = id,
        nickname = nickname,
        profilePictureUrl = profilePictureUrl.orEmpty(),
        invitedAtMillis = createdTs.toInstant().toEpochMilli(),
    )
}
