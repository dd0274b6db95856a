/*
 * Passes each loading flag to the held StoryCommentsFragment's onUpdateLoadingStatus from a
 * suspending context.
 */
package com.briralin.groups.ui.stories.comments

private class OnUpdateLoadingStatusReference(receiver: StoryCommentsFragment) {
	private val receiver = receiver
	suspend operator fun invoke(isLoading: Boolean) = receiver.onUpdateLoadingStatus(isLoading)
}
