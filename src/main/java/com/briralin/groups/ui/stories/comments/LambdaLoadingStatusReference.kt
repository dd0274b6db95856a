/*
 * Holds a StoryCommentsFragment and forwards each loading flag it receives to
 * onUpdateLoadingStatus from a suspending call.
 */
package com.briralin.groups.ui.stories.comments

private class LambdaLoadingStatusReference(receiver: StoryCommentsFragment) {
	private val receiver = receiver
	suspend operator fun invoke(isLoading: Boolean) = receiver.onUpdateLoadingStatus(isLoading)
}
