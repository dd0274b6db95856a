/*
 * Passes a StoryCommentItem and a View, in that order, to the held fragment's showPopupMenu as a
 * plain call.
 */
package com.briralin.groups.ui.stories.comments

import android.view.View
import com.briralin.domain_groups.model.story.StoryCommentItem

private class ShowPopupMenuReference(receiver: StoryCommentsFragment) {
	private val receiver = receiver
	operator fun invoke(item: StoryCommentItem, set: View) = receiver.showPopupMenu(item,set)
}
