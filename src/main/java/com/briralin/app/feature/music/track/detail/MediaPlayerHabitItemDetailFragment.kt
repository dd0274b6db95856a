/*
 * Base screen for playing a track or episode habit in detail. It puts the bound daily-worship
 * service player on the on-screen controls, hides the minimised player while the screen is
 * resumed, and shows it again once the screen stops. Lifecycle work is tied to the view's
 * lifecycle, registered in onViewCreated. A pause asks the service for background continuity, then
 * a stop unbinds the service. Subclasses supply the current item, back navigation and fragment
 * result listeners.
 */
package com.briralin.app.feature.music.track.detail

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.annotation.OptIn
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.AudioAttributes
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.R
import com.briralin.app.databinding.FragmentTrackDetailBinding
import com.briralin.app.feature.dailyworship.ListeningExperienceContinuityViewModel
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaPlayerCommand
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaPlayerState
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaService
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaServiceListener
import com.briralin.app.feature.home.TodayViewModel
import com.briralin.app.feature.listen.download.DownloadTrackerManager
import com.briralin.app.feature.music.cast.CastManager
import com.briralin.app.feature.music.track.MusicNotificationManager
import com.briralin.app.feature.music.track.MusicPlayerCommand
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.model.dailyworship.EpisodeHabit
import com.briralin.model.dailyworship.TrackHabit
import com.briralin.model.listen.MediaPlayerItem
import com.briralin.util.accessor.BuildConfigAccessor
import com.briralin.util.controller.InternetConnectionDetectionController
import com.briralin.util.extension.viewBinding
import com.briralin.util.manager.StorageManager
import com.briralin.util.navigation.GamificationNavigation
import com.briralin.util.navigation.logNavigationMessage
import com.briralin.util.service.AnnouncementService
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

