/*
 * Fetches one member-group entry, passing groupId then memberId to the service in that order.
 */
package com.briralin.data_groups.datasource.groups

import com.briralin.data_groups.service.groups.dto.MemberGroupDto

internal suspend fun getMemberGroup(
    groupsRemoteSource: GroupsRemoteSource,
    key: GetMemberGroupRequestKey
): MemberGroupDto {
    return groupsRemoteSource.groupsService.getMemberGroup(key.groupId, key.memberId)
}
