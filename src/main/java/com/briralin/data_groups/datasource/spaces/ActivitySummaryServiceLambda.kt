/*
 * Calls the space service for one page of activity summaries, taking the page and page size from
 * the key.
 */
package com.briralin.data_groups.datasource.spaces

import com.briralin.data_groups.service.groups.dto.GroupsActivitySummaryItemDto

internal class ActivitySummaryServiceLambda(
    private val source: SpacesRemoteSource,
    private val key: GetActivitySummaryRequestKey,
    private val token: String
) : suspend () -> List<GroupsActivitySummaryItemDto> {

    override suspend fun invoke(): List<GroupsActivitySummaryItemDto> {
        // Arguments follow the service's order: page, page size, then token.
        return source.spaceService.getActivitySummary(
            key.page,
            key.pageSize,
            token
        )
    }
}
