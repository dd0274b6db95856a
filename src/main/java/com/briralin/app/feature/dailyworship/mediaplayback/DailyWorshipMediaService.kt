/*
 * Plays a daily worship sequence in a lifecycle service that can be both started and bound. A main
 * ExoPlayer plays each worship item's narration, video audio or downloaded file, and a second,
 * looping ExoPlayer plays an ambiance track. The intent's WorshipMediaItem supplies the item list,
 * and setUpPlayer loads the item at worshipIndex, restores any saved position and starts playback.
 * Player.Listener callbacks then advance the index, count active listening seconds and mark habits
 * complete in the in-memory user session. Bound clients get the players, LiveData state and a
 * command function that routes to handleCommand. On stop or destroy, positions are saved to
 * StorageManager, story listening time is reported, and cleanUp releases the session and both
 * players once.
 */
package com.briralin.app.feature.dailyworship.mediaplayback

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.annotation.MainThread
import androidx.annotation.OptIn
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.session.MediaSession
import com.briralin.app.data.model.worship.WorshipItem
import com.briralin.app.data.model.worship.WorshipItemType.PASSAGE
import com.briralin.app.data.model.worship.WorshipItemType.PRAYER_HABIT
import com.briralin.app.data.model.worship.WorshipItemType.REFLECTION
import com.briralin.app.data.model.worship.WorshipItemType.STORY
import com.briralin.app.data.model.worship.WorshipMediaItem
import com.briralin.app.data.model.worship.hasAmbiance
import com.briralin.app.extensions.formatToAssetsUriMp4
import com.briralin.app.feature.dailyworship.Ambiance
import com.briralin.app.feature.dailyworship.reflection.AmbianceCoordinator
import com.briralin.app.feature.gamification.GamificationNotificationsController
import com.briralin.app.feature.listen.download.DownloadTrackerManager
import com.briralin.app.feature.music.cast.CastManager
import com.briralin.app.feature.music.cast.SupportedCast
import com.briralin.core.analytics.interactor.UserPropertyAnalyticsInteractor
import com.briralin.domain.usecase.listen.mind.UpdateStoryListened
import com.briralin.model.modularized_daily_worship.DailyWorshipUserSession
import com.briralin.model.modularized_daily_worship.isComplete
import com.briralin.model.reminder.ExperienceType
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.controller.InternetConnectionDetectionController
import com.briralin.util.extension.calculateSecondsFromMillis
import com.briralin.util.extension.getParcelableExtraCompat
import com.briralin.util.extension.logException
import com.briralin.util.manager.StorageManager
import com.briralin.util.manager.UserSelectionManager
import com.briralin.util.service.DateTimeService
import io.embrace.android.embracesdk.Embrace
import java.time.OffsetDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import org.koin.android.ext.android.inject

/**
 * setUpPlayer removes this listener from mainPlayer and adds it back only after play(), so
 * repeated reloads leave exactly one registration.
 */
@OptIn(UnstableApi::class)
class DailyWorshipMediaService : LifecycleService(), Player.Listener {
    internal val internalStorageManager: StorageManager by inject()
    private val userSelectionManager: UserSelectionManager by inject()
    internal val dailyWorshipMediaAnalyticsManager: DailyWorshipMediaAnalyticsManager by inject()
    internal val userPropertyAnalyticsManager: UserPropertyAnalyticsInteractor by inject()
    internal val updateStoryListened: UpdateStoryListened by inject()
    private val dateTimeService: DateTimeService by inject()
    private val downloadManager: DownloadTrackerManager by inject()
    private val ambianceCoordinator: AmbianceCoordinator by inject()
    private val internetConnectionDetectionController: InternetConnectionDetectionController by inject()
    private val gamificationNotificationsController: GamificationNotificationsController by inject()
    internal val userAccessor: UserAccessor by inject()
    /**
     * Read once on first use, so a login change while the service runs is not seen.
     */
    private val isUserLoggedIn by lazy {
        return@lazy internalStorageManager.isUserLoggedIn()
    }

    /**
     * Created on first access, which is initMediaSession during onCreate, because the MediaSession
     * is built around this player.
     */
    private val mainPlayer by lazy { initExoPlayer() }

    /**
     * Unlike mainPlayer, it is built without setAudioAttributes, so it does not request audio
     * focus and keeps the ExoPlayer defaults.
     */
    private val ambiancePlayer by lazy { ExoPlayer.Builder(this).build() }

    /**
     * Resolved once from the coordinator's ambiance at first use; later ambiance changes arrive as
     * explicit items through changeAmbiance.
     */
    private val ambianceMediaItem by lazy { return@lazy getCurrentAmbianceMediaItem() }

    private val _playerState = MutableLiveData<DailyWorshipMediaPlayerState>()
    /**
     * Starts with a default state, so the copy calls on its value work before anything else is
     * posted.
     */
    private val _serviceState = MutableLiveData<DailyWorshipMediaServiceState?>(DailyWorshipMediaServiceState())
    private val _isLoading = MutableLiveData<Boolean>()

    /**
     * Cancelled in cleanUp; updateTimeListenedForUser runs its report and the cleanup callback in
     * this scope.
     */
    private val serviceJob = Job()
    private val serviceScope = CoroutineScope(Dispatchers.Main + serviceJob)
    /**
     * Handed to bound clients through the binder; each call runs handleCommand on the caller's
     * thread.
     */
    private val commandExecutor: (DailyWorshipMediaPlayerCommand) -> Unit = ::handleCommand

