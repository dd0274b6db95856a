/*
 * Plays prayer audio in an Android service built around one lazily created ExoPlayer, which can be
 * started or bound. Each intent that arrives through onStartCommand or onBind supplies a URI, an
 * auto-play flag and notification text. Handling it rebuilds the media session, loads the item,
 * and creates or refreshes the media notification. Notification listener callbacks move the
 * service into or out of the foreground. Player callbacks turn playback changes into a
 * PlayerInternalState published through LiveData. Bound clients get a binder that exposes the
 * player, the state LiveData and a command function.
 */
package com.briralin.app.feature.prayers.player

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Binder
import android.os.IBinder
import androidx.annotation.MainThread
import androidx.annotation.OptIn
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import androidx.media3.ui.PlayerNotificationManager
import com.briralin.app.BriralinActivity
import com.briralin.app.R
import com.briralin.app.util.helper.ForegroundServiceHelper

@OptIn(UnstableApi::class)
class PrayerServiceV2 : LifecycleService(), Player.Listener,
    PlayerNotificationManager.NotificationListener {

    /**
     * The first access builds the player through initExoPlayer, and every later access, including
     * the binder's, returns that same instance.
     */
    private val mainPlayer: ExoPlayer by lazy(::initExoPlayer)
    /**
     * This is the notification body text, overwritten by each handled intent. When it is null, the
     * notification shows the my_prayer string.
     */
    private var contentText: String? = null
    private var mediaSession: MediaSession? = null
    private var playerNotificationManager: PlayerNotificationManager? = null
    /**
     * The state starts at PRAYING_STOPPED, so a not-playing callback that arrives before any
     * playback leaves it stopped rather than paused.
     */
    private val _internalStateLiveData: MutableLiveData<PlayerInternalState> =
        MutableLiveData(
            PlayerInternalState.PRAYING_STOPPED
        )

    val internalStateLiveDataPrayer: LiveData<PlayerInternalState> = _internalStateLiveData

    /**
     * STOP releases the session and player, removes the foreground notification and ends the
     * service, while PLAY and PAUSE only forward to the player.
     */
    private var commandExecutor: (command: PlayerCommandV2) -> Unit = {
        when (it) {
            PlayerCommandV2.STOP -> {
                cleanUp()
                stopForeground(STOP_FOREGROUND_REMOVE)
                stopSelf()
            }
            PlayerCommandV2.PLAY ->
                mainPlayer.play()
            PlayerCommandV2.PAUSE ->
                mainPlayer.pause()
        }
    }

    /**
     * Binding also handles the intent, so a bind whose intent carries extras loads and can
     * auto-play media without a separate start call.
     */
    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        handleIntent(intent)
        return PrayerServiceV2Binder()
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int {
        handleIntent(intent)
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        cleanUp()
        super.onDestroy()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        stopSelf()
    }

    /**
     * If the state is PRAYING_STARTED and playback stops, it becomes PRAYING_PAUSED. If it is
     * already PRAYING_STOPPED, it stays stopped, so a stop set by track end or cancellation is not
     * turned into a pause.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        if (isPlaying) {
            _internalStateLiveData.value = PlayerInternalState.PRAYING_STARTED
        } else if (_internalStateLiveData.value != PlayerInternalState.PRAYING_STOPPED) {
            _internalStateLiveData.value = PlayerInternalState.PRAYING_PAUSED
        }
    }

    /**
     * This runs when the notification manager cancels the notification, including a dismissal by
     * the user, and it publishes the stopped state before tearing down.
     */
    override fun onNotificationCancelled(
        notificationId: Int,
        dismissedByUser: Boolean,
    ) {
        _internalStateLiveData.value = PlayerInternalState.PRAYING_STOPPED
        stopSelf()
        cleanUp()
    }

    override fun onNotificationPosted(
        notificationId: Int,
        notification: Notification,
        ongoing: Boolean,
    ) {
        // An ongoing notification promotes the service to a media-playback foreground service.
        // Otherwise DETACH leaves the foreground while keeping the notification shown.
        if (ongoing) {
            ForegroundServiceHelper.startNotificationForegroundMediaPlaybackType(
                this,
                notificationId,
                notification
            )
        } else {
            stopForeground(STOP_FOREGROUND_DETACH)
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        // The state is set to STOPPED before pausing so that onIsPlayingChanged does not report
        // PAUSED. Rewinding to the default position makes the next play start from the beginning.
        if (playbackState == Player.STATE_ENDED) {
            _internalStateLiveData.value = PlayerInternalState.PRAYING_STOPPED
            mainPlayer.seekToDefaultPosition()
            mainPlayer.pause()
        }
    }

    /**
     * Both nullable fields keep their references after release, and the lazy player is built first
     * if it was never accessed.
     */
    private fun cleanUp() {
        mediaSession?.release()
        playerNotificationManager?.setPlayer(null)
        mainPlayer.release()
    }

    private fun createPrayerMediaItem(
        uri: String,
    ): MediaItem = MediaItem.fromUri(uri)

    private fun getMediaDescriptorAdapter(): PlayerNotificationManager.MediaDescriptionAdapter =
        object : PlayerNotificationManager.MediaDescriptionAdapter {
            // Tapping the notification opens BriralinActivity. FLAG_UPDATE_CURRENT with request
            // code 0 reuses one PendingIntent across notification updates.
            override fun createCurrentContentIntent(player: Player): PendingIntent? =
                PendingIntent.getActivity(
                    this@PrayerServiceV2,
                    0,
                    Intent(this@PrayerServiceV2, BriralinActivity::class.java),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

            override fun getCurrentContentText(player: Player): CharSequence =
                contentText ?: getString(R.string.my_prayer)

            override fun getCurrentContentTitle(player: Player): CharSequence =
                getString(R.string.prayers_title)

            // The launcher icon is decoded and returned synchronously, so the asynchronous
            // callback is never used.
            override fun getCurrentLargeIcon(
                player: Player,
                callback: PlayerNotificationManager.BitmapCallback,
            ): Bitmap? =
                BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        }

    @MainThread
    private fun handleIntent(intent: Intent?) {
        // A null intent leaves the current player, session and notification untouched.
        intent?.let {
            // A missing URI becomes an empty string, which is still passed on to
            // setUpPrayerPlayer.
            val uri = intent.getStringExtra(ARG_URI) ?: ""
            val autoPlay = intent.getBooleanExtra(ARG_AUTO_PLAY, false)
            contentText = intent.getStringExtra(ARG_CONTENT_TEXT)
            // The session must exist before setUpPrayerPlayer runs, because
            // setUpPlayerNotificationManager returns early without one.
            initUpMediaSession()
            setUpPrayerPlayer(uri = uri, autoPlay = autoPlay)
        }
    }

    private fun initExoPlayer(): ExoPlayer {
        return ExoPlayer.Builder(this)
            .build()
            .apply {
                // Passing true lets the player manage audio focus, pausing or ducking when another
                // app takes it.
                setAudioAttributes(AudioAttributes.DEFAULT, true)
            }
    }

    private fun initUpMediaSession() {
        // The old session is released before the new one is built with the same ID, so two
        // sessions with that ID never coexist. The existing notification manager is then pointed
        // at the new token.
        mediaSession?.release()
        mediaSession = MediaSession.Builder(this, mainPlayer)
            .setId(PRAYER_MEDIA_SESSION_TAG)
            .build()
            .also { playerNotificationManager?.setMediaSessionToken(it.platformToken) }
    }

    private fun setUpPlayerNotificationManager() {
        val mediaSession: MediaSession = this.mediaSession ?: return

        // The builder creates the notification channel from this ID and the name and description
        // resources.
        playerNotificationManager =
            PlayerNotificationManager.Builder(
                this,
                PRAYER_NOTIFICATION_ID,
                "PRAYER_PLAYER_CHANNEL_ID"
            )
                .setMediaDescriptionAdapter(getMediaDescriptorAdapter())
                .setNotificationListener(this)
                .setChannelNameResourceId(R.string.prayer_channel_name)
                .setChannelDescriptionResourceId(R.string.prayer_channel_description)
                .build()
                .apply {
                    setMediaSessionToken(mediaSession.platformToken)
                    setSmallIcon(R.drawable.bic_headphones_outline)
                    setPlayer(mainPlayer)
                    // Only play/pause-style controls appear, because a single item has no next or
                    // previous.
                    setUseNextAction(false)
                    setUsePreviousAction(false)
                }
    }

    private fun setUpPrayerPlayer(uri: String, autoPlay: Boolean) {
        mainPlayer.apply {
            // This replaces any previously loaded item, and prepare begins loading the new one.
            setMediaItem(createPrayerMediaItem(uri))
            prepare()
            if (autoPlay) {
                play()
            }
            addListener(this@PrayerServiceV2)
        }
        // The first handled intent creates the notification manager, and later intents only
        // invalidate it so it redraws with the new contentText.
        if (playerNotificationManager == null) {
            setUpPlayerNotificationManager()
        } else {
            playerNotificationManager?.invalidate()
        }

    }

    /**
     * Each getter reads the service's current field on every access rather than a snapshot taken
     * when binding.
     */
    inner class PrayerServiceV2Binder : Binder() {
        val mainPlayer: ExoPlayer
            get() = this@PrayerServiceV2.mainPlayer
        val service: PrayerServiceV2
            get() = this@PrayerServiceV2
        val commandExecutor: (command: PlayerCommandV2) -> Unit
            get() = this@PrayerServiceV2.commandExecutor
        val internalStateLiveDataPrayer: LiveData<PlayerInternalState>
            get() = this@PrayerServiceV2.internalStateLiveDataPrayer
    }

    companion object {
        private const val PRAYER_NOTIFICATION_ID = 104
        private const val PRAYER_MEDIA_SESSION_TAG = "PRAYER_MEDIA_SESSION_TAG"
        private const val ARG_URI = "ARG_URI"
        private const val ARG_AUTO_PLAY = "ARG_AUTO_PLAY"
        private const val ARG_CONTENT_TEXT = "ARG_CONTENT_TEXT"

        /**
         * This builds the intent that handleIntent reads. A null uri is read back as an empty
         * string, and a null contentText falls back to the default text.
         */
        @MainThread
        fun newIntent(
            context: Context,
            uri: String?,
            autoPlay: Boolean,
            contentText: String?,
        ): Intent {
            val intent =
                Intent(context, PrayerServiceV2::class.java).apply {
                    putExtra(ARG_URI, uri)
                    putExtra(ARG_AUTO_PLAY, autoPlay)
                    putExtra(ARG_CONTENT_TEXT, contentText)
                }
            return intent
        }
    }
}
