/*
 * Runs a bound and started lifecycle service that owns one ExoPlayer for a list of tracks or
 * episodes, with a media session, a custom notification and optional forwarding to a cast device.
 * The first start or bind intent carries a PlaylistMediaItem; handleIntent copies its fields once,
 * then builds the session, the notification manager (which needs the session token) and the player
 * queue, in that order. Clients bind to get a MusicServiceBinder that exposes a command callback
 * routed through handleCommand, LiveData state and the player itself. Player.Listener callbacks
 * keep currentItem, the repeat mode and the LiveData in step with the player. Listening progress
 * and analytics are sent from these callbacks, with listened updates launched as coroutines on
 * serviceScope.
 */
package com.briralin.app.feature.music.track

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.IBinder

import androidx.annotation.MainThread
import androidx.annotation.OptIn
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import androidx.media3.ui.PlayerNotificationManager

import com.briralin.app.feature.music.cast.CastManager
import com.briralin.app.feature.music.cast.SupportedCast
import com.briralin.core.analytics.interactor.MediaPlayerAnalyticsInteractor
import com.briralin.core.analytics.interactor.UserPropertyAnalyticsInteractor
import com.briralin.core_ui.image_loading.ImageLoader
import com.briralin.domain.usecase.listen.course.UpdateEpisodeListened
import com.briralin.domain.usecase.listen.music.SetListenedTrack
import com.briralin.model.arguments.listen.EpisodeDetailArguments
import com.briralin.model.arguments.listen.ListenArguments
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.model.listen.MediaPlayerItem
import com.briralin.model.listen.Track
import com.briralin.model.listen.copy
import com.briralin.model.listen.course.Episode
import com.briralin.util.SingleLiveEvent
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.extension.getParcelableExtraCompat
import com.briralin.util.manager.StorageManager

import java.time.OffsetDateTime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

import org.koin.android.ext.android.inject

/**
 * Opts in to the Media3 APIs marked UnstableApi that are used below. The service registers itself
 * as the player's listener in setUpPlayer and removes itself before each queue reload.
 */
