/*
 * Foreground service that, on each start, posts a data-sync notification, then on an IO coroutine
 * turns the tracker's completed downloads into story ids for the current user, reverses their
 * order and passes the list to the sync use case. Whether the sync succeeds or throws, the service
 * stops itself, and failures are logged to Embrace at error severity. Removing the app's task also
 * stops it.
 */
package com.briralin.app.feature.offline

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.briralin.app.R
import com.briralin.app.feature.listen.download.DownloadTrackerManager
import com.briralin.app.feature.listen.download.getStoryIdFromDownloadIdForCurrentUser
import com.briralin.app.util.helper.ForegroundServiceHelper
import com.briralin.app.util.notification.NotificationChannels
import com.briralin.domain.usecase.listen.mind.SyncDownloadedStories
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.notification.NotificationHelper
import io.embrace.android.embracesdk.Embrace
import io.embrace.android.embracesdk.Severity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class DownloadStoriesService : Service() {
    private val syncDownloadedStories: SyncDownloadedStories by inject()
    private val downloadTracker: DownloadTrackerManager by inject()
    private val userAccessor: UserAccessor by inject()
    private val notificationHelper: NotificationHelper by inject()

    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    private fun handleIntent() {
        coroutineScope.launch {
            // Downloads for which the id helper returns null are dropped, so only ids it resolves
            // for the current user are synced.
            downloadTracker.completedDownloads
                .mapNotNull { download ->
                    getStoryIdFromDownloadIdForCurrentUser(userAccessor.user?.userId, download.request.id)
                }
                .reversed()
                .runCatching {
                    // The receiver here is the reversed id list, and any exception is captured in
                    // the Result instead of failing the coroutine.
                    syncDownloadedStories.invoke(this)
                }
                .also { result ->
                    try {
                        result.onFailure { error ->
                            Embrace.getInstance().logException(
                                throwable = error, severity = Severity.ERROR, properties = null,
                                message = "Error sync'ing downloaded stories in DownloadStoriesService"
                            )
                        }
                    } finally {
                        // In finally so the service stops even if logging the failure throws.
                        stopSelf()
                    }
                }
        }

    }

    /**
     * A bare Binder with no methods, so clients that bind get no API from it.
     */
    override fun onBind(intent: Intent?): IBinder {
        return Binder()
    }

    private fun showForegroundServiceNotification() {
        val notification = notificationHelper.createNotification(
            channelId = NotificationChannels.FOREGROUND_SERVICE_NOTIFICATIONS_CHANNEL.channelId,
            title = getString(
                R.string.downloaded_stories_foreground_service_notification_title
            ),
            message = getString(
                R.string.downloaded_stories_foreground_service_notification_message
            ),
            context = this
        ).build()

        ForegroundServiceHelper.startNotificationForeground(
            service = this,
            notificationId = FOREGROUND_SERVICE_NOTIFICATION_ID,
            notification = notification,
            foregroundServiceType = ForegroundServiceHelper.FOREGROUND_SERVICE_TYPE_DATA_SYNC
        )
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Done before the work starts, because a service started as a foreground service must call
        // startForeground promptly.
        showForegroundServiceNotification()
        handleIntent()
        // Uses the default return value of Service, so no restart policy is chosen here.
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        stopSelf()
        super.onTaskRemoved(rootIntent)
    }

    companion object {
        /**
         * A fixed id, so repeated starts reuse the same notification.
         */
        private const val FOREGROUND_SERVICE_NOTIFICATION_ID = 7623
    }
}
