/*
 * Accepts a public group's guidelines for the key's user through the service and returns nothing.
 */
package com.briralin.data_groups.datasource.groups

internal suspend fun GroupsRemoteSource.acceptPublicGroupGuidelines(
    key: AcceptPublicGroupGuidelinesRequestKey,
) {
    groupsService.acceptPublicGroupGuidelines(
        groupId = key.groupId,
        userId = key.userId,
    )
}
