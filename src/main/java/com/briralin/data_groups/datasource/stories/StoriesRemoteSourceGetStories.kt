/*
 * Fetches a space's stories, running the service call inside getStoriesJoiner.doRequest under the
 * given key.
 */
package com.briralin.data_groups.datasource.stories

import com.briralin.data_groups.service.groups.dto.StoryDto

suspend fun StoriesRemoteSource.getStories(
    key: GetStoriesRequestKey,
    query: String
): List<StoryDto> = getStoriesJoiner.doRequest(key) {
    storiesService.getStories(key.spaceId, query)
}
