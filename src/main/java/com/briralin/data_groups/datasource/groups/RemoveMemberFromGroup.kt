/*
 * Removes a member from a group, then calls onDone; if the service call throws, onDone is skipped.
 */
package com.briralin.data_groups.datasource.groups

internal suspend fun removeMemberFromGroup(
    groupsRemoteSource: GroupsRemoteSource,
    key: RemoveMemberFromGroupRequestKey,
    onDone: suspend () -> Unit
) {
    groupsRemoteSource.groupsService.removeMemberFromGroup(key.groupId, key.memberId)
    onDone()
}
