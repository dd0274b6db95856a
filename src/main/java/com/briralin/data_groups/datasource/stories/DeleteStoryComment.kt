/*
 * Deletes a story comment: the key supplies spaceId, storyId and commentId, and body goes last to
 * storiesService, all inside deleteStoryCommentJoiner.doRequest(key).
 */
package com.briralin.data_groups.datasource.stories

suspend fun StoriesRemoteSource.deleteStoryComment(
    key: DeleteStoryCommentRequestKey, body: String
) = deleteStoryCommentJoiner.doRequest(key) {
    deleteStoryCommentRequest(key, body)
}

private suspend fun StoriesRemoteSource.deleteStoryCommentRequest(
    key: DeleteStoryCommentRequestKey, body: String
) = storiesService.deleteStoryComment(key.spaceId, key.storyId, key.commentId, body)
