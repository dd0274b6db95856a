/*
 * Creates a group in a block handed to createGroupJoiner.doRequest with the body; doAfter runs
 * only once the service call returns, and the group is returned after it.
 */
package com.briralin.data_groups.datasource.groups

import com.briralin.data_groups.service.groups.dto.CreateGroupRequestBody
import com.briralin.data_groups.service.groups.dto.GroupDto

internal suspend fun GroupsRemoteSource.createGroup(
    body: CreateGroupRequestBody,
    doAfter: suspend () -> Unit,
): GroupDto = createGroupJoiner.doRequest(body) {
    val group: GroupDto = groupsService.createGroup(body)

    doAfter()
    group
}
