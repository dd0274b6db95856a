/*
 * Builds an invitees preview by mapping each invitee with toEvangelismInvitee and copying total
 * from the response.
 */
package com.briralin.domain.mapper.evangelism

import com.briralin.data.service.user.dto.ReferralInviteesResponseDto
import com.briralin.domain.model.evangelism.InviteesPreview

internal fun ReferralInviteesResponseDto.toInviteesPreview(): InviteesPreview {
    return InviteesPreview(
        invitees = invitees.map { it.toEvangelismInvitee() },
        total = total
    )
}
