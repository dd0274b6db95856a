/*
 * Derives a stream of comment summaries from a stream of stories; collecting it collects the
 * source, and the collector fetches one summary per story, in order.
 */
package com.briralin.groups.ui.stories.viewer

import com.briralin.domain_groups.model.story.Story
import com.briralin.domain_groups.model.story.StoryCommentsSummary

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class StoryCommentsSummaryFlow(
    private val source: Flow<Story?>,
    private val model: StoryViewerViewModel,
) : Flow<StoryCommentsSummary?> {
    override suspend fun collect(collector: FlowCollector<StoryCommentsSummary?>) {
        source.collect(StoryCommentsSummaryCollector(collector, model))
    }
}
