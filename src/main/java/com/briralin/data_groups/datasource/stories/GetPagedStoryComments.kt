package com.briralin.data_groups.datasource.stories

import com.briralin.data_groups.service.groups.dto.StoryCommentDto

suspend fun StoriesRemoteSource.getPagedStoryComments(
    key: GetPagedStoryCommentsRequestKey, body: String
): List<StoryCommentDto> = getPagedStoryCommentsJoiner.doRequest(key) {
    getPagedStoryCommentsRequest(key, body)
}

/**
 * body is sent as memberId; offset and pageSize come from the key, so each page needs its own
 * key.
 */
private suspend fun StoriesRemoteSource.getPagedStoryCommentsRequest(
    key: GetPagedStoryCommentsRequestKey, body: String
): List<StoryCommentDto> = storiesService.getStoryComments(
    spaceId = key.spaceId,
    storyId = key.storyId,
    offset = key.offset,
    limit = key.pageSize,
    memberId = body
)
