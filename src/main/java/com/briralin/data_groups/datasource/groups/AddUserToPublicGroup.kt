/*
 * Asks the service to add a user to a public group, sending only the key's group id.
 */
package com.briralin.data_groups.datasource.groups

internal suspend fun GroupsRemoteSource.addUserToPublicGroup(
    key: AddUserToPublicGroupRequestKey,
) {
    groupsService.addUserToPublicGroup(key.groupId)
}