@OptIn(UnstableApi::class)
abstract class MediaPlayerHabitItemDetailFragment :
    Fragment(R.layout.fragment_track_detail), DailyWorshipMediaServiceListener {

    var trackHabit: TrackHabit? = null

    var episodeHabit: EpisodeHabit? = null

    val binding by viewBinding(FragmentTrackDetailBinding::bind)

    val activityViewModel: BriralinActivityViewModel by activityViewModel()
    val todayViewModel: TodayViewModel by activityViewModel()

    val internalStorageManager: StorageManager by inject()
    val announcementService: AnnouncementService by inject()
    val castManager: CastManager by inject()
    val internetConnectionDetectionController: InternetConnectionDetectionController by inject()
    val buildConfigAccessor: BuildConfigAccessor by inject()
    private val downloadManager: DownloadTrackerManager by inject()

    var animationHandler: Handler? = Handler(Looper.getMainLooper())
    /**
     * A SupervisorJob, so one failed child coroutine does not cancel the other children of this
     * job.
     */
    val startServiceJob: CompletableJob = SupervisorJob()

    var musicPlayer: ExoPlayer? = null

    private val listeningContinuityViewModel: ListeningExperienceContinuityViewModel by activityViewModel()

    /**
     * Separate from worshipPlayer and built on first access through requireContext, so it must
     * first be touched while the fragment is attached.
     */
    val player: ExoPlayer by lazy { initExoPlayer() }

    var items: List<MediaPlayerItem> = ArrayList()

    abstract fun currentItem(): MediaPlayerItem

    var gamificationNavigator: GamificationNavigation? = null

    /**
     * These four listener fields are cleared together in unbindMediaService, which uses
     * mediaService being non-null as its sign that a connection exists.
     */
    override var binder: DailyWorshipMediaService.DailyWorshipMediaServiceBinder? = null

    override var mediaService: DailyWorshipMediaService? = null

    override var commandExecutor: ((DailyWorshipMediaPlayerCommand) -> Unit)? = null

    override var worshipPlayer: ExoPlayer? = null

    var playerCommandExecutor: ((MusicPlayerCommand) -> Unit)? = null

    private var notificationManager: MusicNotificationManager? = null

    abstract fun initFragmentResultListeners()

    abstract fun navigateBack()

    /**
     * Uses viewLifecycleOwner, so it must run after the view exists; the observer is removed when
     * the view is destroyed.
     */
    private fun initObservers() {
        listeningContinuityViewModel.navigateAway.observe(viewLifecycleOwner) {
            navigate(it)
        }
    }

    /**
     * Shows the minimised player before leaving, so playback stays visible after navigateBack.
     */
    fun navigateBackAndMinimise() {
        activityViewModel.notifyMinimisedPlayerVisibility(true, true)
        navigateBack()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast, so the navigator is null when the host does not implement
        // GamificationNavigation.
        this.gamificationNavigator = context as? GamificationNavigation
    }

    fun navigate(directions: NavDirections) {
        logNavigationMessage(directions::class.java.name)
        findNavController().navigateSafe(directions)
    }

    /**
     * Closes the minimised player, then stops music with cleanup (nothing happens when no executor
     * is set), then drops the service connection.
     */
    fun detach() {
        activityViewModel.closeAndDetachMinimisedPlayer()
        playerCommandExecutor?.invoke(MusicPlayerCommand.StopWithCleanUp)
        unbindMediaService()
    }

    private fun initExoPlayer(): ExoPlayer {
        // Add audio attributes to determine proper audio focus handling
        return ExoPlayer.Builder(requireContext()).build().apply {
            setAudioAttributes(AudioAttributes.DEFAULT, true)
        }
    }

    /**
     * These pass-through overrides keep the listener interface's default behaviour, so subclasses
     * can override them with a super call.
     */
    override fun onPlaybackDiscontinued() {
        super.onPlaybackDiscontinued()
    }

    override fun handlePlayerState(state: DailyWorshipMediaPlayerState) {
        super.handlePlayerState(state)
    }

    override fun onServiceConnected(binder: DailyWorshipMediaService.DailyWorshipMediaServiceBinder) {

        super.onServiceConnected(binder)

    }

    override fun onServiceDisconnected() {
        super.onServiceDisconnected()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applySystemWindowInsetsPadding(true, true)
        // Reset on each new view, so state from a previously played track does not carry over.
        internalStorageManager.wasLastTrackFinished = false
        // Clean seeking value when we open a new music track
        internalStorageManager.musicDestroyedPosition = 0L
        initObservers()

        // Bound to the view lifecycle, not the fragment, so these callbacks run again each time
        // the view is recreated.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
            }

            // When the view is destroyed, download listeners are released and the saved player
            // position returns to zero.
            override fun onDestroy(owner: LifecycleOwner) {
                downloadManager.releaseListeners()
                internalStorageManager.playerLastPosition = 0L
                super.onDestroy(owner)
            }

            override fun onPause(owner: LifecycleOwner) {
                // Removed here and attached again in onResume, so the cast listener is active only
                // while the screen is resumed.
                castManager.removeSessionManagerListener()
                //here we need a background playback
                commandExecutor?.invoke(DailyWorshipMediaPlayerCommand.SetUpBackgroundContinuity)
                super.onPause(owner)
            }

            override fun onResume(owner: LifecycleOwner) {
                castManager.attachSessionManagerListener()
                // The full player is on screen, so the minimised one is hidden and paused.
                activityViewModel.hideAndPauseMinimisedPlayer()
                super.onResume(owner)
            }

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
            }

            override fun onStop(owner: LifecycleOwner) {
                activityViewModel.notifyMinimisedPlayerVisibility(true)
                unbindMediaService()
                super.onStop(owner)
            }
        })
    }

    /**
     * Picks a guideline fraction from the title's line count: 1 line gives 0.5, 2 lines give 0.45,
     * and 3 or more give 0.4. Before layout the line count is 0, which also gives 0.4.
     */
    fun getPercentForTitleLineCount(textView: TextView): Float =
        when (textView.lineCount) {
            1 -> GUIDELINE_MIDDLE_NORMAL_PERCENT
            2 -> GUIDELINE_MIDDLE_INTERMEDIARY_PERCENT
            else -> GUIDELINE_MIDDLE_SMALLEST_PERCENT
        }

    /**
     * Track habits always play at 1x, and episodes use the given speed. When worshipPlayer is
     * null, no speed is set and the controls get no player.
     */
    fun setupPlayer(isTrackHabit: Boolean, mediaPlaybackSpeed: Float) {
        if (isTrackHabit) worshipPlayer?.setPlaybackSpeed(1f)
        else worshipPlayer?.setPlaybackSpeed(mediaPlaybackSpeed)

        binding.playerControlV.player = worshipPlayer
        val positionWhenDiedMusic = internalStorageManager.musicDestroyedPosition
        // A value of 0L means nothing is saved. For example, 42000 seeks to 42 s, and the value is
        // then cleared so the seek happens only once.
        if (positionWhenDiedMusic != 0L) {
            // The seek goes to the service player bound to the controls. The position is kept
            // until that player exists.
            worshipPlayer?.let {
                it.seekTo(positionWhenDiedMusic)
                internalStorageManager.musicDestroyedPosition = 0L
            }
        }

        notificationManager?.let {
            it.setCurrentTrack(currentItem(), false, false)
            it.showNotificationForPlayer(player)
        }
    }

    override fun startOrBindService(scope: CoroutineScope, context: Context, bindOnly: Boolean) {
        super.startOrBindService(scope, context, bindOnly)
    }

    override fun stopAudioService() {
        super.stopAudioService()
    }

    override fun unbindMediaService() {
        // The null check makes repeated calls, such as onStop followed by detach, do nothing after
        // the first. viewLifecycleOwner and requireContext need a live view and host.
        if (mediaService != null) {
            mediaService = null
            commandExecutor = null
            worshipPlayer = null
            binder?.let {
                // Removes the LiveData observers registered against this view's lifecycle, so they
                // stop updating the screen once the service is unbound.
                it.serviceState?.removeObservers(viewLifecycleOwner)
                it.playerState?.removeObservers(viewLifecycleOwner)
                it.isLoading?.removeObservers(viewLifecycleOwner)
            }
            // The binder is cleared before disconnect, so nothing keeps a reference to the
            // released connection.
            binder = null
            disconnect(requireContext())
        }
    }

    override fun disconnect(context: Context) {
        super.disconnect(context)
    }

    companion object {
        private const val KEY_IS_POP_UP_MENU_ACTIVE = "keyIsPopUpMenuActive"
        /**
         * These fractions drop as the title gets longer: 0.5, then 0.45, then 0.4.
         */
        private const val GUIDELINE_MIDDLE_NORMAL_PERCENT = 0.5F
        private const val GUIDELINE_MIDDLE_INTERMEDIARY_PERCENT = 0.45F
        private const val GUIDELINE_MIDDLE_SMALLEST_PERCENT = 0.4F
    }
}
