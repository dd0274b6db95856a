package com.briralin.data_groups.datasource.stories

import com.briralin.data_groups.service.groups.dto.StoryCommentDto

suspend fun StoriesRemoteSource.createStoryComment(
    key: CreateStoryCommentRequestKey, body: String
): StoryCommentDto = createStoryCommentJoiner.doRequest(key) {
    createStoryCommentRequest(key, body)
}

/**
 * key.requestBody comes from the key, while the separate body argument is passed last to the service.
 */
private suspend fun StoriesRemoteSource.createStoryCommentRequest(
    key: CreateStoryCommentRequestKey, body: String
): StoryCommentDto = storiesService.createStoryComment(key.spaceId, key.storyId, key.requestBody, body)
