/*
 * Maps an invitee DTO to the InviteeJoined notification used for the center's recent invitee.
 */
package com.briralin.domain.mapper.evangelism

import com.briralin.data.service.evangelism.dto.InviteeDto
import com.briralin.domain.model.evangelism.EvangelismNotification

internal fun InviteeDto.toInviteeJoined(): EvangelismNotification.InviteeJoined {
    // joinedAt becomes epoch milliseconds via toInstant.
    return EvangelismNotification.InviteeJoined(
        inviteeName = nickname,
        inviteeAvatarUrl = profilePictureUrl,
        joinedAt = joinedAt.toInstant().toEpochMilli(),
    )
}
