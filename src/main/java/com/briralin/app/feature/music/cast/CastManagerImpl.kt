/*
 * Links the app to a Cast session and mirrors local playback onto it. initCast records the connect
 * and disconnect callbacks and fetches the shared CastContext asynchronously. Once the context
 * arrives, the session listener is attached and a session that is already running counts as
 * connected. While connected, the bound ExoPlayer is muted and loadRemoteMedia sends the content
 * from the player's position and play state; play, pause, seek and volume calls go to the remote
 * client. currentActiveItem remembers what was sent, so the same content is not loaded twice, and
 * it is cleared on disconnect or cleanUp.
 */
package com.briralin.app.feature.music.cast

import android.content.Context
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.media3.exoplayer.ExoPlayer
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaSeekOptions
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.images.WebImage
import com.google.android.gms.tasks.Task

/**
 * Google Cast behind the players' screens. Casting needs Google Play services: where they are
 * missing isCastSupported() is false and every call leaves the local player alone.
 */
class CastManagerImpl(private val context: Context) : CastManager {

    /**
     * Null until the shared instance has loaded, and it stays null where Play services are
     * missing; most calls below then skip the cast side.
     */
    private var castContext: CastContext? = null
    /**
     * Replaced on each initCast call, even before the context exists, so later session changes
     * reach the latest callbacks.
     */
    private var onAppConnected: (() -> Unit)? = null
    private var onAppDisconnected: (() -> Unit)? = null
    /**
     * Set by bindPlayerWithCurrentCastSession; its position and playWhenReady seed each remote
     * load.
     */
    private var player: ExoPlayer? = null
    /**
     * Null after a disconnect or cleanUp, so the next load of the same content is not skipped.
     */
    private var currentActiveItem: SupportedCast? = null

