/*
 * Accepts a group invitation by sending the key's member id and request body to the service and
 * returning the resulting member group.
 */
package com.briralin.data_groups.datasource.groups

import com.briralin.data_groups.service.groups.dto.MemberGroupDto

internal suspend fun GroupsRemoteSource.acceptGroupInvitation(
    key: AcceptGroupInvitationRequestKey,
): MemberGroupDto = groupsService.acceptGroupInvitation(
    memberId = key.memberId,
    requestBody = key.requestBody,
)
