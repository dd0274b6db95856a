/*
 * Fetches one page of activity summary items through the source's activity summary joiner, keyed
 * by the request key, while the service lambda it builds makes the actual service call with the
 * same key and token.
 */
package com.briralin.data_groups.datasource.spaces

import com.briralin.data_groups.service.groups.dto.GroupsActivitySummaryItemDto

internal class ActivitySummaryRequestLambda(
    private val source: SpacesRemoteSource,
    private val key: GetActivitySummaryRequestKey,
    private val token: String
) : suspend () -> List<GroupsActivitySummaryItemDto> {

    override suspend fun invoke(): List<GroupsActivitySummaryItemDto> {
        return source.getActivitySummaryJoiner.doRequest(
            key, ActivitySummaryServiceLambda(
                source = source,
                key = key,
                token = token
            )
        )
    }
}
