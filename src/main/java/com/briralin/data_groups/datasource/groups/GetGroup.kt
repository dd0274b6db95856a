/*
 * Fetches a group from the service using only the key's group id.
 */
package com.briralin.data_groups.datasource.groups

import com.briralin.data_groups.service.groups.dto.GroupDto

internal suspend fun GroupsRemoteSource.getGroup(
    key: GetGroupRequestKey,
): GroupDto = groupsService.getGroup(key.groupId)
