/*
 * Fills _stories with either all stories of the space or a list holding just the required story.
 */
package com.briralin.groups.ui.stories.viewer

private suspend fun StoryViewerViewModel.loadStories() {
    _stories.value = if (!isSingleStory()) {
        getStories(space.id)
    } else {
        val story = getStory(space.id, requiredStoryId)
        listOf(story)
    }
}
