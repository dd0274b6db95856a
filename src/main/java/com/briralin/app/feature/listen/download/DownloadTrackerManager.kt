package com.briralin.app.feature.listen.download

import android.net.Uri
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.offline.Download
import kotlin.math.roundToInt

/**
 * Helper class to make interacting with the backend DownloadTracker easier.
 */
@OptIn(UnstableApi::class)
class DownloadTrackerManager(private val manager: StoryDownloadManager) {
    companion object {
        /**
         * Completion is judged on the rounded percentage, so 99.5 counts as 100.
         */
        const val DOWNLOAD_COMPLETED_PROGRESS = 100
        internal const val PROGRESS_INITIAL_VALUE = 1.0f
    }

    fun addTerminalListener(listener: DownloadTracker.DownloadManagerListener) {
        // This adds a listener without replacing earlier ones. Each must be removed with
        // removeTerminalListener, because releaseListeners does not remove it.
        manager.downloadTracker.addListener(listener)
    }

    /**
     *  Get the [CacheDataSource.Factory]
     */
    val cacheDataSource: CacheDataSource.Factory
        get() = manager.cacheDataSource

    /**
     * Get a list of the currently downloaded files that have completed downloading.
     */
    val completedDownloads: List<Download>
        get() = manager.downloadTracker.getDownloads().filter { it.percentDownloaded.roundToInt() == DOWNLOAD_COMPLETED_PROGRESS }

    /**
     * Get the [Uri] assigned by the DownloadTracker to the downloaded file.
     *
     * @param id The ID of the download (used to query to the DownloadTracker).
     */
    fun getDownloadUriFromId(id: String): Uri {
        return manager.downloadTracker.getDownloadUriFromId(id)
    }

    /**
     * Get the id of the download for the given media ID.
     */
    fun getIdFromStoryId(storyId: String): String? {
        // This compares only the story id prefix and ignores the user suffix. When several users
        // downloaded the same story, the first in index order wins.
        return manager.downloadTracker.getDownloads().find {
            getStoryIdFromDownloadId(it.request.id) == storyId
        }?.let {
            it.request.id
        }
    }

    /**
     * Determine if a download is currently in progress.
     */
    fun isDownloadInProgress(id: String): Boolean {
        val download = manager.downloadTracker.getDownloadForId(id)
        // A missing download gives false, because its state is null.
        return (download?.percentDownloaded?.roundToInt() != DOWNLOAD_COMPLETED_PROGRESS) &&
                download?.state == Download.STATE_DOWNLOADING
    }

    fun isDownloadedComplete(id: String) : Boolean {
        val download = manager.downloadTracker.getDownloadForId(id)
        // A missing download gives false. A download still in progress is not complete, even
        // when its rounded percentage reaches 100.
        return download != null && download.state == Download.STATE_COMPLETED &&
                download.percentDownloaded.roundToInt() == DOWNLOAD_COMPLETED_PROGRESS
    }

    /**
     * Clean up the listeners on dispose.
     */
    fun releaseListeners() {
        // Only the progress poll and the terminal listener set by setTerminalListener are
        // released.
        manager.downloadTracker.releaseListeners()
    }

    fun removeTerminalListener(listener: DownloadTracker.DownloadManagerListener) {
        manager.downloadTracker.releaseListener(listener)
    }

    /**
     * Set a download progress listener to monitor the progress of this download.
     *
     * @param id             The id of the download (used to query to the DownloadTracker).
     * @param onUpdate       Function that will be called every download tick with the current download.
     * @param onNetworkError The function to be called if a download cannot continue because of a network error.
     */
    fun setProgressListener(
        id: String, onUpdate: (Download) -> Unit, onNetworkError: () -> Unit
    ) {
        manager.downloadTracker.setProgressListener(
            id, onUpdate, onNetworkError
        )
    }

    /**
     * Set a download listener to call a method when the download is completed
     */
    fun setTerminalListener(listener: DownloadTracker.DownloadManagerListener) {
        manager.downloadTracker.setTerminalStateListener(listener)
    }
}
