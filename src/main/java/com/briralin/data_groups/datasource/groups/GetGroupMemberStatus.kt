/*
 * Fetches one member's status from the groups service using only the key's memberId, with no group
 * id sent.
 */
package com.briralin.data_groups.datasource.groups

import com.briralin.data_groups.service.groups.dto.GroupMemberStatusDto

internal suspend fun getGroupMemberStatus(
    groupsRemoteSource: GroupsRemoteSource,
    key: GetGroupMemberStatusRequestKey
): GroupMemberStatusDto {
    return groupsRemoteSource.groupsService.getGroupMemberStatus(key.memberId)
}
