/*
 * Hands media3's DownloadService the DownloadManager held by the shared StoryDownloadManager,
 * which is looked up once from the Koin scope.
 */
package com.briralin.app.feature.listen.download

import android.app.Notification
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.exoplayer.scheduler.Scheduler
import org.koin.android.ext.android.getKoinScope

@OptIn(UnstableApi::class)
class StoryDownloadService : DownloadService(0) {

    private val manager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<StoryDownloadManager>()
    }

    override fun getDownloadManager(): DownloadManager = manager.downloadManager

    override fun getScheduler(): Scheduler? = throw UnsupportedOperationException()

    override fun getForegroundNotification(
        downloads: MutableList<Download>,
        notMetRequirements: Int
    ): Notification = throw UnsupportedOperationException()
}
