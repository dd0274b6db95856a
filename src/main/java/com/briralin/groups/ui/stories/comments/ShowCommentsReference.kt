/*
 * Hands PagingData of StoryCommentItem values to the held fragment's showComments within a
 * suspending call.
 */
package com.briralin.groups.ui.stories.comments

import androidx.paging.PagingData
import com.briralin.domain_groups.model.story.StoryCommentItem

private class ShowCommentsReference(receiver: StoryCommentsFragment) {
	private val receiver = receiver
	suspend operator fun invoke(comments: PagingData<StoryCommentItem>) = receiver.showComments(comments)
}
