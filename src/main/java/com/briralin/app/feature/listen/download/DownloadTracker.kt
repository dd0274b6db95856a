/*
 * Keeps an in-memory snapshot of the download index, keyed by request URI, and lets callers attach
 * Media3 download listeners. The snapshot is rebuilt on construction and on every getDownloads
 * call. setProgressListener starts a main-thread coroutine that polls the manager's current
 * downloads for one story id every half second. It keeps polling until a new progress listener
 * replaces it or releaseListeners cancels it. Only one progress job and one terminal listener are
 * held at a time, and installing a new one removes the previous one.
 */
package com.briralin.app.feature.listen.download

import android.net.Uri
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadIndex
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.scheduler.Requirements
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Tracks media that has been downloaded.
 */
@OptIn(UnstableApi::class)
class DownloadTracker(
    private val downloadIndex: DownloadIndex,
    private val downloadManager: DownloadManager,
) {
    companion object {
        /**
         * Poll period in milliseconds, because delay takes milliseconds.
         */
        private const val PROGRESS_UPDATE_INTERVAL: Long = 500
    }

    private var downloadJob: Job? = null
    /**
     * Downloads sharing a URI collapse to one entry, and the last one read from the index wins.
     */
    private var downloads: Map<Uri, Download> = mapOf()
    private var terminalListener: DownloadManager.Listener? = null

    init {
        loadDownloads()
    }

    class DownloadManagerListener(
        private val storyId: String,
        private val onComplete: () -> Unit
    ) : DownloadManager.Listener {
        override fun onDownloadChanged(
            downloadManager: DownloadManager, download: Download, finalException: Exception?
        ) {
            // Other state changes, and completions for other ids, are ignored.
            if (download.request.id == storyId && download.state == Download.STATE_COMPLETED) {
                onComplete()
            }
        }
    }

    fun addListener(listener: DownloadManagerListener) {
        downloadManager.addListener(listener)
    }

    fun getDownloadForId(id: String): Download? {
        return getDownloads().find { it.request.id == id }
    }

    fun getDownloadUriFromId(id: String): Uri {
        // Reads the cached snapshot without reloading it, and throws NoSuchElementException when
        // no download has this id.
        return downloads.values.first { it.request.id == id }.request.uri
    }

    fun getDownloads(): List<Download> {
        loadDownloads()
        return downloads.values.toList()
    }

    fun releaseListener(listener: DownloadManagerListener) {
        downloadManager.removeListener(listener)
    }

    fun releaseListeners() {
        downloadJob?.cancel()
        terminalListener?.let { downloadManager.removeListener(it) }
    }

    fun setProgressListener(
        storyId: String, onUpdate: (Download) -> Unit, onConnectionError: () -> Unit
    ) {
        // Cancelling first keeps at most one polling loop running per tracker.
        downloadJob?.cancel()
        downloadJob = MainScope().launch {
            getProgress(storyId, onUpdate, onConnectionError)
        }
    }

    fun setTerminalStateListener(listener: DownloadManagerListener) {
        terminalListener?.let { downloadManager.removeListener(it) }
        downloadManager.addListener(listener)
        terminalListener = listener
    }

    private fun loadDownloads() {
        val loadedDownloads = LinkedHashMap<Uri, Download>()
        val cursor = downloadIndex.getDownloads()
        // use closes the cursor even if reading a row throws.
        cursor.use {
            while (cursor.moveToNext()) {
                cursor.download.also { loadedDownloads[it.request.uri] = it }
            }
        }
        downloads = loadedDownloads
    }

    private suspend fun getProgress(
        storyId: String,
        onUpdate: (Download) -> Unit,
        onConnectionError: () -> Unit
    ) {
        // When no current download matches, nothing is reported, but polling still continues.
        downloadManager.currentDownloads.find { it.request.id == storyId }?.let {
            if (!it.isTerminalState) {
                onUpdate(it)
            }

            // Compares the whole requirement bitmask, so the error fires only when network is the
            // sole unmet requirement. It repeats on every tick while that holds.
            if (downloadManager.notMetRequirements == Requirements.NETWORK ||
                downloadManager.notMetRequirements == Requirements.NETWORK_UNMETERED
            ) {
                onConnectionError()
            }
        }

        delay(PROGRESS_UPDATE_INTERVAL)
        // Loops until the job is cancelled, and cancellation takes effect inside delay.
        getProgress(storyId, onUpdate, onConnectionError)
    }
}