    /**
     * Empty until the first intent is handled; handleIntent uses non-emptiness to ignore every
     * later intent.
     */
    private var worshipItems: List<WorshipItem> = mutableListOf()
    internal val currentWorshipItem = MutableStateFlow<WorshipItem?>(null)

    // Emits the current worship item only while background continuity is on
    private val currentWorshipItemWhenInBackground: Flow<WorshipItem> =
        currentWorshipItem.filter { backgroundContinuity }.filterNotNull()
    /**
     * setUpPlayer appends each item it loads, so an item loaded twice appears twice; clients
     * receive this mutable flow through the binder.
     */
    private val requestCompleteWorshipItems = MutableStateFlow<List<WorshipItem>>(listOf())
    /**
     * Shared lazily in serviceScope; until first collected, its value is the logged-in user's
     * stored speed, or 1.0 when no user id exists (for example 1.5 if that user saved 1.5).
     */
    private val mediaPlaybackSpeed =
        internalStorageManager.mediaPlaybackSpeed.stateIn(
            serviceScope,
            SharingStarted.Lazily,
            userAccessor.user?.userId?.let {
                internalStorageManager.getPlaybackSpeed(it)
            } ?: 1.0f,
        )

    private var weeklyTheme: String? = null
    internal var currentDailyWorshipUserSession: DailyWorshipUserSession? = null
    /**
     * Seconds of listening for the current item; setUpPlayer resets it to 0 for every item loaded.
     */
    internal var activeListeningTime: Int = 0
    /**
     * Index into worshipItems of the item now loaded; incrementWorship advances it and onDestroy
     * persists it.
     */
    private var worshipIndex = WORSHIP_INDEX_START_POSITION
    private var currentDailyWorshipDate: OffsetDateTime? = null
    /**
     * Set by the first cleanUp so later calls from stopService and onDestroy return at once.
     */
    private var isCleanedUp = false
    internal var appSection: String? = null
    internal var isMediaStoryDurationSent = false
    /**
     * Position in seconds where the current listening segment began; the gap up to the current
     * position is what gets added to activeListeningTime.
     */
    private var startPlayingPosition: Int = 0
    /**
     * Wall-clock millis when a prayer habit's narration ended; from then, ambiance time counts as
     * listening until handleAmbiancePlayerStoppedOrPaused adds it.
     */
    private var habitWithLongRunningAmbianceAudioEndTime: Long = 0L
    private var longRunningAmbianceEndTime: Long = 0L
    private var pausedPlayingPosition: Int = 0
    private var latestListenedProgress: Int = 0
    /**
     * True after playback stops playing and false once it plays again; it decides whether the
     * trailing segment is counted at stop or destroy.
     */
    private var userPausedService = false
    /**
     * True after an explicit stop or task removal; onDestroy then clears the saved audio habit
     * position instead of storing it.
     */
    private var userStoppedService = false
    /**
     * Millis when a prayer habit paused mid-narration, or 0; calculateAndAddPauseDuration adds the
     * elapsed pause to listening time and resets it.
     */
    internal var pauseStartTime: Long = 0L

    /**
     * While true, an ended item does not auto-advance even with background continuity on.
     */
    private var isPassageContextOpened = false
    private var isDownload = false
    /**
     * When true, an ended item advances to the next one, and stories play at 1.0 speed regardless
     * of the stored speed.
     */
    internal var backgroundContinuity = false
    /**
     * Read only when isDownload is true, in setMediaItem.
     */
    private lateinit var downloadId: String
    private var castManager: CastManager? = null

    private var notificationManager: DailyWorshipMediaNotificationManager? = null
    private var mediaSession: MediaSession? = null
    private var noInternetRetryJob: Job? = null

