package com.briralin.groups.ui.stories.chat

import com.briralin.domain_groups.model.story.StoryWithExtras
import com.briralin.groups.ui.stories.chat.embedded.PagedStoriesContentViewModel

/** Passes the last added story to the paged stories view model. */
internal class PagedDataUpdater(
    private val viewModel: PagedStoriesContentViewModel
) : suspend (StoryWithExtras?) -> Unit {
    /**
     * A null last item is passed through unchanged; the call suspends until the view model's
     * update returns.
     */
    override suspend fun invoke(lastAddedItem: StoryWithExtras?) {
        viewModel.updatePagedData(lastAddedItem)
    }
}
