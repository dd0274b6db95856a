/*
 * Maps a flow of story summary lists to a flow of author lists; each collect call collects the
 * upstream flow through a CreatorAuthorsCollector, which does the per-list filtering.
 */
package com.briralin.app.feature.dailyworship.completion

import com.briralin.domain_groups.model.story.StoryAuthor
import com.briralin.groups.ui.stories.common.TextStoryWithCommentsSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CreatorAuthorsFlow(private val flow: Flow<List<TextStoryWithCommentsSummary>>):
    Flow<List<StoryAuthor>> {

    override suspend fun collect(collector: FlowCollector<List<StoryAuthor>>) {
        flow.collect(CreatorAuthorsCollector(collector))
    }

}
