/*
 * Restarts the view model's story progress whenever called with a story.
 */
package com.briralin.groups.ui.stories.viewer

import com.briralin.domain_groups.model.story.Story

private suspend fun StoryViewerViewModel.restartStoryProgressOnStory(story: Story) = restartStoryProgress()
