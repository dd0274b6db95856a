/*
 * Sends a story report through reportStoryJoiner.doRequest, passing only the space and story IDs
 * plus the token.
 */
package com.briralin.data_groups.datasource.stories

internal suspend fun StoriesRemoteSource.reportStoryJob (
    key: ReportStoryRequestKey,
    authToken: String
) {
    reportStoryJoiner.doRequest(key) {
        storiesService.reportStory(key.spaceId, key.storyId, authToken)
    }
}
