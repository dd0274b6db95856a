/*
 * Deletes a group by id in a block handed to deleteGroupJoiner.doRequest with the key, then runs
 * doAfter.
 */
package com.briralin.data_groups.datasource.groups

internal suspend fun GroupsRemoteSource.deleteGroup(
    key: DeleteGroupRequestKey,
    doAfter: suspend () -> Unit,
) {
    deleteGroupJoiner.doRequest(key) {
        groupsService.deleteGroup(key.groupId)
        doAfter()
    }
}
