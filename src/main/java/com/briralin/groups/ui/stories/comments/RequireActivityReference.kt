/*
 * Exposes the held fragment's requireActivity as a plain call that does not suspend.
 */
package com.briralin.groups.ui.stories.comments

private class RequireActivityReference(receiver: StoryCommentsFragment) {
	private val receiver = receiver
	operator fun invoke() = receiver.requireActivity()
}
