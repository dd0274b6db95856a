/*
 * Builds the domain evangelism center data from its response DTO, handing items and the invitee to
 * this package's other mappers.
 */
package com.briralin.domain.mapper.evangelism

import com.briralin.data.service.evangelism.dto.EvangelismCenterResponseDto
import com.briralin.domain.model.evangelism.EvangelismCenterData

internal fun EvangelismCenterResponseDto.toEvangelismCenterData(): EvangelismCenterData {
    // A null recentInvitee stays null; otherwise it becomes an InviteeJoined notification.
    return EvangelismCenterData(
        items = items.map { it.toEvangelismContent() },
        isNewContent = isNewContent,
        recentInvitee = recentInvitee?.toInviteeJoined(),
    )
}
