/*
 * Marks stories seen through the joiner's doRequest; the key supplies both the space ID and the
 * request body.
 */
package com.briralin.data_groups.datasource.stories

internal suspend fun StoriesRemoteSource.setStoriesSeenJob (
    key: SetStorySeenRequestKey,
    authToken: String
) {
    markStoriesAsSeenJoiner.doRequest(key) {
        storiesService.setStoriesSeen(key.spaceId, key.requestBody, authToken)
    }
}
