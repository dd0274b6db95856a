/*
 * Keeps a minimised player bar in an activity in step with a bound music service. It binds and
 * unbinds the service, mirrors playback into the bar's pulse animation, visibility and closing
 * timer, and opens the detail screen for the playing item. initViews must run before
 * initObservers, which returns early while the view or activity is unset, and clearMinimisedPlayer
 * drops both again. onServiceConnected fills binder, musicService, playerCommandExecutor and
 * musicPlayer, and unbindAudioService clears them together. Requests arrive as LiveData and a flow
 * from MinimisedPlayerActions and become MusicPlayerCommand calls through playerCommandExecutor,
 * which does nothing while no service is bound.
 */
package com.briralin.app.feature.music.track.minimisedPlayer

import android.animation.ValueAnimator
import android.content.Context
import android.transition.Fade
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavController
import com.briralin.app.feature.music.track.MusicPlayerCommand
import com.briralin.app.feature.music.track.MusicService
import com.briralin.app.feature.music.track.MusicServiceConnection
import com.briralin.app.feature.music.track.MusicServiceState
import com.briralin.app.feature.splash.SplashFragmentDirections
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.data.datasource.arguments.ListenArgumentsLocalSource
import com.briralin.model.arguments.listen.EpisodeDetailArguments
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.util.controller.InternetConnectionDetectionController
import com.briralin.util.extension.isServiceRunning
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MinimisedPlayerUIUpdateImpl : MinimisedPlayerUIUpdate, KoinComponent {
    /**
     * Set by initViews and cleared by clearMinimisedPlayer. It is the lifecycle owner for every
     * observer and the context used to bind and unbind the service.
     */
    private var activity: AppCompatActivity? = null
    private val internetConnectionDetectionController: InternetConnectionDetectionController by inject()
    internal val listenArgumentsLocalSource: ListenArgumentsLocalSource by inject()
    private var navController: NavController? = null
    internal var minimisedPlayerView: MinimisedPlayerView? = null
    private var minimisedPlayerActions: MinimisedPlayerActions? = null

    override var musicService: MusicService? = null

    override var musicPlayer: ExoPlayer? = null
    override var playerCommandExecutor: ((MusicPlayerCommand) -> Unit)? = null
    override var binder: MusicService.MusicServiceBinder? = null
    /**
     * At most one listener is registered on musicPlayer at a time. Each place that replaces the
     * player or the listener removes the old one first, so the bar is never driven by a stale
     * player.
     */
    private var pulseListener: Player.Listener? = null

    override val connection: MusicServiceConnection =
        MusicServiceConnection(this::onServiceConnected, this::onServiceDisconnected)

    private val job: CompletableJob = Job()
    /**
     * Used only by navigateToMusicPlayerItemDetail, so saving episode arguments runs off the main
     * thread. View and navigation work switch back to Main.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO + job)

    private fun rebindServiceIfNecessary(
        minimisedPlayerActions: MinimisedPlayerActions,
        activity: AppCompatActivity
    ) {
        // Binds only when there is an item to start with and no service is known, so repeated show
        // requests do not stack bindings. BIND_AUTO_CREATE creates the service if it is not
        // running.
        val item = minimisedPlayerActions.initialPlaylistMediaItem
        if (item != null && musicService == null) {
            val intent =
                MusicService.newIntent(activity.baseContext, item)
            activity.bindService(intent, connection, Context.BIND_AUTO_CREATE)
        }
    }

    private fun stopAndDetachMusicService(minimisedPlayerActions: MinimisedPlayerActions) {
        // With a service bound, the detach callback is handed to the service to run once it has
        // cleaned up. Without a service there is nothing to wait for, so the callback runs at
        // once.
        musicService?.let {
            it.setOnServiceCleanedAndDetached(minimisedPlayerActions.onServiceStoppedAndDetached)
        } ?: run {
            minimisedPlayerActions.onServiceStoppedAndDetached?.invoke()
        }
        // The stop command is sent before unbinding because unbindAudioService nulls
        // playerCommandExecutor.
        playerCommandExecutor?.invoke(MusicPlayerCommand.StopWithCleanUp)
        unbindAudioService()
    }

    private fun unbindAudioService() {
        // Acts only while a service is known, so a second call does nothing. The pulse listener is
        // removed before musicPlayer is nulled, because after that the player can no longer be
        // reached.
        musicService?.let {
            musicService = null
            playerCommandExecutor = null
            pulseListener?.let { listener -> musicPlayer?.removeListener(listener) }
            pulseListener = null
            musicPlayer = null
            activity?.run {
                // Observers on the binder state are removed before the binder reference is
                // dropped, so handleServiceState stops receiving updates from this service.
                binder?.internalStateLiveData?.removeObservers(this)
                binder = null
                unbindService(connection)
            }
        }
    }

    private fun stopMusicAndHideMinimisedPlayer(minimisedPlayerView: MinimisedPlayerView) {
        // Only stops playback and hides the bar; unlike stopAndDetachMusicService, the service
        // stays bound.
        playerCommandExecutor?.invoke(MusicPlayerCommand.Stop)
        minimisedPlayerView.visibility = View.GONE
    }

    override fun clearMinimisedPlayer() {
        // Leaves the service binding in place and releases only the view, activity and pulse
        // listener, so a later initViews can attach a new bar to the same service.
        pulseListener?.let { listener -> musicPlayer?.removeListener(listener) }
        pulseListener = null
        minimisedPlayerView = null
        activity = null
    }

    override fun initObservers(minimisedPlayerActions: MinimisedPlayerActions, bindingRoot: View) {
        val minimisedView = this.minimisedPlayerView
        val activity = activity
        if (minimisedView == null || activity == null) return
        this.minimisedPlayerActions = minimisedPlayerActions
        // Losing connectivity pauses playback. Regaining it sends no command, so playback stays
        // paused.
        internetConnectionDetectionController.isConnected().observe(activity) {
            if (!it) {
                playerCommandExecutor?.invoke(MusicPlayerCommand.Pause)
            }
        }
        minimisedPlayerActions.detachMusicService.observe(activity) {
            if (it) {
                stopAndDetachMusicService(minimisedPlayerActions)
            }
        }
        minimisedPlayerActions.hideAndPauseMinimisedPlayer.observe(activity) {
            if (it) {
                stopMusicAndHideMinimisedPlayer(minimisedView)
            }
        }
        // request.first asks for the bar to be shown, and request.second asks for the change to
        // wait one animation duration. Requests are ignored while the service is not running, and
        // a show request rebinds first when the service reference has been lost.
        minimisedPlayerActions.minimisedPlayerVisibility.observe(activity) { request ->
            if (!isMusicServiceRunning(activity)) return@observe
            if (request.first) {
                rebindServiceIfNecessary(minimisedPlayerActions, activity)
            }
            launchTimerForClosingTheMinimisedPlayer(
                minimisedView,
                activity,
                request.first,
                request.second
            )
        }
        minimisedPlayerActions.minimisedPlayerIcon.onEach {
            minimisedView.updateIcon(it)
        }.launchIn(activity.lifecycleScope)
        // Places the bar above the system bars. For example, a dimension of 16 px and a bottom
        // inset of 48 px give a bottom margin of 64 px. Without root insets the inset counts as 0.
        // The cast requires the bar to sit in a ConstraintLayout.
        minimisedPlayerActions.minimisedPlayerMargin.observe(activity) { margin ->
            val navigationBarHeight =
                ViewCompat.getRootWindowInsets(bindingRoot)
                    ?.getInsets(WindowInsetsCompat.Type.systemBars())?.bottom
                    ?: 0
            val totalMargin = activity.resources.getDimensionPixelSize(margin.dimen) + navigationBarHeight
            val layoutParams = minimisedView.layoutParams as ConstraintLayout.LayoutParams
            animateMarginChangeForMinimisedPlayer(minimisedView, layoutParams, totalMargin)
        }
        minimisedPlayerActions.checkCurrentTrackForPlusUser.observe(activity) { request ->
            if (request) {
                playerCommandExecutor?.invoke(MusicPlayerCommand.CheckCurrentTrackForPlus)
            }
        }
        minimisedPlayerActions.shouldOpenMinimisedPlayer.observe(activity) { request ->
            if (request) {
                navController?.let { navigateToMusicPlayerItemDetail(it) }
            }
        }
    }

    override fun initViews(
        activity: AppCompatActivity,
        minimisedPlayerView: MinimisedPlayerView,
        navController: NavController
    ) {
        // These references must be set before initObservers, which returns early without them.
        this.activity = activity
        this.minimisedPlayerView = minimisedPlayerView
        this.navController = navController
        // Tapping the bar opens the detail screen for the playing item; nothing happens while no
        // service is bound.
        minimisedPlayerView.setOnClickListener {
            navigateToMusicPlayerItemDetail(navController)
        }
        minimisedPlayerView.setOnTimerElapsedListener(this::onTimerElapsed)
    }

    /**
     * Binder, service, executor and player are stored even when no bar is attached. The pulse,
     * margin refresh, state observer and StopBackgroundContinuity command need the bar and are
     * skipped while it is null.
     */
    override fun onServiceConnected(binder: MusicService.MusicServiceBinder) {
        this@MinimisedPlayerUIUpdateImpl.binder = binder
        musicService = binder.service
        playerCommandExecutor = binder.commandExecutor
        // The previous listener is removed from the old player before musicPlayer is replaced.
        pulseListener?.let { listener -> musicPlayer?.removeListener(listener) }
        pulseListener = null
        musicPlayer = binder.player
        minimisedPlayerView?.let {
            // Sets the pulse from the current playing state once; the listener added below keeps
            // it in step afterwards.
            if (binder.player.isPlaying) {
                it.startPulse()
            } else it.pausePulse()
            minimisedPlayerActions?.refreshMargin()
            musicPlayer?.let { player -> addMinimisedPlayerPulseAnimationListener(player, it) }
            activity?.let { owner ->
                binder.internalStateLiveData.observe(owner) { internalState ->
                    handleServiceState(internalState ?: return@observe)
                }
            }
            playerCommandExecutor?.invoke(MusicPlayerCommand.StopBackgroundContinuity)
        }
    }

    override fun onServiceDisconnected() {
        // Hides the bar and clears the current item id. Nulling musicService lets
        // rebindServiceIfNecessary bind again on the next show request.
        minimisedPlayerView?.visibility = View.GONE
        minimisedPlayerActions?.updateCurrentItem(null)
        musicService = null
    }

    /**
     * Runs when the bar's closing timer ends. The bar is hidden, then the service is stopped with
     * cleanup and unbound, in that order because unbinding nulls the command executor.
     */
    override fun onTimerElapsed() {
        minimisedPlayerView?.visibility = View.GONE
        minimisedPlayerActions?.updateCurrentItem(null)
        playerCommandExecutor?.invoke(MusicPlayerCommand.StopWithCleanUp)
        unbindAudioService()
    }

    private fun handleServiceState(internalState: MusicServiceState) {
        // A state without a current item leaves the last reported id in place.
        internalState.currentItem?.let {
            minimisedPlayerActions?.updateCurrentItem(it.id)
        }
    }

    private fun addMinimisedPlayerPulseAnimationListener(
        exoPlayer: ExoPlayer,
        minimisedPlayerView: MinimisedPlayerView
    ) {
        pulseListener?.let { exoPlayer.removeListener(it) }
        // The listener captures this particular bar, so onServiceConnected and
        // clearMinimisedPlayer remove it when the player or the bar changes.
        pulseListener = object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                if (isPlaying) minimisedPlayerView.startPulse()
                else minimisedPlayerView.pausePulse()
            }
        }.also { exoPlayer.addListener(it) }
    }

    private fun launchTimerForClosingTheMinimisedPlayer(
        minimisedPlayerView: MinimisedPlayerView,
        activity: AppCompatActivity,
        isVisible: Boolean,
        shouldDelay: Boolean,
    ) {
        // The fade is started on the bar's parent before the visibility change so that the change
        // is animated. The parent cast requires the bar to be attached.
        val transition = Fade().apply {
            duration = ANIMATION_DURATION
            addTarget(minimisedPlayerView)
        }
        TransitionManager.beginDelayedTransition(
            minimisedPlayerView.parent as ViewGroup,
            transition
        )
        activity.lifecycleScope.launch {
            if (shouldDelay) {
                delay(ANIMATION_DURATION)
            }
            with(minimisedPlayerView) {
                // The bar is shown only when both its own shouldBeVisible and the request allow
                // it.
                visibility =
                    if (shouldBeVisible && isVisible) View.VISIBLE
                    else View.GONE
                val currentMusicPlayer = musicPlayer
                // A show request with a loaded but paused player starts the closing timer. For
                // example, request (true, false) while paused shows the bar at once and starts the
                // timer, which ends in onTimerElapsed. A playing player, a missing player or a
                // hide request cancels any running timer.
                if (currentMusicPlayer != null && !currentMusicPlayer.isPlaying && isVisible) {
                    pausePulse()
                    startClosingTimer()
                } else {
                    cancelClosingTimer()
                }
            }
        }
    }

    private fun animateMarginChangeForMinimisedPlayer(
        minimisedPlayerView: MinimisedPlayerView,
        layoutParams: ConstraintLayout.LayoutParams,
        margin: Int
    ) {
        // Animates from the current bottom margin to the target over 500 ms, for example from 0 to
        // 64 px. Each value is written into the same layout params, and layout is requested so the
        // bar moves every frame.
        val marginAnimator = ValueAnimator.ofInt(layoutParams.bottomMargin, margin)
        marginAnimator.addUpdateListener {
            layoutParams.bottomMargin = it.animatedValue as Int
            minimisedPlayerView.requestLayout()
        }
        marginAnimator.duration = ANIMATION_DURATION
        marginAnimator.start()
    }

    private fun isMusicServiceRunning(activity: AppCompatActivity): Boolean {
        return activity.baseContext.isServiceRunning(MusicService::class.java.name)
    }

    companion object {
        /**
         * Duration in milliseconds for the fade, the optional delay before a visibility change and
         * the margin animation.
         */
        private const val ANIMATION_DURATION = 500L
    }

    private fun navigateToMusicPlayerItemDetail(navController: NavController) {
        // Does nothing when no service is bound or the service has no item arguments. Argument
        // types other than the two below are ignored.
        musicService?.musicPlayerItemArguments?.let { playerItemArguments ->
            coroutineScope.launch {
                when (playerItemArguments) {
                    is TrackDetailArguments -> {
                        // Track arguments go straight into the navigation action, so nothing is
                        // saved first; the bar is hidden before navigating.
                        withContext(Dispatchers.Main) {
                            minimisedPlayerView?.visibility = View.GONE
                            with(navController) {
                                navigateSafe(
                                    SplashFragmentDirections.actionToTrackDetailFragment(
                                        playerItemArguments
                                    )
                                )
                            }
                        }
                    }

                    is EpisodeDetailArguments -> {
                        // Episode arguments are first saved under a fixed key on the IO scope, and
                        // the destination receives only that key, so the save must finish before
                        // navigating.
                        listenArgumentsLocalSource.saveArguments(
                            "Id_Episode_Detail_Arguments",
                            playerItemArguments
                        )
                        withContext(Dispatchers.Main) {
                            with(navController) {
                                navigateSafe(SplashFragmentDirections.actionToEpisodeDetailFragment("Id_Episode_Detail_Arguments"))
                            }
                            minimisedPlayerView?.visibility = View.GONE
                        }
                    }

                    else -> Unit
                }
            }
        }
    }
}
