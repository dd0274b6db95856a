/*
 * Opens the comments screen for the story currently shown in the viewer. The navigation arguments
 * are built from the fragment's view model at the moment of navigation, not when the navigator is
 * created.
 */
package com.briralin.groups.ui.stories.viewer

import androidx.navigation.fragment.findNavController
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.domain_groups.model.story.StoryWithExtras
import com.briralin.groups.ui.stories.comments.StoryCommentsInitialState
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

internal class StoryCommentsNavigator(
    private val fragment: StoryViewerFragment,
    private val initialState: StoryCommentsInitialState,
    private val analyticsStoryPartialContext: String,
) {
    suspend fun navigate() {
        // Suspends until the view model holds a non-null current story and then takes only that
        // first one, so navigation never starts without a story.
        val story = fragment.viewModel.currentStory.filterNotNull().first()
        val direction = StoryViewerFragmentDirections.actionStoryViewerFragmentToStoryCommentsFragment(
            memberGroup = fragment.viewModel.memberGroup.value,
            space = fragment.viewModel.space,
            storyWithExtras = StoryWithExtras.createEmpty(story),
            analyticsContext = fragment.viewModel.analyticsContext,
            // The destination takes no partial analytics context; analyticsContext above carries it.
            initialState = initialState,
            isSingleStory = fragment.viewModel.isSingleStory()
        )
        // Navigation goes through the fragment's own NavController.
        fragment.findNavController().navigateSafe(direction)
    }
}
