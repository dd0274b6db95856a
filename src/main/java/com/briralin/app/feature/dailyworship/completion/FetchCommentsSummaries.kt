/*
 * Fetches comment summaries for a list of stories by passing the key and their ids, in list order,
 * to getStoryCommentsSummaries.
 */
package com.briralin.app.feature.dailyworship.completion

import com.briralin.domain_groups.model.story.StoryCommentsSummary
import com.briralin.domain_groups.model.story.TextStory

private suspend fun CompleteDailyWorshipViewModel.fetchCommentsSummaries(
    key: String,
    stories: List<TextStory>
): Map<String, StoryCommentsSummary> {
    // An empty list still makes the call, with no ids.
    return getStoryCommentsSummaries(key, stories.map(TextStory::id))
}
