package com.briralin.data_groups.datasource.groups

internal suspend fun requestRemoveMemberFromGroup(
    groupsRemoteSource: GroupsRemoteSource,
    key: RemoveMemberFromGroupRequestKey,
    onDone: suspend () -> Unit
) {
    // Requests with the same key are joined into a single call
    groupsRemoteSource.removeMemberFromGroupJoiner.doRequest(
        key,
        {
            // This caller's onDone is captured in the lambda, so it runs only if the removal call
            // doesn't throw.
            removeMemberFromGroup(
                groupsRemoteSource = groupsRemoteSource,
                key = key,
                onDone = onDone
            )
        }
    )
}
