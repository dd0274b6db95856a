/*
 * Routes a member role update through updateGroupMemberRoleJoiner keyed by the request key, with
 * sendUpdateGroupMemberRole as the work to run.
 */
package com.briralin.data_groups.datasource.groups

import com.briralin.data_groups.service.groups.dto.GroupMemberWithoutProfileDto

suspend fun GroupsRemoteSource.updateGroupMemberRoleWithJoiner(
    key: UpdateGroupMemberRoleRequestKey,
    onSuccessUpdated: suspend () -> Unit
): GroupMemberWithoutProfileDto {
    return updateGroupMemberRoleJoiner.doRequest(key) {
        // The labelled this passes the extension receiver explicitly as the source.
        sendUpdateGroupMemberRole(this@updateGroupMemberRoleWithJoiner, key, onSuccessUpdated)
    }
}
