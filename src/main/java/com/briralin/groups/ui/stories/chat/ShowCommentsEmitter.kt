/*
 * Asks for a story's comments to be opened by emitting an argument bundle on the fragment's
 * navigateToComments. The bundle joins the viewer model's member group, space and analytics
 * context with the given story extras and initial comments state.
 */
package com.briralin.groups.ui.stories.chat

import com.briralin.domain_groups.model.story.StoryWithExtras
import com.briralin.groups.ui.stories.comments.StoryCommentsInitialState

suspend fun BaseStoryChatViewerFragment.emitStoryComments(
    extras: StoryWithExtras,
    state: StoryCommentsInitialState,
) {
    // memberGroup.value is read once at emit time, so the args carry that snapshot and do not
    // follow later changes.
    navigateToComments.emit(
        BaseStoryChatViewerFragment.StoryCommentsArgs(
            viewModel.memberGroup.value,
            viewModel.space,
            extras,
            state,
            viewModel.analyticsContext,
        ),
    )
}
