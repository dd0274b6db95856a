package com.briralin.groups.ui.stories.chat

import com.briralin.domain_groups.model.story.StoryWithExtras
import kotlinx.coroutines.CoroutineScope

/** Toggles the like of a story through the fragment's paged stories view model. */
internal class StoryLikeToggler(
    private val fragment: BaseStoryChatViewerFragment,
    private val extras: StoryWithExtras
) : suspend (CoroutineScope) -> Unit {
    /**
     * The story is fixed at construction, so every call toggles that same story.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.pagedStoriesViewModel.toggleLike(extras)
    }
}
