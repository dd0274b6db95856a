/*
 * Owns the media3 player notification for music playback. The constructor builds the
 * PlayerNotificationManager with the description adapter, the listener and the channel strings,
 * then attaches the session token, the small icon and the control dispatcher as its player.
 * setCurrentTrack records the track whose title, artist and image the adapter reports.
 * hideNotification and showNotificationForPlayer detach or attach a player, and the adapter's
 * image callback keeps largeIcon up to date.
 */
package com.briralin.app.feature.music.track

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
import com.briralin.core_ui.image_loading.ImageLoader
import com.briralin.model.listen.MediaPlayerItem
import org.koin.core.component.KoinComponent

@OptIn(UnstableApi::class)
class MusicNotificationManager(
    private val context: Context,
    private val imageLoader: ImageLoader,
    controlDispatcher: MusicPlayerControlDispatcher,
    sessionToken: MediaSession.Token,
    notificationListener: PlayerNotificationManager.NotificationListener,
) : KoinComponent{

    companion object {
        private const val MUSIC_MEDIA_NOTIFICATION_ID = 12345
    }

    private val notificationManager: PlayerNotificationManager

    private var currentTrack: MediaPlayerItem? = null
    /**
     * Starts as the launcher icon, or null if that drawable cannot be loaded. Each image the
     * loader later delivers replaces it.
     */
    private var largeIcon: Bitmap? = ResourcesCompat.getDrawable(
        context.resources,
        R.mipmap.ic_launcher,
        null
    )?.toBitmap()

    init {
        notificationManager = PlayerNotificationManager.Builder(
            context,
            MUSIC_MEDIA_NOTIFICATION_ID,
            "PLAYER_CHANNEL_ID"
        ).setMediaDescriptionAdapter(MediaDescriptorAdapter())
            .setNotificationListener(notificationListener)
            .setChannelNameResourceId(R.string.music_channel_name)
            .setChannelDescriptionResourceId(R.string.music_channel_description)
            .build()
        notificationManager.setMediaSessionToken(sessionToken)
        notificationManager.setSmallIcon(R.drawable.bic_headphones_outline)
        // The notification follows whichever player is set, and controlDispatcher is the first
        // one.
        notificationManager.setPlayer(controlDispatcher)
    }

    /**
     * Each flag drives both the expanded and the compact view, so the two layouts offer the same
     * actions.
     */
    private fun togglePreviousAndNextButtons(
        shouldShowPrev: Boolean,
        shouldShowNext: Boolean,
        shouldShowRewind: Boolean,
        shouldShowFastForward: Boolean,
    ) {
        notificationManager.setUsePreviousAction(shouldShowPrev)
        notificationManager.setUsePreviousActionInCompactView(shouldShowPrev)
        notificationManager.setUseNextAction(shouldShowNext)
        notificationManager.setUseNextActionInCompactView(shouldShowNext)
        notificationManager.setUseRewindActionInCompactView(shouldShowRewind)
        notificationManager.setUseRewindAction(shouldShowRewind)
        notificationManager.setUseFastForwardActionInCompactView(shouldShowFastForward)
        notificationManager.setUseFastForwardAction(shouldShowFastForward)
    }

    fun hideNotification() {
        // With no player attached the manager removes its notification. showNotificationForPlayer
        // brings it back.
        notificationManager.setPlayer(null)
    }

    fun setCurrentTrack(
        track: MediaPlayerItem,
        shouldShowPrev: Boolean = true,
        shouldShowNext: Boolean = true,
    ) {
        // Compared by equals. For an equal track nothing changes, including the button flags, even
        // when different prev/next values are passed. Rewind and fast-forward are always turned
        // off from here.
        if (currentTrack != track) {
            currentTrack = track
            togglePreviousAndNextButtons(
                shouldShowPrev = shouldShowPrev,
                shouldShowNext = shouldShowNext,
                shouldShowRewind = false,
                shouldShowFastForward = false,
            )
        }
    }

    fun showNotificationForPlayer(player: Player) {
        notificationManager.setPlayer(player)
    }

    inner class MediaDescriptorAdapter : PlayerNotificationManager.MediaDescriptionAdapter {
        override fun getCurrentContentTitle(player: Player): CharSequence {
            return currentTrack?.title.orEmpty()
        }

        override fun createCurrentContentIntent(player: Player): PendingIntent? {
            // Tapping the notification opens BriralinActivity. FLAG_UPDATE_CURRENT reuses the same
            // request-code-0 PendingIntent, and newer Android versions require an explicit
            // mutability flag.
            return PendingIntent.getActivity(
                context, 0, Intent(context, BriralinActivity::class.java),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        override fun getCurrentContentText(player: Player): CharSequence {
            return currentTrack?.artist.orEmpty()
        }

        /**
         * Returns the cached bitmap at once. When the loader delivers the current track's image,
         * it is stored in largeIcon and handed to the manager through callback.onBitmap.
         */
        override fun getCurrentLargeIcon(player: Player, callback: PlayerNotificationManager.BitmapCallback): Bitmap? {
                imageLoader.loadImageToPlayerNotification(
                    context,
                    currentTrack?.image,
                    { resourceIcon ->
                        largeIcon = resourceIcon
                        callback.onBitmap(resourceIcon)
                    }
                )
            return largeIcon

        }


    }
}
