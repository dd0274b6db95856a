package com.briralin.groups.ui.stories.chat

/** Updates the joybox state of the given fragment. */
internal class JoyboxStateUpdater(
    private val fragment: BaseStoryChatViewerFragment
) : suspend (Boolean) -> Unit {
    /**
     * The flag goes to the fragment unchanged; nothing is held here.
     */
    override suspend fun invoke(verseExist: Boolean) {
        fragment.onUpdateJoyboxState(verseExist)
    }
}
