package com.briralin.groups.ui.stories.chat

import com.briralin.domain.model.image.BitmapAndFile

/** Forwards a selected bitmap and its file to the given fragment. */
internal class BitmapFileSelector(
    private val fragment: BaseStoryChatViewerFragment
) : suspend (BitmapAndFile) -> Unit {
    /**
     * The file is forwarded as is; the fragment decides what it means.
     */
    override suspend fun invoke(bitmapAndFile: BitmapAndFile) {
        fragment.onSelectBitmapAndFile(bitmapAndFile)
    }
}