@OptIn(UnstableApi::class)
class MusicService :
    LifecycleService(),
    Player.Listener,
    PlayerNotificationManager.NotificationListener {

    // region Dependencies
    private val imageLoader by inject<ImageLoader>()
    /**
     * Koin resolves each injected dependency on first access, not when the service is constructed.
     */
    private val setListenedTrack by inject<SetListenedTrack>()
    private val updateEpisodeListened by inject<UpdateEpisodeListened>()
    private val userPropertyAnalyticsManager by inject<UserPropertyAnalyticsInteractor>()
    private val analyticsInteractor by inject<MediaPlayerAnalyticsInteractor>()
    /**
     * Holds the persisted playback state used across service instances: the position saved in
     * onDestroy, the last-track-finished flag, playback speed and the saved user.
     */
    private val internalStorageManager by inject<StorageManager>()
    private val userAccessor by inject<UserAccessor>()
    // endregion

    // region player entities
    private val player: ExoPlayer by lazy { initExoPlayer() }

    /**
     * Stays null until the first intent is handled; cleanUp releases it.
     */
    private var mediaSession: MediaSession? = null
    /**
     * Every use is null-safe, so calls made before setup or without a session do nothing.
     */
    private var notificationManager: MusicNotificationManager? = null
    /**
     * Supplied from outside through setCastManager; when null, nothing is forwarded to a cast
     * device.
     */
    private var castManager: CastManager? = null
    // endregion

    // region other helper fields
    var shouldMinimisedPlayerBeVisible: Boolean = true
    /**
     * Parent job of serviceScope, so cancelling the scope also cancels the closing timer and any
     * pending listened updates.
     */
    private val serviceJob = Job()
    /**
     * Runs on the main dispatcher, so coroutine bodies may touch the player and LiveData directly.
     */
    private val serviceScope = CoroutineScope(Dispatchers.Main + serviceJob)

    /**
     * When true, onDestroy stores MUSIC_INITIAL_POSITION instead of the live position, so the next
     * setup does not resume where playback stopped.
     */
    private var userStoppedService: Boolean = false
    /**
     * Set when the last entry of items reaches STATE_ENDED outside daily worship. It stops
     * stopServiceWithCleanUp and the notification callback from reporting the same end twice, and
     * it is cleared when the last item starts playing again.
     */
    private var hasLastSongEnded: Boolean = false
    /**
     * Set by a manual seek on the last item. While it is set, a later state change on that item
     * does not send a new start event.
     */
    private var wasLastSongSeeked: Boolean = false
    /**
     * Set to true by every next or previous action and reset on each media item transition.
     */
    private var wasPrevOrNextActioned: Boolean = false
    /**
     * Toggled only by commands. While true, next, previous and seek report listening only when a
     * notification player is passed in, and STATE_ENDED advances to the next item on its own.
     */
    private var backgroundContinuity: Boolean = false

    /**
     * Sixty-second timer started on pause that hides the minimised player. It is cancelled as soon
     * as playback resumes.
     */
    private var closingJob: Job? = null
    /**
     * Last listened update launched by stopServiceWithCleanUp. onDestroy waits for it before
     * cancelling serviceScope.
     */
    private var finalListenedJob: Job? = null
    // endregion

    // region server response and playing order fields
    private lateinit var itemListId: String
    /**
     * Fields from here down to initialPlaybackPositionMs are copied once from the intent and
     * passed on to the detail arguments and the analytics events.
     */
    private lateinit var itemListName: String
    /**
     * Starts from the intent and then follows the player through onRepeatModeChanged.
     */
    private lateinit var repeatMode: RepeatMode
    /**
     * Stays false unless something else assigns it; it is passed unchanged into the episode
     * arguments.
     */
    private var isEpisodeHabit: Boolean = false
    private var isTrackHabit: Boolean = false
    private var isItemListFromFavorites: Boolean = false
    private var isFromPlaylist: Boolean = false
    private var isPartOfDailyWorship: Boolean = false
    private var isShared: Boolean = false
    private var selectionScreen: String? = null
    private var selectionCategory: String? = null
    private var isPublished: Boolean? = null
    private var isFeatured: Boolean? = null
    private var datePublished: OffsetDateTime? = null
    private var dateMadeFree: OffsetDateTime? = null
    private var launchContextIdForAnalytics: String? = null
    private var isFromTodayTab: Boolean = false
    /**
     * Applied only when it is positive and no position was persisted by a previous onDestroy.
     */
    private var initialPlaybackPositionMs: Long? = null

    /**
     * Accessing this before the first intent is handled throws
     * UninitializedPropertyAccessException. After setup it is replaced on every real media item
     * transition.
     */
    lateinit var currentItem: MediaPlayerItem
        private set
    /**
     * Mirrors the player's queue in the same order, so indexes into this list equal the player's
     * media item indexes.
     */
    private var items: List<MediaPlayerItem> = listOf()
    /**
     * Full list, including items removed from items, used to compute the positions stored in
     * detail arguments.
     */
    private var allItems: List<MediaPlayerItem> = listOf()
    /**
     * Volume is only applied in setUpPlayer and is not changed afterwards here.
     */
    private var volume: Float = 1f
    // endregion

    // region livedata
    private val _serviceState = MutableLiveData<MusicServiceState>()

    /**
     * Fires true whenever the last entry of items reaches STATE_ENDED, including in daily worship
     * mode.
     */
    private val _lastItemEnded = SingleLiveEvent<Boolean>()
    // endregion

    // region interaction with the Service
    private val commandExecutor: MusicServiceCallback = ::handleCommand

    /**
     * Handed out by onBind; every getter reads the live field of the outer service, so clients
     * always see the current values.
     */
    inner class MusicServiceBinder : Binder() {
        val commandExecutor: MusicServiceCallback
            get() = this@MusicService.commandExecutor
        val internalStateLiveData: LiveData<MusicServiceState>
            get() = this@MusicService._serviceState
        val lastItemEnded: LiveData<Boolean>
            get() = this@MusicService._lastItemEnded
        val player: ExoPlayer
            get() = this@MusicService.player
        /**
         * Gives direct access to the public methods, such as refreshItems with a custom
         * invalid-item action.
         */
        val service: MusicService
            get() = this@MusicService
    }

    // region MusicPlayerCommands
    private fun handleCommand(musicPlayerCommand: MusicPlayerCommand) {
        // Maps each command to one action; commands that only set backgroundContinuity do not
        // touch the player.
        when (musicPlayerCommand) {
            MusicPlayerCommand.StopWithCleanUp -> stopServiceWithCleanUp()
            MusicPlayerCommand.Stop -> stopService()
            MusicPlayerCommand.SetUpBackgroundContinuity -> backgroundContinuity = true
            MusicPlayerCommand.StopBackgroundContinuity -> backgroundContinuity = false
            MusicPlayerCommand.Pause -> player.pause()
            // Passing null means that, under background continuity, no listening is reported
            // before moving on.
            MusicPlayerCommand.Next -> nextItem(null)
            MusicPlayerCommand.Previous -> previousItem(null)
            MusicPlayerCommand.RepeatMode -> handleRepeatMode()
            // Drops non-free items from the queue, or stops the service when the current item is
            // not free.
            MusicPlayerCommand.CheckCurrentTrackForPlus -> checkCurrentItemForPlus()
            is MusicPlayerCommand.RefreshFavoritesTracks -> refreshItems(musicPlayerCommand.newTracks)
            is MusicPlayerCommand.RefreshTracks -> refreshItems(musicPlayerCommand.newTracks) {}
            is MusicPlayerCommand.SeekTo -> { seekToTrack(musicPlayerCommand.index, null) }
        }
    }
    /**
     * Sets the service up from the first intent that carries a PlaylistMediaItem, while items is
     * still empty. Later intents only re-show the notification, so a second playlist is ignored
     * until the lists are emptied. A null intent during first setup does nothing; an intent
     * without the extra throws.
     */
    @MainThread
    private fun handleIntent(intent: Intent?) {
        if (items.isEmpty()) {
            intent?.run {
                val playlistMusicItems =
                    getParcelableExtraCompat(ARG_PLAYLIST_MEDIA_ITEM, PlaylistMediaItem::class.java)
                        ?: throw IllegalArgumentException("Cannot start service with no tracks.")
                this@MusicService.allItems = playlistMusicItems.allItems
                this@MusicService.items = playlistMusicItems.items
                // currentItemIndex indexes allItems, not items, so the starting item may be one
                // that is missing from the playable queue.
                this@MusicService.currentItem = allItems[playlistMusicItems.currentItemIndex]
                this@MusicService.itemListId = playlistMusicItems.itemListId
                this@MusicService.itemListName = playlistMusicItems.itemListName
                this@MusicService.isItemListFromFavorites =
                    playlistMusicItems.isItemListFromFavorites
                this@MusicService.isShared = playlistMusicItems.isShared
                this@MusicService.repeatMode = playlistMusicItems.repeatMode
                this@MusicService.volume = playlistMusicItems.volume
                this@MusicService.isPartOfDailyWorship = playlistMusicItems.isPartOfDailyWorship
                this@MusicService.selectionScreen = playlistMusicItems.selectionScreen
                this@MusicService.selectionCategory = playlistMusicItems.selectionCategory
                this@MusicService.isPublished = playlistMusicItems.isPublished
                this@MusicService.isFeatured = playlistMusicItems.isFeatured
                this@MusicService.datePublished = playlistMusicItems.datePublished
                this@MusicService.dateMadeFree = playlistMusicItems.dateMadeFree
                this@MusicService.isFromPlaylist = playlistMusicItems.isFromItemList
                this@MusicService.launchContextIdForAnalytics =
                    playlistMusicItems.launchContextIdForAnalytics
                this@MusicService.isFromTodayTab = playlistMusicItems.isFromTodayTab
                this@MusicService.initialPlaybackPositionMs =
                    playlistMusicItems.initialPlaybackPositionMs

                // The notification manager reads the session token, so the session must exist
                // first; setUpPlayer then shows the notification it created.
                initUpMediaSession()
                initNotificationManager()
                setUpPlayer()
            }
        } else {
            // The notification is shown again for the existing player without changing the queue.
            notificationManager?.showNotificationForPlayer(player)
        }
    }
    // endregion

    // region interaction with the Player

    fun refreshItems(
        newItems: List<MediaPlayerItem>,
        doOnInvalidItem: MusicServiceAction,
    ) {
        // Acts only when the count changes; a same-size list with different contents is ignored.
        // For example, with 5 items and 3 new ones, where the current item is at index 1 of the
        // new list, the queue is rebuilt and playback continues at index 1 from the same position.
        if (items.size != newItems.size) {
            val index = newItems.indexOfFirst { it.id == this.currentItem.id }
            // The current item is gone from the new list, so the service stops before the caller's
            // action runs.
            if (index == -1) {
                stopServiceWithCleanUp()
                doOnInvalidItem.invoke()
            } else {
                // The position is read before setMediaItems, because replacing the queue resets
                // it.
                val currentPlaybackPosition = player.currentPosition
                items = newItems
                // allItems keeps every entry and only copies the isFree value from matching new
                // items.
                allItems = allItems.map { item ->
                    newItems.find { it.id == item.id }?.let { item.copy(isFree = it.isFree) }
                        ?: item
                }
                setMediaItems()
                player.seekTo(index, currentPlaybackPosition)
            }
        }
    }

    /**
     * Compares with list equality and replaces both lists without rebuilding the player queue, so
     * the player keeps its old media items.
     */
    private fun refreshItems(newItems: List<MediaPlayerItem>) {
        if (items != newItems) {
            items = newItems
            // Unlike the public overload, matching entries are replaced completely.
            allItems = allItems.map { item -> newItems.find { it.id == item.id } ?: item }
        }
    }

    /**
     * Keeps only the free items when the current item is free; the current item passes the filter,
     * so refreshItems does not stop the service. If it is not free, the minimised player is hidden
     * and the service stops.
     */
    private fun checkCurrentItemForPlus() {
        val hideMinimisedPlayerAndStop: MusicServiceAction = {
            shouldMinimisedPlayerBeVisible = false
            stopServiceWithCleanUp()
        }
        if (currentItem.isFree) {
            items
                .filter { it.isFree }
                .let { refreshItems(it, hideMinimisedPlayerAndStop) }
        } else {
            hideMinimisedPlayerAndStop()
        }
    }

    /**
     * The session wraps the same player instance, so session and notification controls act on that
     * player.
     */
    private fun initUpMediaSession() {
        mediaSession = MediaSession.Builder(this, player)
            .setId(MUSIC_MEDIA_SESSION_TAG)
            .build()
    }

    /**
     * Does nothing when no session exists. The listener callback reports the current position as
     * not completed, but only under background continuity and only if the last song has not
     * already ended.
     */
    private fun initNotificationManager() {
        mediaSession?.let {
            notificationManager =
                MusicNotificationManager(
                    context = baseContext,
                    imageLoader = imageLoader,
                    controlDispatcher = getNotificationControlDispatcher(),
                    sessionToken = it.platformToken,
                    notificationListener = MusicNotificationListener(this) {
                        if (backgroundContinuity && !hasLastSongEnded) {
                            val duration = getCurrentItemDuration()
                            sendMusicDone(duration, false)
                            updateIsListened(duration)
                        }
                    },
                )
        }
    }

    /**
     * Returns -1 when currentItem is not in items.
     */
    private fun getCurrentItemIndex() = getItemIndex(currentItem)

    private fun getCurrentItemAllIndex() =
        allItems.indexOfFirst { it.id == currentItem.id }

    /**
     * Each media item takes its URI from audio and its media id from id. That id is how
     * onMediaItemTransition and getCurrentPlayerItem find the matching MediaPlayerItem again.
     */
    private fun setMediaItems() {
        player.setMediaItems(
            items.map {
                MediaItem.Builder()
                    .setUri(it.audio)
                    .setMediaId(it.id)
                    .build()
            }
        )
    }

    /**
     * Converts milliseconds to whole seconds by integer division, so 125900 ms becomes 125.
     */
    fun getCurrentItemDuration(player: Player = this.player) =
        player.currentPosition.toInt().div(1000)

    private fun getItemIndex(item: MediaPlayerItem) =
        items.indexOfFirst { it.id == item.id }

    /**
     * Conditions are checked in order, so a single item counts as neither first nor last. With 3
     * items and index 2, onLastItem runs. A current item missing from a queue of several items
     * (index -1) falls through to onMiddleItem.
     */
    private fun doOnItemPosition(
        onSingleItem: MusicServiceAction,
        onFirstItem: MusicServiceAction,
        onLastItem: MusicServiceAction,
        onMiddleItem: MusicServiceAction?,
    ) {
        when {
            items.size == 1 -> onSingleItem.invoke()
            getCurrentItemIndex() == 0 -> onFirstItem.invoke()
            getCurrentItemIndex() == items.size - 1 -> onLastItem.invoke()
            else -> onMiddleItem?.invoke()
        }
    }

    /**
     * Only asks the player to change; the stored field and LiveData update when the player calls
     * onRepeatModeChanged.
     */
    private fun handleRepeatMode() {
        player.repeatMode = repeatMode.next().exoPlayerRepeatMode
    }

    /**
     * Rebuilds the player queue from the copied fields and starts at the current item. The
     * listener is removed while the queue is reset and added back only after the seek. For that
     * reason the first item's transition never reaches this service, and its start event is sent
     * here.
     */
    private fun setUpPlayer() {
        // Reading value starts the lazily shared flow; until the flow emits, the speed saved for
        // the user, or 1f, is used.
        player.setPlaybackSpeed(mediaPlaybackSpeed.value)
        // The LiveData has a value from here on, so later copy calls on it are not null.
        _serviceState.value = MusicServiceState(repeatMode, currentItem = currentItem)
        with(player) {
            stop()
            clearMediaItems()
            removeListener(this@MusicService)
            setMediaItems()
            setVolume(this@MusicService.volume)
            repeatMode = this@MusicService.repeatMode.exoPlayerRepeatMode
            prepare()

            // Both flags start true; the first item clears setUpPosition, the last item clears
            // setUpPlayer, and a single item clears both.
            var setUpPosition = true
            var setUpPlayer = true
            doOnItemPosition(
                onSingleItem = {
                    setUpPosition = false
                    setUpPlayer = false
                },
                onFirstItem = { setUpPosition = false },
                onLastItem = { setUpPlayer = false },
                onMiddleItem = null,
            )
            // C.TIME_UNSET seeks to the item's default start position.
            seekTo(getCurrentItemIndex(), C.TIME_UNSET)
            addListener(this@MusicService)
            // Analytics: Initiate playback event here to ensure we capture the very first track.
            analyticsInteractor.sendMediaPlayerItemStart(
                item = currentItem,
                isPartOfDailyWorship = isPartOfDailyWorship,
                isFromTodayTab = isFromTodayTab,
                launchContextIdForAnalytics = launchContextIdForAnalytics,
                startTime = player.currentPosition
            )

            // A position saved by a system-initiated onDestroy wins and is reset to 0 so it is
            // applied only once. For example, a saved 42000 ms resumes the current item at 42
            // seconds.
            if (internalStorageManager.musicDestroyedPosition != 0L) {
                seekTo(internalStorageManager.musicDestroyedPosition)
                internalStorageManager.musicDestroyedPosition = 0L
            } else if (initialPlaybackPositionMs != null && initialPlaybackPositionMs!! > 0) {
                seekTo(initialPlaybackPositionMs!!)
            }

            // Skipped when no notification manager was built because the session was missing.
            notificationManager?.apply {
                setCurrentTrack(currentItem, setUpPosition, setUpPlayer)
                showNotificationForPlayer(player)
            }
        }
    }

    /**
     * Passing true to setAudioAttributes lets ExoPlayer manage audio focus itself.
     */
    private fun initExoPlayer(): ExoPlayer =
        ExoPlayer.Builder(this).build()
            .apply {
                setAudioAttributes(AudioAttributes.DEFAULT, true)
            }

    /**
     * Every entry of allItems must be a Track, or the cast throws a ClassCastException. The index
     * stored in the arguments points into allItems.
     */
    private fun getTrackArguments(): TrackDetailArguments {
        val music = currentItem
        val items = allItems.map { it as Track }
        val position = getCurrentItemAllIndex()
        val itemListId = itemListId
        val itemListName = itemListName
        val isItemListFromFavorites = isItemListFromFavorites
        val isPartOfDailyWorship = isPartOfDailyWorship
        val isTrackHabit = isTrackHabit
        val isShared = isShared
        val selectionScreen = selectionScreen
        val selectionCategory = selectionCategory
        val isPublished = isPublished
        val isFeatured = isFeatured
        val datePublished = datePublished
        val dateMadeFree = dateMadeFree
        val isFromPlaylist = isFromPlaylist
        return TrackDetailArguments(
            trackId = music.id,
            allTracks = items,
            currentTrackIndex = position,
            playlistId = itemListId,
            playlistName = itemListName,
            isFromPlaylist = isFromPlaylist,
            isPlaylistFromFavorites = isItemListFromFavorites,
            isTrackHabit = isTrackHabit,
            isPartOfDailyWorship = isPartOfDailyWorship,
            isSharedItem = isShared,
            selectionScreen = selectionScreen,
            selectionCategory = selectionCategory,
            isPublished = isPublished,
            isFeatured = isFeatured,
            datePublished = datePublished,
            dateMadeFree = dateMadeFree
        )
    }

    /**
     * Every entry of allItems must be an Episode. The list id and name are passed on as the course
     * id and name.
     */
    private fun getEpisodeArguments(): EpisodeDetailArguments {
        val music = currentItem
        val items = allItems.map { it as Episode }
        val position = getCurrentItemAllIndex()
        val itemListId = itemListId
        val itemListName = itemListName
        val isItemListFromFavorites = isItemListFromFavorites
        val isShared = isShared
        val selectionScreen = selectionScreen
        val selectionCategory = selectionCategory
        val isPublished = isPublished
        val isFeatured = isFeatured
        val datePublished = datePublished
        val dateMadeFree = dateMadeFree
        val isFromPlaylist = isFromPlaylist
        val isEpisodeHabit = isEpisodeHabit
        val isPartOfDailyWorship = isPartOfDailyWorship
        return EpisodeDetailArguments(
            episodeId = music.id,
            allEpisodes = items,
            currentEpisodeIndex = position,
            courseId = itemListId,
            courseName = itemListName,
            isFromCourse = isFromPlaylist,
            isCourseFromFavorites = isItemListFromFavorites,
            selectionScreen = selectionScreen,
            selectionCategory = selectionCategory,
            isPublished = isPublished,
            isFeatured = isFeatured,
            datePublished = datePublished,
            dateMadeFree = dateMadeFree,
            isEpisodeHabit = isEpisodeHabit,
            isPartOfDailyWorship = isPartOfDailyWorship,
            isSharedItem = isShared,
        )
    }

    /**
     * first throws NoSuchElementException when the player has no current media item or its id is
     * not in items.
     */
    fun getCurrentPlayerItem(): MediaPlayerItem = items.first { it.id == player.currentMediaItem?.mediaId }

    /**
     * Chooses the argument type from the runtime type of currentItem.
     */
    val musicPlayerItemArguments: ListenArguments
        get() = when (currentItem) {
            is Track -> getTrackArguments()
            is Episode -> getEpisodeArguments()
            else -> {
                throw IllegalArgumentException("Unknown MusicPlayerItem Type")
            }
        }

    fun isPlaying() = player.isPlaying
    /**
     * True only while audio is playing and the current item is an episode.
     */
    fun isPlayingCourse(): Boolean = player.isPlaying && currentItem is Episode

    /**
     * delay is cancellable, so cancelling closingJob when playback resumes keeps the minimised
     * player visible.
     */
    private fun startClosingTimer() {
        closingJob = serviceScope.launch {
            delay(60000) // 60 seconds
            shouldMinimisedPlayerBeVisible = false
        }
    }

    /**
     * Wraps play and pause from the notification. Each action is applied to the player it receives
     * and to this service's player, and the cast session is notified when the active cast item is
     * a track.
     */
    private fun getNotificationControlDispatcher(): MusicPlayerControlDispatcher =
        MusicPlayerControlDispatcher(
            object : OnMusicDispatchActionListener {
                override fun onDispatchSetPlayWhenReady(player: Player, playWhenReady: Boolean) {
                    if (playWhenReady) {
                        val index = getCurrentItemIndex()
                        // Pressing play after the last item has ended restarts from position 0
                        // instead of doing nothing at the end.
                        if (player.playbackState == Player.STATE_ENDED && index == items.size - 1) {
                            player.seekTo(0)
                            this@MusicService.player.seekTo(0)
                        }
                        player.play()
                        castManager?.getCurrentActiveItem()?.let {
                            if (it is SupportedCast.ContentTrack) {
                                castManager?.notifyCastSessionTo(true)
                            }
                        }
                        this@MusicService.player.play()
                    } else {
                        player.pause()
                        castManager?.getCurrentActiveItem()?.let {
                            if (it is SupportedCast.ContentTrack) {
                                castManager?.notifyCastSessionTo(false)
                            }
                        }
                        this@MusicService.player.pause()
                    }
                }
            },
            player,
        )
    // endregion

    // region player methods
    private fun nextItem(notificationPlayer: Player?) {
        // Under background continuity, listening is reported only when a notification player is
        // given, so command-driven calls with null skip it; otherwise this player's position is
        // reported.
        if (backgroundContinuity) {
            if (notificationPlayer != null) {
                val position = getCurrentItemDuration(notificationPlayer)
                updateIsListened(position)
                sendMusicDone(position, false)
            }
        } else {
            val position = getCurrentItemDuration()
            updateIsListened(position)
            sendMusicDone(position, false)
        }
        wasPrevOrNextActioned = true
        player.seekToNextMediaItem()
    }

    /**
     * Same reporting rules as nextItem before moving to the previous media item.
     */
    private fun previousItem(notificationPlayer: Player?) {
        if (backgroundContinuity) {
            if (notificationPlayer != null) {
                val position = getCurrentItemDuration(notificationPlayer)
                updateIsListened(position)
                sendMusicDone(position, false)
            }
        } else {
            val position = getCurrentItemDuration()
            updateIsListened(position)
            sendMusicDone(position, false)
        }
        wasPrevOrNextActioned = true
        player.seekToPreviousMediaItem()
    }

    /**
     * Same reporting rules as nextItem, then starts the given queue index from 0 without setting
     * wasPrevOrNextActioned.
     */
    private fun seekToTrack(index: Int, notificationPlayer: Player?) {
        if (backgroundContinuity) {
            if (notificationPlayer != null) {
                val position = getCurrentItemDuration(notificationPlayer)
                updateIsListened(position)
                sendMusicDone(position, false)
            }
        } else {
            val position = getCurrentItemDuration()
            updateIsListened(position)
            sendMusicDone(position, false)
        }
        player.seekTo(index, 0L)
    }

    /**
     * Stops playback and removes the foreground notification but keeps the player, session and
     * service alive for reuse.
     */
    private fun stopService() {
        player.stop()
        userStoppedService = true
        notificationManager?.hideNotification()
        stopForeground(STOP_FOREGROUND_REMOVE)
    }

    /**
     * Reports the final position unless the last song already ended, then releases everything and
     * stops the service. When a detach callback is set, serviceScope is cancelled only after the
     * final listened update completes, and the callback runs right away.
     */
    private fun stopServiceWithCleanUp() {
        if (!hasLastSongEnded) {
            backgroundContinuity = false
            val duration = getCurrentItemDuration()
            sendMusicDone(duration, false)
            val listenedJob = updateIsListened(duration)
            finalListenedJob = listenedJob
            onServiceStoppedAndDetached?.let {
                // The scope is cancelled once the final listened update has finished, which stops
                // the other coroutines in it.
                listenedJob.invokeOnCompletion { serviceScope.cancel() }
                it.invoke()
            }
        }
        // Marked as a user stop so onDestroy does not persist the position.
        userStoppedService = true
        // The player is released here, so no player method may be called after this point.
        cleanUp()
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    /**
     * Releases the session before the player it wraps.
     */
    private fun cleanUp() {
        mediaSession?.release()
        notificationManager?.hideNotification()
        player.release()
    }

    private var onServiceStoppedAndDetached: MusicServiceAction? = null

    /**
     * The callback is invoked only from stopServiceWithCleanUp, and only when the last song had
     * not ended.
     */
    fun setOnServiceCleanedAndDetached(onEnd: MusicServiceAction?) {
        onServiceStoppedAndDetached = onEnd
    }

    fun setCastManager(castManager: CastManager?) {
        this.castManager = castManager
    }

    companion object {
        const val INVALID_TRACK_INDEX = -1
        private const val ARG_PLAYLIST_MEDIA_ITEM = "ARG_PLAYLIST_MEDIA_ITEM"
        private const val MUSIC_MEDIA_SESSION_TAG = "MUSIC_MEDIA_SESSION_TAG"

        /**
         * Stored on a user stop; setUpPlayer ignores 0 and so does not resume.
         */
        const val MUSIC_INITIAL_POSITION = 0L

        /**
         * Builds the intent that handleIntent expects; it must carry the PlaylistMediaItem extra.
         */
        @MainThread
        fun newIntent(context: Context, playlistMediaItem: PlaylistMediaItem): Intent =
            Intent(context, MusicService::class.java)
                .apply { putExtra(ARG_PLAYLIST_MEDIA_ITEM, playlistMediaItem) }
    }
    // endregion

    // region lifecycle methods (onBind, onStartCommand, onDestroy etc.)
    override fun onBind(intent: Intent): IBinder {
        // Reports the current position first, then treats the bind intent like a start intent, so
        // binding alone can set up playback.
        super.onBind(intent)
        val position = getCurrentItemDuration()
        updateIsListened(position)
        handleIntent(intent)
        return MusicServiceBinder()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Registered as not exported, so only broadcasts from inside the app reach the receiver.
        registerPlayerNotificationReceiver(baseContext)
        handleIntent(intent)
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        unregisterPlayerNotificationReceiver(baseContext)
        // Stores the live position only when the service was not stopped by the user, so the next
        // setUpPlayer can resume from it.
        internalStorageManager.musicDestroyedPosition =
            if (!userStoppedService) player.currentPosition else MUSIC_INITIAL_POSITION
        cleanUp()
        // When a final listened update is still pending, the scope is cancelled once it finishes;
        // otherwise it is cancelled immediately.
        finalListenedJob?.invokeOnCompletion { serviceScope.cancel() } ?: serviceScope.cancel()
        super.onDestroy()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // Removing the task counts as a user stop, so the position is not kept.
        userStoppedService = true
        super.onTaskRemoved(rootIntent)
        stopSelf()
    }
    // endregion

    // region PlayerListener methods
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // Resuming cancels the pending hide timer and shows the minimised player again.
        if (isPlaying) {
            closingJob?.cancel()
            shouldMinimisedPlayerBeVisible = true
        } else {
            // Update listening duration when a pause/stop action occurs
            if (currentItem is Episode) {
                val position = getCurrentItemDuration()
                updateIsListened(position)
            }
            startClosingTimer()
        }
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        // Transitions caused by replacing the queue are ignored, so setUpPlayer and refreshItems
        // do not produce events. first throws if the media id is not in items.
        mediaItem?.takeIf { reason != Player.MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED }
            ?.let { item ->
                items
                    .first { it.id == item.mediaId }
                    .also { mediaPlayerItem ->
                        // Load the new item on the cast device, if one is connected
                        if (castManager != null) {
                            castManager?.loadRemoteMedia(SupportedCast.ContentTrack(mediaPlayerItem), true)
                        }

                        // The start event of the first item is sent in setUpPlayer;
                        // for subsequent transitions it is sent here for the new item.
                        if (!isPartOfDailyWorship) {
                            // Sends a start event only when the item really changed and never in
                            // daily worship mode.
                            if (this.currentItem.id != mediaPlayerItem.id) {
                                analyticsInteractor.sendMediaPlayerItemStart(
                                    item = mediaPlayerItem,
                                    isPartOfDailyWorship = isPartOfDailyWorship,
                                    isFromTodayTab = isFromTodayTab,
                                    launchContextIdForAnalytics = launchContextIdForAnalytics,
                                    startTime = player.currentPosition
                                )
                            }
                        }

                        wasPrevOrNextActioned = false
                        // The LiveData is updated before currentItem, and copy leaves it unchanged
                        // if it never had a value.
                        _serviceState.value = _serviceState.value?.copy(
                            currentItem = mediaPlayerItem
                        )
                        currentItem = mediaPlayerItem

                        // Works on the new currentItem, so the notification's flags match its
                        // position in the queue.
                        doOnItemPosition(
                            onSingleItem = { notificationManager?.setCurrentTrack(currentItem, false, false) },
                            onFirstItem = { notificationManager?.setCurrentTrack(currentItem, false) },
                            onLastItem = { notificationManager?.setCurrentTrack(currentItem, shouldShowNext = false) },
                            onMiddleItem = { notificationManager?.setCurrentTrack(currentItem) },
                        )

                        // For episodes from a playlist, the listener runs only after the listened
                        // update for the new item has finished.
                        if (currentItem is Episode && isFromPlaylist) {
                            val job = updateIsListened(getCurrentItemDuration())
                            serviceScope.launch {
                                job.join()
                                onEpisodeTransitionListener
                                    ?.invoke()
                            }
                        }
                    }
            }
    }

    private var onEpisodeTransitionListener: MusicServiceAction? = null

    fun setOnEpisodeTransitionListener(listener: MusicServiceAction?) {
        onEpisodeTransitionListener = listener
    }

    // region update Track isListened
    private fun updateIsListened(duration: Int) = serviceScope.launch {
        try {
            val item = currentItem
            if (item is Episode && isFromPlaylist) {
                updateEpisodeListened(
                    episodeId = item.id,
                    courseId = itemListId,
                    duration = duration
                )
            } else {
                setListenedTrack(
                    trackId = item.id,
                    playlistId = itemListId,
                    duration = duration
                )
            }
        } catch (e: Exception) {
            // Errors are ignored
        }
    }
    // endregion

    override fun onPlaybackStateChanged(playbackState: Int) {
        // Computed once, before the branch, from currentItem as it is at that moment.
        val currentIndex = getCurrentItemIndex()
        when (playbackState) {
            Player.STATE_ENDED -> {
                // The end of the last item is recorded and reported once as not completed. The
                // finished flag persists so the following READY state does not auto-play.
                if (currentIndex == items.lastIndex) {
                    _lastItemEnded.value = true
                    if (!isPartOfDailyWorship) {
                        hasLastSongEnded = true
                        wasLastSongSeeked = false
                        internalStorageManager.wasLastTrackFinished = true
                        val position = getCurrentItemDuration()
                        sendMusicDone(position, false)
                        updateIsListened(position)
                    }
                }
                // nextItem(null) reports nothing under background continuity; it only advances,
                // and only when a next item exists in the current repeat mode.
                if (backgroundContinuity) nextItem(null)
            }

            Player.STATE_READY -> {
                // READY auto-plays unless the last track has just finished; the flag is cleared
                // after one READY. Any other state, such as buffering after a seek, also clears
                // it.
                if (!internalStorageManager.wasLastTrackFinished) {
                    player.play()
                }
                internalStorageManager.wasLastTrackFinished = false
            }

            else -> {
                internalStorageManager.wasLastTrackFinished = false
                // Replaying the ended last item, without a manual seek, sends one new start event
                // and clears hasLastSongEnded.
                if (currentIndex == items.lastIndex && hasLastSongEnded && !wasLastSongSeeked) {
                    // The last song has ended and user is listening again. Send new analytics event.
                    if (!isPartOfDailyWorship) {
                        analyticsInteractor.sendMediaPlayerItemStart(
                            item = currentItem,
                            isPartOfDailyWorship = isPartOfDailyWorship,
                            isFromTodayTab = isFromTodayTab,
                            launchContextIdForAnalytics = launchContextIdForAnalytics,
                            startTime = player.currentPosition
                        )
                    }
                    hasLastSongEnded = false
                }
            }
        }
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        super.onPositionDiscontinuity(oldPosition, newPosition, reason)
        when (reason) {
            // An automatic move to the next item reports it as completed using its stored duration
            // in seconds. Items with duration 0 are skipped.
            Player.DISCONTINUITY_REASON_AUTO_TRANSITION -> {
                currentItem.let {
                    if (it.duration != 0) {
                        sendMusicDone(it.duration, true)
                        updateIsListened(it.duration)
                    }
                }
            }

            Player.DISCONTINUITY_REASON_INTERNAL -> {}

            Player.DISCONTINUITY_REASON_REMOVE -> {}

            Player.DISCONTINUITY_REASON_SEEK_ADJUSTMENT -> {}

            // A manual seek on the last item blocks the replay start event, and the new position
            // is mirrored to the cast device.
            Player.DISCONTINUITY_REASON_SEEK -> {
                // Handle manual seek
                if (getCurrentItemIndex() == items.lastIndex) {
                    wasLastSongSeeked = true
                }
                castManager?.seek(player.currentPosition)
                if (currentItem is Episode && isFromPlaylist) {
                    // Update Episode onSeek only if it is Episode Type and from Playlist
                    updateIsListened(getCurrentItemDuration())
                }
            }
            else -> {}
        }
    }

    /**
     * Maps the player's int mode back to the enum; first throws if no RepeatMode has that value.
     */
    override fun onRepeatModeChanged(@Player.RepeatMode repeatMode: Int) {
        this.repeatMode = enumValues<RepeatMode>().first { it.exoPlayerRepeatMode == repeatMode }
        _serviceState.value = _serviceState.value?.copy(repeatMode = this.repeatMode)
    }
    // endregion

    private val mediaPlaybackSpeed = internalStorageManager.mediaPlaybackSpeed
        .stateIn(
            scope = serviceScope,
            started = SharingStarted.Lazily,
            initialValue = userAccessor.user?.userId
                ?.let(internalStorageManager::getPlaybackSpeed)
                ?: 1f
        )

    /**
     * Sends the done event and adds the seconds to the user's total listening time, which is saved
     * and sent as a user property. For example, 300 plus 125 becomes 425. Nothing is added when
     * there is no user.
     */
    private fun sendMusicDone(duration: Int, isCompleted: Boolean) {
        val item = currentItem
        // Analytics dispatched
        analyticsInteractor.sendMediaPlayerItemDone(
            item = item,
            durationInSeconds = duration,
            isPartOfDailyWorship = isPartOfDailyWorship,
            isFromTodayTab = isFromTodayTab,
            launchContextIdForAnalytics = launchContextIdForAnalytics,
            isCompleted = isCompleted
        )

        // Accumulative listening time
        userAccessor.user?.let { user ->
            val newTime = user.musicTime + duration
            internalStorageManager.saveUser(user.copy(musicTime = newTime))
            userPropertyAnalyticsManager.sendUserInfo(musicTime = newTime)
        }
    }

    fun refreshNotification() = notificationManager?.showNotificationForPlayer(player)
    // endregion

    // region NotificationReceiver
    private fun registerPlayerNotificationReceiver(context: Context) {
        // The receiver's own intent filter is used, so only the next and previous actions are
        // delivered.
        ContextCompat.registerReceiver(
            context,
            playerNotificationReceiver,
            playerNotificationReceiver.intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    private fun unregisterPlayerNotificationReceiver(context: Context) {
        try {
            // Unregistering fails when the receiver was never registered, for example when
            // onStartCommand never ran.
            context.unregisterReceiver(playerNotificationReceiver)
        } catch (ignore: IllegalArgumentException) {
            // Thrown when the receiver was never registered.
        }
    }

    /**
     * Reports listening for notification next and previous broadcasts using this player's
     * position; the queue itself is not moved here.
     */
    private val playerNotificationReceiver = object : BroadcastReceiver() {
        val intentFilter = IntentFilter().apply {
            addAction(PlayerNotificationManager.ACTION_NEXT)
            addAction(PlayerNotificationManager.ACTION_PREVIOUS)
        }

        // Any other action, or a null intent, is ignored.
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                PlayerNotificationManager.ACTION_NEXT -> {
                    val position = getCurrentItemDuration()
                    updateIsListened(position)
                    sendMusicDone(position, false)
                    wasPrevOrNextActioned = true
                }
                PlayerNotificationManager.ACTION_PREVIOUS -> {
                    val position = getCurrentItemDuration()
                    updateIsListened(position)
                    sendMusicDone(position, false)
                    wasPrevOrNextActioned = true
                }
            }
        }
    }
    // endregion
}
