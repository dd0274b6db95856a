/*
 * Passes an enabled flag to the held fragment's onUpdateJoyboxState as a suspending call.
 */
package com.briralin.groups.ui.stories.comments

private class OnUpdateJoyboxStateReference(receiver: StoryCommentsFragment) {
	private val receiver = receiver
	suspend operator fun invoke(isEnabled: Boolean) = receiver.onUpdateJoyboxState(isEnabled)
}
