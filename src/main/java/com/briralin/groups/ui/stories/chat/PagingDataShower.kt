package com.briralin.groups.ui.stories.chat

import androidx.paging.PagingData
import com.briralin.domain_groups.model.story.StoryWithExtras

/** Shows a page of stories in the given fragment. */
internal class PagingDataShower(
    private val fragment: BaseStoryChatViewerFragment
) : suspend (PagingData<StoryWithExtras>) -> Unit {
    /**
     * Each emitted page is handed straight to the fragment, in the order received.
     */
    override suspend fun invoke(it: PagingData<StoryWithExtras>) {
        fragment.showStories(it)
    }
}
