/*
 * Keeps a StoryCommentsFragment and passes each BitmapAndFile it receives to onSelectBitmapAndFile
 * inside a suspending call.
 */
package com.briralin.groups.ui.stories.comments

import com.briralin.domain.model.image.BitmapAndFile

private class OnSelectBitmapAndFileReference(receiver: StoryCommentsFragment) {
	private val receiver = receiver
	suspend operator fun invoke(file: BitmapAndFile) = receiver.onSelectBitmapAndFile(file)
}
