/*
 * Passes each comments summary it receives to the fragment so that its comment widgets are
 * refreshed.
 */
package com.briralin.groups.ui.stories.viewer

import com.briralin.domain_groups.model.story.StoryCommentsSummary

internal class StoryCommentsSummaryCallback(
    private val fragment: StoryViewerFragment,
) {
    suspend operator fun invoke(commentsSummary: StoryCommentsSummary) {
        fragment.updateCommentWidgets(commentsSummary)
    }
}
