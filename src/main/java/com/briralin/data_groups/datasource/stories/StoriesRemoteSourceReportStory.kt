/*
 * Reports a story by calling the service directly, with no joiner and no result.
 */
package com.briralin.data_groups.datasource.stories

suspend fun StoriesRemoteSource.reportStory(
    key: ReportStoryRequestKey,
    query: String
) {
    storiesService.reportStory(
        key.spaceId,
        key.storyId,
        query
    )
}
