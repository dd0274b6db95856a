/*
 * Suspend function object that callers can pass wherever a two-argument content builder is
 * expected.
 */
package com.briralin.groups.ui.stories.chat

import com.briralin.domain.model.image.BitmapAndFile
import com.briralin.domain_groups.model.story.StoryVerse

/** Combines the selected image and verse into extra input content. */
internal object ExtraInputContentBuilder :
    suspend (BitmapAndFile?, StoryVerse?) -> BaseStoryChatViewerFragment.ExtraInputContent {
    override suspend fun invoke(
        bitmapAndFile: BitmapAndFile?,
        storyVerse: StoryVerse?
    ): BaseStoryChatViewerFragment.ExtraInputContent {
        // Either argument may be null; both are stored as given, with no check or default applied.
        return BaseStoryChatViewerFragment.ExtraInputContent(bitmapAndFile, storyVerse)
    }
}
