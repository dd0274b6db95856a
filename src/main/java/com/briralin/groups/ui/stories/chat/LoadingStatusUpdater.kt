package com.briralin.groups.ui.stories.chat

/** Updates the loading status of the given fragment. */
internal class LoadingStatusUpdater(
    private val fragment: BaseStoryChatViewerFragment
) : suspend (Boolean) -> Unit {
    /**
     * Passes the boolean straight through; this class keeps no loading state.
     */
    override suspend fun invoke(update: Boolean) {
        fragment.onUpdateLoadingStatus(update)
    }
}
