/*
 * Ties the media service's foreground state to the player notification. An ongoing notification
 * makes the service foreground through ForegroundServiceHelper, while a non-ongoing one detaches
 * it so the notification stays but can be swiped away. Cancelling the notification stops the
 * service.
 */
package com.briralin.app.feature.dailyworship.mediaplayback

import android.app.Notification
import android.app.Service
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.PlayerNotificationManager
import com.briralin.app.util.helper.ForegroundServiceHelper

@OptIn(UnstableApi::class)
class DailyWorshipMediaNotificationListener(
    private val dailyWorshipMediaService: DailyWorshipMediaService
) : PlayerNotificationManager.NotificationListener {

    override fun onNotificationPosted(
        notificationId: Int,
        notification: Notification,
        ongoing: Boolean
    ) {
        if (ongoing) {
            // Make sure the service will not get destroyed while playing media.
            ForegroundServiceHelper.startNotificationForegroundMediaPlaybackType(
                dailyWorshipMediaService,
                notificationId,
                notification
            )
        } else {
            // Make notification cancellable.
            dailyWorshipMediaService.stopForeground(Service.STOP_FOREGROUND_DETACH)
        }
    }

    override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
        // Whatever dismissedByUser says, the service stops itself.
        dailyWorshipMediaService.stopSelf()
    }
}
