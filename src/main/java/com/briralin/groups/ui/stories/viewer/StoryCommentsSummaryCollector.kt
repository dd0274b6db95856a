/*
 * Takes stories and emits, for each one, its comments summary or null, fetched through the view
 * model's API request error handler.
 */
package com.briralin.groups.ui.stories.viewer

import com.briralin.domain_groups.model.story.Story
import com.briralin.domain_groups.model.story.StoryCommentsSummary

import kotlinx.coroutines.flow.FlowCollector

private class StoryCommentsSummaryCollector(
    private val collector: FlowCollector<StoryCommentsSummary?>,
    private val model: StoryViewerViewModel,
) : FlowCollector<Story?> {
    override suspend fun emit(value: Story?) {
        val storyId = value?.id
        // Null goes out without any request when summaries aren't supported or the story is null;
        // otherwise the result of performRequest is emitted.
        val summary =
            if (model.isCommentsSummarySupported && storyId != null)
                model.apiRequestErrorHandler.performRequest {
                    requestStoryCommentsSummary(model, storyId)
                }
            else
                null
        collector.emit(summary)
    }
}
