/*
 * Fetches a story's comments; the key supplies the space and story ids and is also what
 * getStoryCommentsJoiner.doRequest receives.
 */
package com.briralin.data_groups.datasource.stories

import com.briralin.data_groups.service.groups.dto.StoryCommentDto

suspend fun StoriesRemoteSource.getStoryComments(
    key: GetStoryCommentsRequestKey,
    query: String
): List<StoryCommentDto> = getStoryCommentsJoiner.doRequest(key) {
    storiesService.getStoryComments(
        key.spaceId,
        key.storyId,
        query
    )
}
