/*
 * Sends a member role change for the key's group and member, then runs the caller's callback
 * before returning the server's member DTO.
 */
package com.briralin.data_groups.datasource.groups

import com.briralin.data_groups.service.groups.dto.GroupMemberWithoutProfileDto

suspend fun sendUpdateGroupMemberRole(
    source: GroupsRemoteSource,
    key: UpdateGroupMemberRoleRequestKey,
    onSuccessUpdated: suspend () -> Unit
): GroupMemberWithoutProfileDto {
    return source.groupsService.updateGroupMemberRole(
        key.groupId,
        key.memberId,
        key.requestBody
    ).also {
        // Runs only after updateGroupMemberRole returns without throwing, and also hands back that
        // same DTO unchanged.
        onSuccessUpdated()
    }
}
