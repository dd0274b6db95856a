/*
 * Fetches the list of group avatar library URLs from the service; it takes no parameters.
 */
package com.briralin.data_groups.datasource.groups

import com.briralin.data_groups.service.groups.dto.GroupAvatarLibraryUrlDto

internal suspend fun GroupsRemoteSource.getGroupAvatarLibraryUrls(): List<GroupAvatarLibraryUrlDto> =
    groupsService.getGroupAvatarLibraryUrls()
