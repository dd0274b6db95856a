/*
 * Wraps a StoryCommentsFragment so that its getGroupMemberNames can be called later as a
 * suspending call.
 */
package com.briralin.groups.ui.stories.comments

private class GetGroupMemberNamesReference(receiver: StoryCommentsFragment) {
	private val receiver = receiver
	suspend operator fun invoke() = receiver.getGroupMemberNames()
}
