/*
 * Ties the media notification's lifecycle to MusicService. An ongoing notification keeps the
 * service in the foreground, a non-ongoing one detaches it, and cancelling the notification runs
 * the caller's callback and then stops the service.
 */
package com.briralin.app.feature.music.track

import android.app.Notification
import android.app.Service.STOP_FOREGROUND_DETACH
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.PlayerNotificationManager
import com.briralin.app.util.helper.ForegroundServiceHelper

@OptIn(UnstableApi::class)
class MusicNotificationListener(
    private val musicService: MusicService,
    private val onNotificationCancelled: () -> Unit,
) : PlayerNotificationManager.NotificationListener {
    override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
        onNotificationCancelled.invoke()
        musicService.stopSelf()
    }

    override fun onNotificationPosted(notificationId: Int, notification: Notification, ongoing: Boolean) {
        if (ongoing) {
            ForegroundServiceHelper.startNotificationForegroundMediaPlaybackType(musicService, notificationId, notification)
        } else {
            // DETACH leaves the notification shown while the service leaves the foreground state.
            musicService.stopForeground(STOP_FOREGROUND_DETACH)
        }
    }
}
