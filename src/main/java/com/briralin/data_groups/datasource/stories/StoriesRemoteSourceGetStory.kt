/*
 * Fetches one story by space and story id, handing the service call to getStoryJoiner.doRequest
 * with the key.
 */
package com.briralin.data_groups.datasource.stories

import com.briralin.data_groups.service.groups.dto.StoryDto

suspend fun StoriesRemoteSource.getStory(
    key: GetStoryRequestKey,
    query: String
): StoryDto = getStoryJoiner.doRequest(key) {
    storiesService.getStory(
        key.spaceId,
        key.storyId,
        query
    )
}
