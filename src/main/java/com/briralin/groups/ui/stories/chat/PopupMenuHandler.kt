package com.briralin.groups.ui.stories.chat

import android.view.View
import com.briralin.domain_groups.model.story.StoryWithExtras

/** Shows the popup menu of a story, anchored to the given view. */
internal class PopupMenuHandler(
    private val fragment: BaseStoryChatViewerFragment
) : (StoryWithExtras, View) -> Boolean {
    /**
     * Returns the fragment's result unchanged; the anchor view is passed on as given.
     */
    override fun invoke(item: StoryWithExtras, view: View): Boolean {
        return fragment.showPopupMenu(item, view)
    }
}
