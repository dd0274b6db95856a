/*
 * Fetches a group's invitation link by passing only the key's groupId to the remote groups
 * service.
 */
package com.briralin.data_groups.datasource.groups

import com.briralin.data_groups.service.groups.dto.GroupInvitationLinkDto

internal suspend fun getGroupInvitationLink(
    groupsRemoteSource: GroupsRemoteSource,
    key: GetGroupInvitationLinkRequestKey
): GroupInvitationLinkDto {
    return groupsRemoteSource.groupsService.getGroupInvitationLink(key.groupId)
}