    /**
     * Every bind runs handleIntent, but after the first intent has set worshipItems it returns
     * early; each bind gets a new binder over the same service.
     */
    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        handleIntent(intent)
        return DailyWorshipMediaServiceBinder()
    }

    /**
     * The session must exist first because the notification manager needs its platform token; if
     * session creation fails, no notification manager is made.
     */
    override fun onCreate() {
        super.onCreate()
        initMediaSession()
        initNotificationManager()
    }

    /**
     * Uses the same intent handling as binding; with a null intent, only a saved player position
     * is restored.
     */
    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int {
        handleIntent(intent)
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Removing the app's task counts as a user stop: the saved last position is cleared and
     * onDestroy will drop the saved audio habit position.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        userStoppedService = true
        clearPlayerPosition()
        stopSelf()
    }

    override fun onDestroy() {
        // Captured in seconds before cleanUp releases the player.
        latestListenedProgress = (mainPlayer.currentPosition).calculateSecondsFromMillis()

        // A prayer habit paused mid-narration still counts the pause up to now before totals are
        // sent.
        if (pauseStartTime > 0L && hasLongRunningAmbiance) calculateAndAddPauseDuration()

        // The trailing segment is added only if playback was not paused, except for prayer habits,
        // where it is always added.
        if (!userPausedService || hasLongRunningAmbiance) calculateActiveListeningTime()

        if (!userStoppedService) {
            // store current playback position before being destroyed
            internalStorageManager.apply {
                audioHabitDestroyedPosition = mainPlayer.currentPosition
                audioHabitDestroyedWorshipItemId = currentWorshipItem.value?.id
            }
        } else {
            internalStorageManager.apply {
                audioHabitDestroyedPosition = 0L
                audioHabitDestroyedWorshipItemId = null
            }
        }
        // Persisted so the next setUpPlayer resumes at this item.
        internalStorageManager.worshipIndexDestroyedPosition = worshipIndex
        // When narration already ended, a non-prayer item sent its done event in
        // onPlaybackStateChanged; prayer habits deferred theirs there, so it is sent here.
        if (hasLongRunningAmbiance || mainPlayer.playbackState != Player.STATE_ENDED) sendDailyWorshipHabitDone()

        // For a logged-in user the report runs in a coroutine dispatched to Main, so cleanUp and
        // the player release happen after super.onDestroy returns.
        if (!isMediaStoryDurationSent) {
            // Before ending this service, we update the time media story was listened to by the user.
            updateTimeListenedForUser(activeListeningTime, latestListenedProgress) {
                cleanUp()
            }
        } else {
            cleanUp()
        }

        super.onDestroy()
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            // the narrator audio has started playing.
            onPlayerPlaying()
        } else {
            // the narrator audio has paused.
            onPlayerPaused()
        }
    }

    /**
     * Only source errors start a retry, and only one loop at a time: it polls the network every 5
     * seconds, then prepares and plays again. onPlayerPlaying clears the job reference, so a later
     * source error can retry again; other error types are not handled here.
     */
    override fun onPlayerError(error: PlaybackException) {
        if ((error as ExoPlaybackException).type == ExoPlaybackException.TYPE_SOURCE &&
            noInternetRetryJob == null
        ) {
            _isLoading.value = true
            noInternetRetryJob =
                lifecycleScope.launch {
                    while (!internetConnectionDetectionController.isNetworkAvailable()) {
                        delay(NO_INTERNET_RETRY_INTERVAL)
                    }
                    _isLoading.value = false
                    mainPlayer.prepare()
                    mainPlayer.play()
                }
        }
    }

    /**
     * Each READY, including readiness after a seek, marks the current item's habit complete in the
     * session.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> {
                // the narrator audio is in ready state to play.
                _playerState.value = DailyWorshipMediaPlayerState.PlaybackReady
                updateInternalUserSessionHabitCompletionStatus()
            }
            Player.STATE_ENDED -> {
                // the narrator audio has ended.
                cancelGamificationRemindersIfDWCompleted()
                // The last segment is added before the done event reads activeListeningTime.
                calculateActiveListeningTime()
                // A prayer habit's ambiance keeps running after narration ends, so its done event
                // is deferred and the end time is kept to count the extra ambiance seconds.
                if (hasLongRunningAmbiance) {
                    habitWithLongRunningAmbianceAudioEndTime = System.currentTimeMillis()
                } else {
                    sendDailyWorshipHabitDone()
                }
                // With background continuity on and no passage context open, the next item loads;
                // otherwise clients see PlaybackEnded.
                if (backgroundContinuity && !isPassageContextOpened) {
                    incrementWorship()
                } else {
                    _playerState.value = DailyWorshipMediaPlayerState.PlaybackEnded
                }
            }
        }
    }

    /** Cancels Keep It Free notifications when the daily worship session is complete
     * and, if the session is today's, reschedules the Streak Lost reminder.
     * */
    private fun cancelGamificationRemindersIfDWCompleted() {
        // If DW session is complete
        if (currentDailyWorshipUserSession?.isComplete() == true) {
            // cancel Keep It Free notifications.
            gamificationNotificationsController.cancelNotifications(
                baseContext,
                listOf(ExperienceType.KEEP_IT_FREE),
            )

            // if daily worship date viewed is today
            if (currentDailyWorshipDate?.let { dateTimeService.isToday(it) } == true) {
                // cancel and reschedule the Streak Lost reminder
                val streakLostType = ExperienceType.STREAK_LOST
                gamificationNotificationsController.cancelNotifications(
                    baseContext,
                    listOf(streakLostType),
                )
                gamificationNotificationsController.scheduleNotifications(
                    baseContext,
                    listOf(streakLostType),
                )
            }
        }
    }

    /**
     * Closes the segment at the old position and opens a new one at the new position, so
     * jumped-over time is not counted. Example: playing from 10 s, seeking at 40 s to 120 s adds
     * 30 and sets the start to 120. Only seeks post Discontinued.
     */
    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int,
    ) {
        pausedPlayingPosition = (oldPosition.positionMs).calculateSecondsFromMillis()

        if (!userPausedService) activeListeningTime += (pausedPlayingPosition - startPlayingPosition)

        startPlayingPosition = (newPosition.positionMs).calculateSecondsFromMillis()

        if (reason == Player.DISCONTINUITY_REASON_SEEK) {
            _playerState.value = DailyWorshipMediaPlayerState.Discontinued
        }
    }

    /**
     * The lock and the static activeMediaSession keep one session per process under the fixed id,
     * because Media3 rejects building a second session with an id already in use. Any session left
     * by another instance is released first; if building still fails, the error is logged and the
     * service stops.
     */
    private fun initMediaSession() {
        synchronized(sessionLock) {
            activeMediaSession?.let {
                try {
                    it.release()
                } catch (e: Exception) {
                    // Ignore release failures
                }
                activeMediaSession = null
            }
            mediaSession?.let {
                try {
                    it.release()
                } catch (e: Exception) {
                    // Ignore release failures
                }
                mediaSession = null
            }
            try {
                mediaSession =
                    MediaSession.Builder(this, mainPlayer)
                        .setId(DAILY_WORSHIP_MEDIA_SESSION_TAG)
                        .build()
                activeMediaSession = mediaSession
            } catch (e: IllegalStateException) {
                Embrace.getInstance().logException(e, "Error creating MediaSession")
                stopSelf()
            }
        }
    }

    /**
     * Without a session token, notificationManager stays null and every notification call below
     * does nothing.
     */
    private fun initNotificationManager() {
        mediaSession?.platformToken?.let { token ->
            notificationManager =
                DailyWorshipMediaNotificationManager(
                    context = this,
                    sessionToken = token,
                    notificationListener = DailyWorshipMediaNotificationListener(this),
                )
        }
    }

    /**
     * Zero means no saved position, which restorePlayerPosition skips.
     */
    private fun clearPlayerPosition() {
        internalStorageManager.playerLastPosition = 0L
    }

    /**
     * Stored in milliseconds, which restorePlayerPosition later passes to seekTo.
     */
    private fun savePlayerPosition() {
        internalStorageManager.playerLastPosition = mainPlayer.currentPosition
    }

    /**
     * Source precedence is the downloaded copy, then the audio URL, then the video upload URL;
     * with none of these, no media is set on the player.
     */
    private fun setMediaItem() {
        val audioUrl = currentWorshipItem.value?.audio
        val video = currentWorshipItem.value?.video

        when {
            isDownload -> {
                // Play downloaded content from the download cache
                val mediaItem = MediaItem.fromUri(downloadManager.getDownloadUriFromId(downloadId))
                // The cache data source lets playback read the downloaded bytes rather than the
                // network.
                val mediaSource =
                    ProgressiveMediaSource.Factory(downloadManager.cacheDataSource)
                        .createMediaSource(mediaItem)
                mainPlayer.setMediaSource(mediaSource)
            }
            audioUrl != null -> {
                val mediaItem = MediaItem.fromUri(audioUrl)
                mainPlayer.setMediaItem(mediaItem)
            }
            video != null -> {
                val mediaItem = MediaItem.fromUri(video.uploadUrl)
                mainPlayer.setMediaItem(mediaItem)
            }
        }
    }

    /**
     * Prepared and looping but not started; onPlayerPlaying starts it alongside narration. It is
     * silent when the item carries its own background music.
     */
    private fun initAmbiancePlayer() {
        ambiancePlayer.apply {
            setMediaItem(ambianceMediaItem)
            playWhenReady = false
            repeatMode = Player.REPEAT_MODE_ALL
            volume =
                if (currentWorshipItem.value?.hasBackgroundMusic == true) {
                    NO_VOLUME
                } else {
                    internalStorageManager.ambianceVolume
                }
            prepare()
        }
    }

    /**
     * Starts the new track at once only if narration is playing or has reached its end; otherwise
     * onPlayerPlaying starts it later.
     */
    private fun changeAmbiance(mediaItem: MediaItem): ExoPlayer {
        ambiancePlayer.apply {
            setMediaItem(mediaItem)
            repeatMode = Player.REPEAT_MODE_ALL
            playWhenReady = false
            prepare()
            if (mainPlayer.isPlaying || mainPlayer.contentPosition >= mainPlayer.duration) {
                play()
            }
        }
        return ambiancePlayer
    }

    /**
     * Passing true lets ExoPlayer handle audio focus, pausing narration when another app takes
     * focus.
     */
    private fun initExoPlayer(): ExoPlayer =
        ExoPlayer.Builder(this).build().apply {
            setAudioAttributes(
                AudioAttributes.DEFAULT,
                true, // handle audio focus
            )
        }

    /**
     * Only the first intent with items is used; a saved position is restored before parsing so
     * setUpPlayer can seek to it. A non-null intent without the extra throws.
     */
    @MainThread
    private fun handleIntent(intent: Intent?) {
        if (worshipItems.isNotEmpty()) return
        restorePlayerPosition()
        if (intent == null) return
        intent.getParcelableExtraCompat(ARG_WORSHIP_MEDIA_ITEM, WorshipMediaItem::class.java)?.let {
            weeklyTheme = it.weeklyTheme
            isDownload = it.isDownload
            worshipItems = it.worshipItems
            downloadId = it.downloadId
            currentDailyWorshipUserSession = it.currentDailyWorshipUserSession
            appSection = it.appSection
            setUpPlayer()
        } ?: throw IllegalArgumentException("Cannot start service with no worships.")
    }

    /**
     * Pause and Play act only on mainPlayer; the ambiance follows through onIsPlayingChanged.
     */
    internal fun handleCommand(command: DailyWorshipMediaPlayerCommand) {
        when (command) {
            DailyWorshipMediaPlayerCommand.Stop -> {
                stopService()
            }
            DailyWorshipMediaPlayerCommand.SetUpBackgroundContinuity -> {
                backgroundContinuity = true
            }
            DailyWorshipMediaPlayerCommand.StopBackgroundContinuity -> {
                backgroundContinuity = false
            }
            is DailyWorshipMediaPlayerCommand.ChangeMediaItem -> {
                changeAmbiance(command.mediaItem)
            }
            DailyWorshipMediaPlayerCommand.Pause -> {
                mainPlayer.pause()
            }
            DailyWorshipMediaPlayerCommand.Play -> {
                mainPlayer.play()
            }
            is DailyWorshipMediaPlayerCommand.ChangeNarrator -> {
                // The index is reset to the start, but setUpPlayer still prefers a stored
                // destroyed index if one is pending.
                worshipItems = command.worshipItems
                worshipIndex = WORSHIP_INDEX_START_POSITION
                setUpPlayer()
                castManager?.loadRemoteMedia(SupportedCast.ContentWorshipItem(currentWorshipItem.value), true)
                // While casting, local ambiance is silenced so only the remote device is heard.
                if (castManager?.isCastSessionActive() == true) ambiancePlayer.volume = NO_VOLUME
            }
            DailyWorshipMediaPlayerCommand.PassageContextOpened -> {
                isPassageContextOpened = true
            }
            DailyWorshipMediaPlayerCommand.PassageContextClosed -> {
                isPassageContextOpened = false
            }
            DailyWorshipMediaPlayerCommand.StopNotificationAndMainPlayer -> {
                // Narration pauses and the notification hides, while ambiance keeps playing.
                notificationManager?.hideNotification()
                mainPlayer.pause()
                ambiancePlayer.play()
            }
            DailyWorshipMediaPlayerCommand.Mute -> {
                mainPlayer.volume = NO_VOLUME
                ambiancePlayer.volume = NO_VOLUME
            }
            DailyWorshipMediaPlayerCommand.Unmute -> {
                // Restores both stored volumes, undoing Mute or muteAudioPlayers.
                mainPlayer.volume = internalStorageManager.narratorVolume
                ambiancePlayer.volume = internalStorageManager.ambianceVolume
            }
            DailyWorshipMediaPlayerCommand.RestartWorshipPlayer ->{
                // Seeking to 0 fires onPositionDiscontinuity, which closes the current listening
                // segment.
                mainPlayer.seekTo(0)
            }
        }
    }

    /**
     * storyLastPosition is in seconds and is compared with the story duration in the same unit.
     * Example: duration 300 and last 297 leaves 3 s to the end, so it restarts at 0; last 120
     * becomes 120000 ms. It overrides any position restored by restorePlayerPosition.
     */
    private fun restoreStoryPlayerPosition() {
        val storyItem = currentWorshipItem.value?.takeIf {
            it.type == STORY
        } ?: return
        storyItem.storyArgs?.let { storyPayload ->
            storyPayload.storyLastPosition.takeIf {
                it != 0L
            }?.let { storyLastPlayingPositionInSeconds ->
                // used story's last playing position
                val storyLastPlayingPositionInMillis =
                    if (storyLastPlayingPositionInSeconds <= 5L ||
                        // within 5 seconds of the start or the end, the story restarts from the beginning
                        storyItem.duration - storyLastPlayingPositionInSeconds <= 5L
                    ) {
                        0L
                    } else {
                        storyLastPlayingPositionInSeconds * 1000
                    }
                _serviceState.value = _serviceState.value?.copy(
                    lastPosition = storyLastPlayingPositionInMillis,
                )
            }
        }
    }

    /**
     * Reads a saved position once, puts it in the service state for setUpPlayer to seek to, then
     * clears it from storage.
     */
    private fun restorePlayerPosition() {
        internalStorageManager.playerLastPosition.takeIf {
            it != 0L
        }?.let {
            _serviceState.value =
                _serviceState.value?.copy(
                    lastPosition = it,
                )
            clearPlayerPosition()
            // A restored position sets the analytics manager's already-logged flag.
            dailyWorshipMediaAnalyticsManager.areDailyWorshipEventsAlreadyLogged = true
        }
    }

    private fun setUpPlayer() {
        activeListeningTime = 0

        // Set the narrator playback speed
        lifecycleScope.launch(Dispatchers.Main) {
            val playbackSpeed =
                if (backgroundContinuity && currentWorshipItem.value?.type == STORY) {
                    1.0f
                } else {
                    mediaPlaybackSpeed.value
                }
            // Update narrator voice playback rate
            mainPlayer.setPlaybackSpeed(playbackSpeed)
        }

        with(internalStorageManager) {
            // The stored index is used once and then reset. Example: stored 3 with 3 items is out
            // of range, so playback starts at 0; stored 2 with 4 items resumes at 2 and marks
            // items 0 and 1 complete.
            if (worshipIndexDestroyedPosition != WORSHIP_INDEX_START_POSITION) {
                worshipIndex = if (worshipIndexDestroyedPosition < worshipItems.size) {
                    worshipIndexDestroyedPosition
                } else {
                    // If the stored index is out of range of the worship items
                    WORSHIP_INDEX_START_POSITION
                }
                worshipIndexDestroyedPosition = WORSHIP_INDEX_START_POSITION
                restoreCurrentDailySession(worshipIndex)
            }
        }
        currentWorshipItem.value = worshipItems[worshipIndex]
        val currentItem = currentWorshipItem.value!!

        // Records every item handed to the player for bound clients.
        requestCompleteWorshipItems.update { items ->
            items + currentItem
        }
        val restoredServiceState =
            _serviceState.value?.copy(currentWorshipItem = currentItem)
        _serviceState.value = restoredServiceState
        restoreStoryPlayerPosition()
        // The old source is stopped and cleared and the listener detached before the new item is
        // set up.
        mainPlayer.stop()
        mainPlayer.clearMediaItems()
        mainPlayer.removeListener(this)
        ambiancePlayer.stop()

        // init Ambience when current worship item show ambience
        if (currentItem.hasAmbiance) initAmbiancePlayer()
        setMediaItem()
        // Casting silences local narration; audio-only reflections, stories and prayer habits use
        // the stored narrator volume; anything else plays at full volume.
        mainPlayer.volume = if (castManager?.isCastSessionActive() == true) {
            NO_VOLUME
        } else if (currentItem.video == null &&
            (currentItem.type == REFLECTION || currentItem.type == STORY || currentItem.type == PRAYER_HABIT)

        ) {
            internalStorageManager.narratorVolume
        } else {
            1.0f
        }
        mainPlayer.prepare()
        // lastPosition is 0 unless a player or story position was restored, and it is cleared
        // right after so it applies only once.
        with(_serviceState.value) {
            this?.let {
                mainPlayer.seekTo(it.lastPosition)
                _serviceState.value = it.copy(lastPosition = 0L)
            }
        }

        // Restore the audio habit position saved when the service was destroyed
        internalStorageManager.let {
            val audioHabitDestroyedPosition = it.audioHabitDestroyedPosition
            // Applies only when the saved position belongs to this same item, and it is cleared
            // either way, so it is used at most once.
            if (audioHabitDestroyedPosition != AUDIO_HABIT_INITIAL_POSITION &&
                it.audioHabitDestroyedWorshipItemId == currentItem.id
            ) {
                mainPlayer.seekTo(audioHabitDestroyedPosition)
            }
            it.audioHabitDestroyedPosition = AUDIO_HABIT_INITIAL_POSITION
            it.audioHabitDestroyedWorshipItemId = null
        }
        mainPlayer.play()
        // The listener is attached after play(), once the source and seeks are in place.
        mainPlayer.addListener(this)

        dailyWorshipMediaAnalyticsManager.sendDailyWorshipStartEvent(
            currentItem,
            currentItem.isPrayerHabitRead,
            currentDailyWorshipDate,
            appSection,
        )

        // Passage items count toward the passage-reading counter.
        if (currentItem.type == PASSAGE) incrementPassageListeningCount()

        // The loaded item is marked complete in the session right away; READY marks it again.
        updateInternalUserSession(currentItem)

        notificationManager?.apply {
            setCurrentWorship(currentItem)
            showNotificationForPlayer(mainPlayer)
        }

        // Non-story items under background continuity are also sent to an active cast session.
        if (backgroundContinuity && currentItem.type != STORY) {
            castManager?.loadRemoteMedia(SupportedCast.ContentWorshipItem(currentItem))
        }
    }

    /**
     * Marks every item before the resumed index as completed. Example: index 2 marks the habits of
     * items 0 and 1; index 0 changes nothing.
     */
    private fun restoreCurrentDailySession(previousListeningPosition: Int) {
        if (previousListeningPosition != 0) {
            currentDailyWorshipUserSession?.let { session ->
                val completedHabitIds = mutableSetOf<String>()
                repeat(previousListeningPosition) { position ->
                    completedHabitIds.add(worshipItems[position].id)
                }

                val updatedHabitStatuses =
                    session.habitStatuses.map { status ->
                        if (status.habitId in completedHabitIds) {
                            status.copy(isCompleted = true)
                        } else {
                            status
                        }
                    }

                currentDailyWorshipUserSession = session.copy(habitStatuses = updatedHabitStatuses)
            }
        }
    }

    private fun stopService() {
        // Set before stopSelf so onDestroy clears the saved audio habit position instead of
        // storing it.
        userStoppedService = true
        clearPlayerPosition()
        latestListenedProgress = (mainPlayer.currentPosition).calculateSecondsFromMillis()
        if (!userPausedService) calculateActiveListeningTime()
        // updateTimeListenedForUser sets isMediaStoryDurationSent for logged-in users, so
        // onDestroy then calls cleanUp directly, and cleanUp's guard makes that second call return
        // at once.
        if (!isMediaStoryDurationSent) {
            updateTimeListenedForUser(activeListeningTime, latestListenedProgress) {
                cleanUp()
            }
        } else {
            cleanUp()
        }
        stopForeground(Service.STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    /**
     * Integer division drops the remainder; a 7.9 s pause adds 7.
     */
    internal fun calculateAndAddPauseDuration() {
        // Convert the pause duration from milliseconds to seconds
        val pauseDurationInSeconds = (System.currentTimeMillis() - pauseStartTime) / 1000

        // Add the calculated pause duration to the total active listening time
        activeListeningTime += pauseDurationInSeconds.toInt()

        // Reset the pause start time for the next interaction
        pauseStartTime = 0L
    }

    /**
     * When narration has ended, isPlaying also turns false, but the ENDED branch already counted
     * time, so none of this runs.
     */
    private fun onPlayerPaused() {
        userPausedService = true

        // Pause time is recorded only for prayer habits still mid-narration; on resume it is added
        // to listening time.
        if (hasLongRunningAmbiance && mainPlayer.playbackState != Player.STATE_ENDED) {
            pauseStartTime = System.currentTimeMillis()
        }

        with(mainPlayer) {
            if (playbackState != Player.STATE_ENDED) {
                calculateActiveListeningTime()
                // pause the ambience player if there is an ambience track
                if (currentWorshipItem.value?.hasAmbiance == true) {
                    ambiancePlayer.pause()
                }
                _playerState.value = DailyWorshipMediaPlayerState.IsNotPlaying
            }
        }
    }

    /**
     * Clearing noInternetRetryJob lets a later source error start a new retry loop.
     */
    private fun onPlayerPlaying() {
        userPausedService = false

        if (pauseStartTime > 0L && hasLongRunningAmbiance) {
            calculateAndAddPauseDuration()
        }
        startPlayingPosition = (mainPlayer.currentPosition).calculateSecondsFromMillis()
        // play the ambience player if there is an ambience track
        if (currentWorshipItem.value?.hasAmbiance == true) {
            ambiancePlayer.play()
        }
        noInternetRetryJob = null
        _isLoading.value = false
        _playerState.value = DailyWorshipMediaPlayerState.IsPlaying
    }

    /**
     * Adds the seconds played since the last start position to the active listening time
     * and returns the updated total.
     */
    fun calculateActiveListeningTime(): Int {
        // The segment is closed and reopened at the current position, so calling twice in a row
        // adds nothing. Example: start 30 s, now 75 s adds 45 and moves the start to 75.
        pausedPlayingPosition = (mainPlayer.currentPosition).calculateSecondsFromMillis()

        activeListeningTime += pausedPlayingPosition - startPlayingPosition

        startPlayingPosition = pausedPlayingPosition

        return activeListeningTime
    }

    /**
     * Read-only views over the mutable state, also offered through the binder.
     */
    val playerState: LiveData<DailyWorshipMediaPlayerState> = _playerState
    val serviceState: LiveData<DailyWorshipMediaServiceState?> = _serviceState
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * A null manager turns off the cast handling in handleCommand and setUpPlayer.
     */
    fun setCastManager(castManager: CastManager?) {
        this.castManager = castManager
    }

    /**
     * Gives a bound client direct access to the service, both players, state streams and the
     * command function.
     */
    inner class DailyWorshipMediaServiceBinder : Binder() {
        val service: DailyWorshipMediaService
            get() = this@DailyWorshipMediaService
        val ambiancePlayer: ExoPlayer
            get() = this@DailyWorshipMediaService.ambiancePlayer
        val mainPlayer: ExoPlayer
            get() = this@DailyWorshipMediaService.mainPlayer
        val serviceState: LiveData<DailyWorshipMediaServiceState?>
            get() = this@DailyWorshipMediaService.serviceState
        val playerState: LiveData<DailyWorshipMediaPlayerState>
            get() = this@DailyWorshipMediaService.playerState
        val commandExecutor: (DailyWorshipMediaPlayerCommand) -> Unit
            get() = this@DailyWorshipMediaService.commandExecutor
        val requestCompleteWorshipItems: MutableStateFlow<List<WorshipItem>>
            get() = this@DailyWorshipMediaService.requestCompleteWorshipItems
        val isLoading: LiveData<Boolean>
            get() = this@DailyWorshipMediaService.isLoading

        /**
         * Sets both players' volumes to 0 without touching the stored volumes, which Unmute
         * reapplies.
         */
        fun muteAudioPlayers() {
            mainPlayer.volume = NO_VOLUME
            ambiancePlayer.volume = NO_VOLUME
        }
    }

    /**
     * For a logged-out user, the callback runs right away and the sent flag stays false. Otherwise
     * the flag is set before launching, and only a story item is reported; the callback runs after
     * the report finishes.
     */
    private fun updateTimeListenedForUser(
        duration: Int,
        lastProgress: Int,
        doOnEnd: (() -> Unit)? = null,
    ) {
        if (!isUserLoggedIn) {
            doOnEnd?.invoke()
            return
        }
        isMediaStoryDurationSent = true
        serviceScope.launch {
            currentWorshipItem.value?.takeIf { it.type == STORY }?.let { worshipItem ->
                updateStoryListened(worshipItem.id, duration, lastProgress)
            }
            doOnEnd?.invoke()
        }
    }

    /**
     * Releases the session under the shared lock and clears the static reference only if it still
     * points to this instance's session, so a newer instance's session stays registered.
     */
    private fun cleanUp() {
        if (isCleanedUp) return // Prevent double cleanup
        isCleanedUp = true

        serviceScope.cancel()
        synchronized(sessionLock) {
            mediaSession?.apply {
                try {
                    release()
                } catch (e: Exception) {
                    // Ignore release failures
                }
                if (activeMediaSession === this) {
                    activeMediaSession = null
                }
                mediaSession = null
            }
        }

        // Post-cleanup tasks
        notificationManager?.hideNotification()
        mainPlayer.release()
        ambiancePlayer.release()
    }

    /**
     * Marks the current item's habit as completed; a null session stays null.
     */
    private fun updateInternalUserSessionHabitCompletionStatus() {
        val item = currentWorshipItem.value ?: return

        currentDailyWorshipUserSession =
            currentDailyWorshipUserSession?.let { session ->
                val updatedHabitStatuses =
                    session.habitStatuses.map { status ->
                        if (status.habitId == item.id) {
                            status.copy(isCompleted = true)
                        } else {
                            status
                        }
                    }
                session.copy(habitStatuses = updatedHabitStatuses)
            }
    }

    /**
     * A session with no status for this item is copied unchanged.
     */
    private fun updateInternalUserSession(worshipItemToComplete: WorshipItem) {
        currentDailyWorshipUserSession?.let { session ->
            val updatedHabitStatuses = getUpdatedHabitStatuses(session.habitStatuses, worshipItemToComplete)
            currentDailyWorshipUserSession = session.copy(habitStatuses = updatedHabitStatuses)
        }
    }

    private fun getUpdatedHabitStatuses(
        habitStatuses: List<DailyWorshipUserSession.HabitStatus>,
        worshipItemToComplete: WorshipItem,
    ): List<DailyWorshipUserSession.HabitStatus> {
        // Matches habits to the item by id; statuses for other habits are kept as they are.
        return habitStatuses.map { status ->
            if (status.habitId == worshipItemToComplete.id) {
                status.copy(isCompleted = true)
            } else {
                status
            }
        }
    }

    /**
     * Called only under background continuity. Example: with 4 items, index 3 ends the sequence,
     * saves the position and moves the notification to the ambiance player; index 1 loads item 2.
     */
    private fun incrementWorship() {
        if (worshipIndex == worshipItems.size - 1) {
            _playerState.value = DailyWorshipMediaPlayerState.PlaybackEnded
            if (backgroundContinuity) {
                savePlayerPosition()
            }
            switchPlayer()
        } else {
            worshipIndex++
            setUpPlayer()
        }
    }

    /**
     * Only an item with ambiance moves the notification to the still-playing ambiance player, with
     * the chronometer hidden.
     */
    private fun switchPlayer() {
        currentWorshipItem.value?.takeIf {
            it.hasAmbiance
        }?.also {
            notificationManager?.run {
                showNotificationForPlayer(ambiancePlayer)
                shouldShowChronometer(false)
            }
        }
    }

    /**
     * For prayer habits, ambiance time since narration ended is added first; stories never send a
     * done event. The date sent is the session's date, not currentDailyWorshipDate.
     */
    private fun sendDailyWorshipHabitDone() {
        if (hasLongRunningAmbiance) {
            handleAmbiancePlayerStoppedOrPaused()
        }
        currentWorshipItem.value?.takeUnless {
            it.type == STORY
        }?.let { worshipItem ->
            dailyWorshipMediaAnalyticsManager.sendDailyWorshipDoneEvent(
                currentWorshipItem = worshipItem,
                duration = activeListeningTime,
                isDailyWorshipComplete = isDailyWorshipCompleted(),
                currentDailyWorshipDate = this@DailyWorshipMediaService.currentDailyWorshipUserSession?.sessionDate,
                appSection = appSection,
            )
        }
    }

    /**
     * Example: narration ended at T and this runs at T plus 95400 ms, so 95 s is added. Both times
     * reset to 0 afterwards, so a second call adds nothing.
     */
    private fun handleAmbiancePlayerStoppedOrPaused() {
        if (hasLongRunningAmbiance && habitWithLongRunningAmbianceAudioEndTime > 0L) {
            longRunningAmbianceEndTime = System.currentTimeMillis()
            val ambiancePlayDurationSeconds =
                ((longRunningAmbianceEndTime - habitWithLongRunningAmbianceAudioEndTime) / 1000).toInt()
            if (ambiancePlayDurationSeconds > 0) activeListeningTime += ambiancePlayDurationSeconds
            habitWithLongRunningAmbianceAudioEndTime = 0L
            longRunningAmbianceEndTime = 0L
        }
    }

    /**
     * Passage reading is counted only for a known user who has not yet seen the "verse" tutorial.
     */
    private fun incrementPassageListeningCount() {
        userSelectionManager.let { manager ->
            internalStorageManager.user?.userId?.let { userId ->
                if (!manager.getHasUserSeenTutorial(userId, "verse"))
                    manager.incrementUserPassageReadingCount(userId)
            }
        }
    }

    companion object {
        private const val ARG_WORSHIP_MEDIA_ITEM = "ARG_WORSHIP_MEDIA_ITEM"
        private const val DAILY_WORSHIP_MEDIA_SESSION_TAG = "DAILY_WORSHIP_MEDIA_SESSION_TAG"
        const val WORSHIP_INDEX_START_POSITION = 0
        const val AUDIO_HABIT_INITIAL_POSITION = 0L
        private const val NO_VOLUME = 0.0f
        /**
         * Milliseconds between network checks in onPlayerError.
         */
        private const val NO_INTERNET_RETRY_INTERVAL = 5000L

        /**
         * Shared by every instance, so session creation and release never overlap across
         * instances.
         */
        private val sessionLock = Any()

        /**
         * The last session built by any instance; initMediaSession releases it before building a
         * new one.
         */
        @Volatile
        private var activeMediaSession: MediaSession? = null

        /**
         * Builds the intent that handleIntent expects; without this extra, handleIntent throws.
         */
        @MainThread
        fun newIntent(
            context: Context,
            worshipMediaItem: WorshipMediaItem,
        ): Intent {
            return Intent(context, DailyWorshipMediaService::class.java).apply {
                putExtra(ARG_WORSHIP_MEDIA_ITEM, worshipMediaItem)
            }
        }
    }

    /**
     * Prayer habits are the items whose ambiance runs past the narration and is counted as
     * listening time.
     */
    internal val hasLongRunningAmbiance
        get() = currentWorshipItem.value?.type == PRAYER_HABIT
    internal fun isDailyWorshipCompleted() = currentDailyWorshipUserSession?.isComplete() == true
    /**
     * Turns the coordinator's current ambiance id into an assets MP4 URI.
     */
    private fun getCurrentAmbianceMediaItem(): MediaItem =
        MediaItem.fromUri(
            Ambiance.getAmbianceForId(ambianceCoordinator.getCurrentAmbianceResourceId()).formatToAssetsUriMp4(),
        )
}
