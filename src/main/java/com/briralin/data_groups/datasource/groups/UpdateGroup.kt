/*
 * Sends the key's update body to the service, hands the returned group to block, then returns that
 * same group.
 */
package com.briralin.data_groups.datasource.groups

import com.briralin.data_groups.service.groups.dto.GroupDto

internal suspend fun updateGroup(
    groupsRemoteSource: GroupsRemoteSource,
    key: UpdateGroupRequestKey,
    block: suspend (GroupDto) -> Unit
): GroupDto {
    return groupsRemoteSource.groupsService
        .updateGroup(key.groupId, key.requestBody)
        .also { block.invoke(it) }
}
