/*
 * Adapts a collector of StoryAuthor lists to receive lists of TextStoryWithCommentsSummary,
 * turning each incoming list into an author list before forwarding it.
 */
package com.briralin.app.feature.dailyworship.completion

import com.briralin.domain_groups.model.story.StoryAuthor
import com.briralin.domain_groups.model.story.isCreatedByBriralin
import com.briralin.groups.ui.stories.common.TextStoryWithCommentsSummary
import kotlinx.coroutines.flow.FlowCollector

class CreatorAuthorsCollector(private val collector: FlowCollector<List<StoryAuthor>>):
    FlowCollector<List<TextStoryWithCommentsSummary>> {

    /**
     * Emits one list per input list, in story order; an empty input, or one where every story is
     * app-created, gives an empty list, and an author of several stories appears once per story.
     */
    override suspend fun emit(value: List<TextStoryWithCommentsSummary>) {
        // Authors of the stories, leaving out those created by the app itself
        collector.emit(
            value.map { it.story }
                .filter { !it.isCreatedByBriralin() }
                .map { it.createdBy }
        )
    }

}
