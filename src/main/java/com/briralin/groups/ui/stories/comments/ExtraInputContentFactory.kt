/*
 * Builds a StoryCommentsFragment.ExtraInputContent from a BitmapAndFile and a StoryVerse, passing
 * both unchanged in that order.
 */
package com.briralin.groups.ui.stories.comments

import com.briralin.domain.model.image.BitmapAndFile
import com.briralin.domain_groups.model.story.StoryVerse

private class ExtraInputContentFactory {
	suspend operator fun invoke(
		bitmabAndFile: BitmapAndFile,
		storyVerse: StoryVerse
	) = StoryCommentsFragment.ExtraInputContent(
		bitmabAndFile,
		storyVerse
	)
}
