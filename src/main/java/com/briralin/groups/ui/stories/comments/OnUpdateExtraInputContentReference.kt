/*
 * Forwards an ExtraInputContent value to the held fragment's onUpdateExtraInputContent, suspending
 * for as long as that call does.
 */
package com.briralin.groups.ui.stories.comments

private class OnUpdateExtraInputContentReference(receiver: StoryCommentsFragment) {
	private val receiver = receiver
	suspend operator fun invoke(extraInputContent: StoryCommentsFragment.ExtraInputContent) = receiver.onUpdateExtraInputContent(extraInputContent)
}
