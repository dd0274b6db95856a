package com.briralin.groups.ui.stories.chat

import com.briralin.domain_groups.model.story.StoryWithExtras

/** Forwards a like click on a story to the given fragment. */
internal class LikeClickHandler(
    private val fragment: BaseStoryChatViewerFragment
) : (StoryWithExtras) -> Unit {
    /**
     * Only forwards the click; this class changes no state itself.
     */
    override fun invoke(item: StoryWithExtras) {
        fragment.onClickLike(item)
    }
}
