/*
 * Fetches a page of a space's stories, with the service call run inside
 * getPagedStoriesJoiner.doRequest(key).
 */
package com.briralin.data_groups.datasource.stories

import com.briralin.data_groups.service.groups.dto.StoryDto

suspend fun StoriesRemoteSource.getPagedStories(
    key: GetPagedStoriesRequestKey, body: String
): List<StoryDto> = getPagedStoriesJoiner.doRequest(key) {
    getPagedStoriesRequest(key, body)
}

/**
 * Paging comes from the key's offset and pageSize, so each page needs its own key; body is passed
 * second.
 */
private suspend fun StoriesRemoteSource.getPagedStoriesRequest(
    key: GetPagedStoriesRequestKey, body: String
): List<StoryDto> = storiesService.getStories(key.spaceId, body, key.offset, key.pageSize)
