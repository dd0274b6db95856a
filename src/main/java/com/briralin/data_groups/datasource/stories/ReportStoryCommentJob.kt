/*
 * Runs the comment report as a lambda handed to its joiner's doRequest, keyed by the request key.
 */
package com.briralin.data_groups.datasource.stories

internal suspend fun StoriesRemoteSource.reportStoryCommentJob (
    key: ReportStoryCommentRequestKey,
    authToken: String
) {
    reportStoryCommentJoiner.doRequest(key) {
        storiesService.reportStoryComment(key.spaceId, key.storyId, key.commentId, authToken)
    }
}
