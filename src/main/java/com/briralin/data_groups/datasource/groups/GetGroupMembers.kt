/*
 * Lists a group's members by forwarding the key's groupId to the groups service and returning its
 * list.
 */
package com.briralin.data_groups.datasource.groups

import com.briralin.data_groups.service.groups.dto.GroupMemberDto

internal suspend fun getGroupMembers(
    groupsRemoteSource: GroupsRemoteSource,
    key: GetGroupMembersRequestKey
): List<GroupMemberDto> {
    return groupsRemoteSource.groupsService.getGroupMembers(key.groupId)
}
