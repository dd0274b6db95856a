/*
 * Binds a StoryCommentsFragment so that each view-model InputState can be passed to its
 * onChangeInputState by a suspending caller.
 */
package com.briralin.groups.ui.stories.comments

private class OnChangeInputStateReference(receiver: StoryCommentsFragment) {
	private val receiver = receiver
	suspend operator fun invoke(inputState: StoryCommentsViewModel.InputState) = receiver.onChangeInputState(inputState)
}
