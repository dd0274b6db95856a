/*
 * Contract for watching started story downloads, attaching or detaching their completion listeners
 * as a group, and signalling download list refreshes.
 */
package com.briralin.app.feature.offline

import androidx.lifecycle.LiveData
import com.briralin.model.listen.StoryDetail

interface DownloadProgressNotifier {

    fun initDownloadsTerminalListener()

    fun removeDownloadsTerminalListeners()

    val shouldRefreshDownloads: LiveData<Boolean?>

    fun notifyDownloadStarted(storyDetail: StoryDetail, downloadId: String)
}
