/*
 * Reports a story by passing it straight to the view model's reportStory.
 */
package com.briralin.groups.ui.stories.viewer

import com.briralin.domain_groups.model.story.Story

private suspend fun StoryViewerViewModel.reportStoryAction(story: Story) = reportStory(story)