    /**
     * Started and resumed sessions count as connected, and ended and suspended ones as
     * disconnected; the other events are ignored.
     */
    private val sessionManagerListener = object : SessionManagerListener<CastSession> {
        override fun onSessionStarted(session: CastSession, sessionId: String) = onConnected()
        override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) = onConnected()
        override fun onSessionEnded(session: CastSession, error: Int) = onDisconnected()
        override fun onSessionSuspended(session: CastSession, reason: Int) = onDisconnected()
        override fun onSessionStarting(session: CastSession) = Unit
        override fun onSessionStartFailed(session: CastSession, error: Int) = Unit
        override fun onSessionEnding(session: CastSession) = Unit
        override fun onSessionResuming(session: CastSession, sessionId: String) = Unit
        override fun onSessionResumeFailed(session: CastSession, error: Int) = Unit
    }

    /**
     * Read again on each access, so it reflects whichever session the framework holds at that
     * moment.
     */
    private val castSession: CastSession?
        get() = castContext?.sessionManager?.currentCastSession

    override fun attachSessionManagerListener() {
        castContext?.sessionManager
            ?.addSessionManagerListener(sessionManagerListener, CastSession::class.java)
    }

    override fun removeSessionManagerListener() {
        castContext?.sessionManager
            ?.removeSessionManagerListener(sessionManagerListener, CastSession::class.java)
    }

    override fun initCast(onAppConnected: (() -> Unit)?, onAppDisconnected: (() -> Unit)?) {
        this.onAppConnected = onAppConnected
        this.onAppDisconnected = onAppDisconnected
        // Returning when a context already exists keeps the listener from being added twice, while
        // the new callbacks still replace the old ones.
        if (!isCastSupported() || castContext != null) return
        // The shared instance arrives asynchronously, and its result is handled on the main thread
        // through the main executor.
        CastContext.getSharedInstance(context, ContextCompat.getMainExecutor(context))
            .addOnCompleteListener(::onCastTaskComplete)
    }

    private fun onCastTaskComplete(task: Task<CastContext>) {
        // A failed load leaves castContext null, so a later initCast call tries again.
        if (!task.isSuccessful) return
        castContext = task.result
        attachSessionManagerListener()
        // A session that was running before the context loaded fires no start event, so it is
        // handled here.
        if (isCastSessionActive()) onConnected()
    }

    override fun isCastSupported(): Boolean =
        GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

    override fun isCastSessionActive(): Boolean = castSession?.isConnected == true

    override fun loadRemoteMedia(content: SupportedCast, forceRefresh: Boolean) {
        // Nothing is sent unless there is a connected session with a remote client.
        val client = castSession?.takeIf { it.isConnected }?.remoteMediaClient ?: return
        // The same content is loaded once, unless a reload is asked for.
        if (!forceRefresh && content == currentActiveItem) return
        // Content without audio is not sent and is not recorded as active.
        val mediaInfo = content.toMediaInfo() ?: return
        currentActiveItem = content
        // Autoplay and start time follow the local player. For example, a paused player at 42000
        // ms starts the remote copy paused at 42 s, and with no player bound it autoplays from 0.
        client.load(
            MediaLoadRequestData.Builder()
                .setMediaInfo(mediaInfo)
                .setAutoplay(player?.playWhenReady ?: true)
                .setCurrentTime(player?.currentPosition ?: 0L)
                .build()
        )
    }

    override fun updateVolume(newVolume: Float) {
        // With no connected session the volume is left untouched.
        castSession?.takeIf { it.isConnected }?.volume = newVolume.toDouble()
    }

    override fun bindPlayerWithCurrentCastSession(player: ExoPlayer?, content: SupportedCast) {
        this.player = player
        if (isCastSessionActive()) {
            // Muted so that sound comes only from the cast device while the session is on.
            player?.volume = 0f
            loadRemoteMedia(content)
        }
    }

    override fun cleanUp() {
        // Stops remote playback and forgets both the content and the player, so the next bind
        // starts from scratch.
        castSession?.remoteMediaClient?.stop()
        currentActiveItem = null
        player = null
    }

    override fun notifyCastSessionTo(shouldPlay: Boolean) {
        val client = castSession?.remoteMediaClient ?: return
        // true resumes the remote media and false pauses it; without a session nothing happens.
        if (shouldPlay) client.play() else client.pause()
    }

    override fun seek(position: Long) {
        castSession?.remoteMediaClient
            ?.seek(MediaSeekOptions.Builder().setPosition(position).build())
    }

    /**
     * Prefers the cast device's volume, then the local player's volume, then full volume 1.
     */
    override fun getVolume(): Float = castSession?.volume?.toFloat() ?: player?.volume ?: 1f

    override fun getCurrentActiveItem(): SupportedCast? = currentActiveItem

    private fun onConnected() {
        // Sound comes from the cast device while a session is on.
        player?.volume = 0f
        onAppConnected?.invoke()
    }

    private fun onDisconnected() {
        // Forgotten so that a new session loads the content again.
        currentActiveItem = null
        onAppDisconnected?.invoke()
    }

    /**
     * The audio, title, subtitle and artwork that the cast device gets for each kind of content;
     * voiced content sends its first voice-over. Null when the content has no audio.
     */
    private fun SupportedCast.toMediaInfo(): MediaInfo? {
        // Each branch gives audio, title, subtitle and image in that order, with null where a kind
        // of content has none; the destructuring takes the first four list items.
        val (audio, title, subtitle, image) = when (this) {
            is SupportedCast.ContentTrack ->
                listOf(track?.audio, track?.title, track?.artist, track?.image)
            is SupportedCast.ContentDevotional -> listOf(
                devotional?.voiceOverOptions?.firstOrNull()?.audio,
                devotional?.title, devotional?.author, null
            )
            is SupportedCast.ContentReflection -> listOf(
                reflection?.voiceOverOptions?.firstOrNull()?.audio,
                reflection?.title, reflection?.categoryName, reflection?.image
            )
            is SupportedCast.ContentPassage -> listOf(
                passage?.voiceOverOptions?.firstOrNull()?.audio,
                passage?.name, passage?.versesInterval, null
            )
            is SupportedCast.ContentPrayerHabit -> listOf(
                prayerHabit?.voiceOverOptions?.firstOrNull()?.audio,
                prayerHabit?.title, null, prayerHabit?.backgroundImageUrl
            )
            is SupportedCast.ContentTrackHabit ->
                listOf(trackHabit?.audioUrl, trackHabit?.title, trackHabit?.artist, trackHabit?.imageUrl)
            is SupportedCast.ContentEpisodeHabit -> listOf(
                episodeHabit?.audioUrl, episodeHabit?.title, episodeHabit?.artist,
                episodeHabit?.imageUrl
            )
            is SupportedCast.ContentWorshipItem ->
                listOf(worshipItem?.audio, worshipItem?.title, worshipItem?.author, null)
        }
        // Audio is required, while title, subtitle and image are added only when present.
        audio ?: return null
        val metadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MUSIC_TRACK).apply {
            title?.let { putString(MediaMetadata.KEY_TITLE, it) }
            subtitle?.let { putString(MediaMetadata.KEY_ARTIST, it) }
            image?.let { addImage(WebImage(Uri.parse(it))) }
        }
        // The audio URL serves as the content id, and every item is sent as buffered audio/mpeg.
        return MediaInfo.Builder(audio)
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setContentType("audio/mpeg")
            .setMetadata(metadata)
            .build()
    }
}
