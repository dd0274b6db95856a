/*
 * Builds and owns a Media3 PlayerNotificationManager for daily worship playback, bound to the
 * given media session and listener, with a fixed notification id and channel. The inner
 * DescriptionAdapter fills the notification's title, text, tap action and icon from the current
 * WorshipItem. For that reason setCurrentWorship must run before a player is attached, and its
 * invalidate call redraws the notification for a new item. Attaching a player shows the
 * notification, and passing null removes it.
 */
package com.briralin.app.feature.dailyworship.mediaplayback

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.session.MediaSession
import androidx.annotation.OptIn
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.PlayerNotificationManager
import com.briralin.app.BriralinActivity
import com.briralin.app.R
import com.briralin.app.data.model.worship.WorshipItem
import org.koin.core.component.KoinComponent

@OptIn(UnstableApi::class)
class DailyWorshipMediaNotificationManager(
    private val context: Context,
    sessionToken: MediaSession.Token,
    notificationListener: PlayerNotificationManager.NotificationListener,
) : KoinComponent {

    /**
     * Converted once at construction; it is null if the launcher drawable cannot be resolved, and
     * then the notification has no large icon.
     */
    private val largeIcon: Bitmap? = ResourcesCompat.getDrawable(
        context.resources,
        R.mipmap.ic_launcher,
        null
    )?.toBitmap()

    private val notificationManager: PlayerNotificationManager

    companion object {
        private const val DAILY_WORSHIP_MEDIA_NOTIFICATION_ID = 123
    }

    init {
        notificationManager = PlayerNotificationManager
            .Builder(context, DAILY_WORSHIP_MEDIA_NOTIFICATION_ID, "PLAYER_CHANNEL_ID")
            .setMediaDescriptionAdapter(DescriptionAdapter())
            .setChannelNameResourceId(R.string.reflection_channel_name)
            .setChannelDescriptionResourceId(R.string.reflection_channel_description)
            .setNotificationListener(notificationListener)
            .build()
            .apply {
                setMediaSessionToken(sessionToken)
                setSmallIcon(R.drawable.bic_headphones_outline)
                // Hides the next and previous buttons in the notification.
                setUseNextAction(false)
                setUsePreviousAction(false)
            }
    }

    /**
     * The adapter reads this every time the notification is built, so reading it before
     * setCurrentWorship throws UninitializedPropertyAccessException.
     */
    private lateinit var worshipItem: WorshipItem

    fun hideNotification() {
        notificationManager.setPlayer(null)
    }

    fun setCurrentWorship(worshipItem: WorshipItem) {
        this.worshipItem = worshipItem
        notificationManager.invalidate()
    }

    fun shouldShowChronometer(shouldShow: Boolean) {
        notificationManager.setUseChronometer(shouldShow)
    }

    fun showNotificationForPlayer(player: Player) {
        notificationManager.setPlayer(player)
    }

    inner class DescriptionAdapter : PlayerNotificationManager.MediaDescriptionAdapter {
        override fun getCurrentContentTitle(player: Player): CharSequence {
            return worshipItem.title
        }

        override fun createCurrentContentIntent(player: Player): PendingIntent? {
            val openAppIntent = Intent(context, BriralinActivity::class.java)
            // Recent Android versions require a mutability flag on PendingIntents. With request
            // code 0 and FLAG_UPDATE_CURRENT, each build updates the same PendingIntent that opens
            // the main activity.
            return PendingIntent.getActivity(
                context,
                0,
                openAppIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        override fun getCurrentContentText(player: Player): CharSequence {
            return worshipItem.description
        }

        override fun getCurrentLargeIcon(
            player: Player,
            callback: PlayerNotificationManager.BitmapCallback
        ): Bitmap? {
            // The bitmap is returned directly, so the callback for delivering it later is not
            // used.
            return largeIcon
        }
    }
}
