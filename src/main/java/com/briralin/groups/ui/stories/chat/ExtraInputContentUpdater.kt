package com.briralin.groups.ui.stories.chat

/** Passes updated extra input content to the given fragment. */
internal class ExtraInputContentUpdater(
    private val fragment: BaseStoryChatViewerFragment
) : suspend (BaseStoryChatViewerFragment.ExtraInputContent) -> Unit {
    /**
     * The content is forwarded unchanged; this class keeps no copy of it.
     */
    override suspend fun invoke(cachedContent: BaseStoryChatViewerFragment.ExtraInputContent) {
        fragment.onUpdateExtraInputContent(cachedContent)
    }
}
