/*
 * Runs the caller's fetcher through updateGroupJoiner keyed by the update key; the key itself is
 * never passed to the fetcher.
 */
package com.briralin.data_groups.datasource.groups

import com.briralin.data_groups.service.groups.dto.GroupDto

suspend fun GroupsRemoteSource.updateGroupWithJoiner(
    key: UpdateGroupRequestKey,
    fetcher: suspend GroupsRemoteSource.() -> GroupDto
): GroupDto {
    return updateGroupJoiner.doRequest(key) {
        fetcher()
    }
}
