/*
 * Fetches comment summaries for a space; unlike the other story lookups, the key carries a request
 * body instead of a story id.
 */
package com.briralin.data_groups.datasource.stories

import com.briralin.data_groups.service.groups.dto.StoryCommentsSummaryDto

suspend fun StoriesRemoteSource.getStoryCommentsSummaries(
    key: GetStoryCommentsSummariesRequestKey,
    query: String
): List<StoryCommentsSummaryDto> = getStoryCommentsSummariesJoiner.doRequest(key) {
    storiesService.getStoryCommentsSummaries(
        key.spaceId,
        key.requestBody,
        query
    )
}
