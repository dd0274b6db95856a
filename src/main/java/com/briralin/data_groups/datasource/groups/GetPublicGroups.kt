/*
 * Fetches the public group list from the groups service and takes no request key.
 */
package com.briralin.data_groups.datasource.groups

import com.briralin.data_groups.service.groups.dto.GroupDto

internal suspend fun getPublicGroups(
    groupsRemoteSource: GroupsRemoteSource
): List<GroupDto> {
    return groupsRemoteSource.groupsService.getPublicGroups()
}
