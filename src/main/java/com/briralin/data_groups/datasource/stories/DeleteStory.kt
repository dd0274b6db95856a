/*
 * Deletes a story: the key's spaceId and storyId, plus body, go to storiesService inside
 * deleteStoryJoiner.doRequest(key).
 */
package com.briralin.data_groups.datasource.stories

suspend fun StoriesRemoteSource.deleteStory(
    key: DeleteStoryRequestKey, body: String
) = deleteStoryJoiner.doRequest(key) {
    deleteStoryRequest(key, body)
}

private suspend fun StoriesRemoteSource.deleteStoryRequest(
    key: DeleteStoryRequestKey, body: String
) = storiesService.deleteStory(key.spaceId, key.storyId, body)
