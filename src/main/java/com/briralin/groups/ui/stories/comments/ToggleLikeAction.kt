/*
 * Toggles the like on a single StoryCommentItem by sending it to the view model that matches its
 * kind.
 */
package com.briralin.groups.ui.stories.comments

import com.briralin.domain_groups.model.story.StoryCommentItem

private class ToggleLikeAction(private val item:StoryCommentItem,receiver:StoryCommentsFragment) {

        private var receiver:StoryCommentsFragment

        init {
            this.receiver = receiver
        }

	/**
	 * A Comment goes to pagedStoryCommentsViewModel as it is, while a Prompt toggles its
	 * storyWithExtras through pagedStoryViewModel instead.
	 */
	suspend operator fun invoke() = when (this.item) {
		is StoryCommentItem.Comment -> receiver.pagedStoryCommentsViewModel.toggleLike(this.item)
		is StoryCommentItem.Prompt -> receiver.pagedStoryViewModel.toggleLike(this.item.storyWithExtras)
	}

}
