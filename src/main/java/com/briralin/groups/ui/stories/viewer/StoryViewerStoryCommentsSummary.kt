/*
 * Fetches one story's comments summary with a one-element batch lookup, or null if the result map
 * has no entry for it.
 */
package com.briralin.groups.ui.stories.viewer

import com.briralin.domain_groups.model.story.StoryCommentsSummary

private suspend inline fun StoryViewerViewModel.storyCommentsSummaryFor(storyId: String): StoryCommentsSummary? {
    return getStoryCommentsSummaries.invoke(space.id, listOf(element = storyId))[storyId]
}
