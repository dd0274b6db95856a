/*
 * Keeps a list pairing each started story download with a terminal listener that is also
 * registered on the download tracker manager. When a listener's completion callback fires, it
 * saves the story details on an IO coroutine, unregisters and drops every entry for that story id,
 * and emits a one-shot refresh signal. Attaching and detaching all listeners leaves the list
 * intact, so entries survive a detach and can be attached again later.
 */
package com.briralin.app.feature.offline

import androidx.lifecycle.LiveData
import com.briralin.app.feature.listen.download.DownloadTracker
import com.briralin.app.feature.listen.download.DownloadTrackerManager
import com.briralin.domain.usecase.listen.mind.SaveStoryDetails
import com.briralin.model.listen.StoryDetail
import com.briralin.util.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Tracks started story downloads and saves the story details once a download finishes
 */
class DownloadProgressNotifierImpl(
    private val downloadManager: DownloadTrackerManager,
    private val saveStoryDetails: SaveStoryDetails
) : DownloadProgressNotifier {
    private val job = Job()
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO + job)
    /**
     * A one-shot event, so each completion yields a single refresh notification to observers.
     */
    private val _shouldRefreshDownloads = SingleLiveEvent<Boolean>()
    /**
     * Calling notifyDownloadStarted twice for the same story adds two entries, and all lookups
     * match on story id.
     */
    private val storyDetailsWithListeners: MutableList<StoryDetailsWithTerminalListener> =
        mutableListOf()

    private fun addListenerForStory(
        storyDetail: StoryDetail,
        listener: DownloadTracker.DownloadManagerListener
    ) {
        storyDetailsWithListeners.add(
            StoryDetailsWithTerminalListener(
                storyDetail,
                listener
            )
        )
    }

    private fun getListenerForStoryDetail(storyDetail: StoryDetail): DownloadTracker.DownloadManagerListener? {
        return storyDetailsWithListeners
            .firstOrNull {
                it.storyDetail.id == storyDetail.id
            }
            ?.let {
                it.terminalListener
            }
    }

    private fun removeEntryForStoryDetail(storyDetail: StoryDetail) {
        storyDetailsWithListeners
            .removeAll { entry -> entry.storyDetail.id == storyDetail.id }
    }

    private fun removeListener(storyDetail: StoryDetail) {
        // Returns early when no entry exists for this story id.
        getListenerForStoryDetail(storyDetail) ?: return
        // Collected before removal because removeEntryForStoryDetail drops these entries, and it
        // takes every listener for the id, not only the one that fired.
        val listeners = storyDetailsWithListeners
            .filter { it.storyDetail.id == storyDetail.id }
            .map { it.terminalListener }
        removeEntryForStoryDetail(storyDetail)
        listeners.forEach { downloadManager.removeTerminalListener(it) }
    }

    private fun saveDetailsForDownloadedStory(storyDetail: StoryDetail) {
        // Not awaited, so the refresh signal set in onComplete can fire before the save finishes.
        coroutineScope.launch {
            saveStoryDetails.invoke(storyDetail)
        }
    }

    override val shouldRefreshDownloads: LiveData<Boolean?>
        get() = _shouldRefreshDownloads

    override fun initDownloadsTerminalListener() {
        if (storyDetailsWithListeners.isNotEmpty()) {
            storyDetailsWithListeners.iterator().forEach {
                downloadManager.addTerminalListener(it.terminalListener)
            }
        }
    }

    override fun notifyDownloadStarted(storyDetail: StoryDetail, downloadId: String) {
        val listener = DownloadTracker.DownloadManagerListener(downloadId, onComplete = {
            saveDetailsForDownloadedStory(storyDetail)
            removeListener(storyDetail)
            _shouldRefreshDownloads.value = true
        })
        addListenerForStory(storyDetail, listener)
        // Recorded in the list first so that removeListener can find this listener when it
        // completes.
        downloadManager.addTerminalListener(listener)
    }

    override fun removeDownloadsTerminalListeners() {
        if (storyDetailsWithListeners.isNotEmpty()) {
            storyDetailsWithListeners
                .iterator()
                .forEach {
                    downloadManager.removeTerminalListener(it.terminalListener)
                }
        }
    }
}
