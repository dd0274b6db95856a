package com.briralin.groups.ui.stories.chat

import com.briralin.domain_groups.model.story.StoryWithExtras

/** Opens the comments of a story in the given fragment. */
internal class ShowCommentsHandler(
    private val fragment: BaseStoryChatViewerFragment
) : (StoryWithExtras, Boolean) -> Unit {
    /**
     * The verse-search flag passes through unchanged; this class keeps no state of its own.
     */
    override fun invoke(item: StoryWithExtras, isVerseSearch: Boolean) {
        fragment.showComments(item, isVerseSearch)
    }
}
