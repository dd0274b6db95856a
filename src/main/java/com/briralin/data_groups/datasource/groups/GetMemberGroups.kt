/*
 * Lists a member's group entries by forwarding only the key's memberId to the groups service.
 */
package com.briralin.data_groups.datasource.groups

import com.briralin.data_groups.service.groups.dto.MemberGroupDto

internal suspend fun getMemberGroups(
    groupsRemoteSource: GroupsRemoteSource,
    key: GetMemberGroupsRequestKey
): List<MemberGroupDto> {
    return groupsRemoteSource.groupsService.getMemberGroups(key.memberId)
}
