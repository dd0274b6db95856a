/*
 * Deletes a story by passing it to the view model's deleteStoryUseCase.
 */
package com.briralin.groups.ui.stories.viewer

import com.briralin.domain_groups.model.story.Story

private suspend fun StoryViewerViewModel.deleteStoryAction(story: Story) = deleteStoryUseCase(story)
