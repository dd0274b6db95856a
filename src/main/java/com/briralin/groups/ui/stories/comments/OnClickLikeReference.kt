/*
 * Captures a StoryCommentsFragment and passes a StoryCommentItem to its onClickLike as a plain
 * call that does not suspend.
 */
package com.briralin.groups.ui.stories.comments

import com.briralin.domain_groups.model.story.StoryCommentItem

private class OnClickLikeReference(receiver: StoryCommentsFragment) {
	private val receiver = receiver
	operator fun invoke(item: StoryCommentItem) = receiver.onClickLike(item)
}
