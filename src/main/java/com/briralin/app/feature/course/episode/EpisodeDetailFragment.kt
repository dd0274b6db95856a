/*
 * Runs the player screen for one course episode and ties it to a bound music playback service. The
 * view model's arguments gate the setup: only once they exist does onViewCreated run the init
 * steps, which start or bind the service and observe view-model and service state. Service
 * callbacks push the repeat mode and current item back into the view model, and the view model in
 * turn drives the artwork, title and previous/next buttons. A locked episode for a basic user
 * opens a paywall. The paywall's result comes back here, where it refreshes the episode lists and
 * replays the command the user had tried.
 */
package com.briralin.app.feature.course.episode

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.annotation.OptIn
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.briralin.app.R
import com.briralin.app.extensions.observeOrRestartActivityIfNull
import com.briralin.app.feature.course.CourseViewModel
import com.briralin.app.feature.course.detail.CourseDetailNavigationDetails
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaService
import com.briralin.app.feature.listen.SleepTimerViewModel
import com.briralin.app.feature.music.cast.SupportedCast
import com.briralin.app.feature.music.track.MusicPlayerCommand
import com.briralin.app.feature.music.track.MusicService
import com.briralin.app.feature.music.track.MusicServiceState
import com.briralin.app.feature.music.track.PlaylistMediaItem
import com.briralin.app.feature.music.track.RepeatMode
import com.briralin.app.feature.music.track.detail.MediaPlayerItemDetailFragment
import com.briralin.app.feature.music.track.detail.MusicPlayerNavigationButtonsState
import com.briralin.app.util.helper.ForegroundServiceHelper
import com.briralin.core.experiment.determinator.ShowHybridDeterminator
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.model.PlayerCommand
import com.briralin.model.listen.MediaPlayerItem
import com.briralin.model.listen.course.Episode
import com.briralin.model.user.UserRoleUIState
import com.briralin.model.gamification.UnlockContentType
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.color
import com.briralin.util.extension.drawable
import com.briralin.util.extension.getParcelableCompat
import com.briralin.util.extension.isServiceRunning
import com.briralin.util.navigation.MediaSettingsNavigation
import com.briralin.util.navigation.PaywallNavigation
import com.google.android.gms.cast.framework.CastButtonFactory
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import reactivecircus.flowbinding.android.view.clicks

/**
 * Episode player screen built on MediaPlayerItemDetailFragment, which supplies binding,
 * musicService, musicPlayer, playerCommandExecutor, castManager, connection and the navigation
 * helpers used below.
 */
@OptIn(UnstableApi::class)
class EpisodeDetailFragment : MediaPlayerItemDetailFragment() {
    companion object {
        const val KEY_EPISODE_LIST = "keyEpisodeList"
        /**
         * Milliseconds invokePlayerCommandWithDelay waits before replaying the command the paywall
         * interrupted. The wait puts that command after the RefreshTracks command sent just before
         * it.
         */
        const val INVOKE_PLAYER_COMMAND_DELAY = 300L
        const val REQUEST_KEY_EPISODE_DETAILS = "requestKeyEpisodeDetails"
        /**
         * Passed inside UnlockContentType.EpisodeType when opening the paywall.
         */
        const val EPISODE_SCREEN_TAG = "EpisodeScreen"
        /**
         * savedStateHandle key on the current back stack entry; getCourseNavDetails reads it once
         * and then clears it.
         */
        const val KEY_IS_FROM_COURSE_MENU = "keyIsFromCourseMenu"
    }

    /**
     * Activity-scoped, so the shouldRefreshFavoriteCourses flag and progress updates reach other
     * screens sharing this view model.
     */
    private val courseViewModel: CourseViewModel by activityViewModel()

    private val sleepTimerViewModel: SleepTimerViewModel by activityViewModel()

    /**
     * The parameter lambda runs only when the view model is first created, so
     * getViewModelParameters and its side effects run once per view model.
     */
    private val viewModel: EpisodeDetailViewModel by viewModel { getViewModelParameters() }

    private val args: EpisodeDetailFragmentArgs by navArgs()
    /**
     * Lazy, so the nav args are read only on first use, after the fragment has its arguments.
     */
    val id: String by lazy { args.argsId }

    private val showHybridDeterminator: ShowHybridDeterminator by inject()

    /**
     * Course details kept for the whole fragment; showUnlockEpisodeDialog passes its course to the
     * paywall.
     */
    private var courseNavDetails: CourseDetailNavigationDetails? = null
    /**
     * Same details, but refreshCurrentEpisodes consumes and clears them, so the course-detail
     * index is applied at most once even if the view is created again.
     */
    private var pendingCourseNavDetails: CourseDetailNavigationDetails? = null
    private var mediaSettingsNavigator: MediaSettingsNavigation? = null

    /**
     * Reading the details clears them from the saved state handle, so they are stored in both
     * fields here while the only copy is in hand.
     */
    private fun getViewModelParameters(): ParametersHolder =
        parametersOf(id, getCourseNavDetails().also { courseNavDetails = it; pendingCourseNavDetails = it })

    /**
     * Null when the activity does not implement PaywallNavigation, in which case
     * showUnlockEpisodeDialog opens nothing.
     */
    private val paywallNavigator get() = activity as? PaywallNavigation

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup waits for non-null arguments. refreshCurrentEpisodes goes first so the episode
        // index is settled before initObservers can start the service.
        viewModel.arguments.observeOrRestartActivityIfNull(viewLifecycleOwner, requireActivity()) {
            refreshCurrentEpisodes()
            initPopUpMenu(savedInstanceState)
            initCastSession()
            initViews()
            initListeners()
            initObservers()
        }
    }

    /**
     * Applies the course-detail index once, resets musicDestroyedPosition to 0L (which
     * handleUnlockEpisodesAfterLastEpisodeEnded also tests), then always asks the view model to
     * refresh the current episodes.
     */
    private fun refreshCurrentEpisodes() {
        pendingCourseNavDetails?.let {
            pendingCourseNavDetails = null
            viewModel.updateIndexFromCourseDetail(it.index)
            internalStorageManager.musicDestroyedPosition = 0L
        }
        viewModel.refreshCurrentEpisodes()
    }

    /**
     * Registers on the nav host's child fragment manager under the request key the paywall answers
     * to; does nothing if the nav host cannot be found.
     */
    override fun initFragmentResultListeners() {
        (activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)
            ?.childFragmentManager?.setFragmentResultListener(
                "paywallOfferRequestKeyEpisodeScreen",
                this
            ) { requestKey, bundle -> onPaywallOfferResult(requestKey, bundle) }
    }

    /**
     * On success with an episode unlock, refreshes the lists, hands the full list to the previous
     * screen, sends the new free list to the service and replays the command after a delay. Other
     * unlock types do nothing. On failure the screen stays open only if the current episode is
     * free; otherwise it detaches and leaves.
     */
    private fun onPaywallOfferResult(requestKey: String, bundle: Bundle) {
        val wasSubscribeSuccessful = bundle.getBoolean("wasSubscribeSuccessful")
        val unlockType = bundle.getParcelableCompat("KEY_UNLOCK_TYPE", UnlockContentType::class.java)
        if (wasSubscribeSuccessful) {
            if (unlockType is UnlockContentType.EpisodeType) {
                viewModel.refreshEpisodesAfterPlusSubscribe()
                sendNewEpisodeList()
                playerCommandExecutor?.invoke(MusicPlayerCommand.RefreshTracks(viewModel.freeEpisodes))
                invokePlayerCommandWithDelay(unlockType.playerCommand, unlockType.episode)
            }
        } else {
            if (viewModel.currentEpisode.value?.isFree == true) return
            navigateBackAndDetach()
        }
    }

    override fun navigateBack() {
        // Without arguments nothing happens, not even navigation. Shared items skip onItemDismiss,
        // but the hasSeenSharedEpisode flag is set on the previous entry in every case.
        val args = viewModel.arguments.value ?: return
        if (!args.isSharedItem) {
            viewModel.onItemDismiss()
        }
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "hasSeenSharedEpisode",
            true
        )
        findNavController().navigateUp()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mediaSettingsNavigator = context as? MediaSettingsNavigation
    }

    override fun onConnectedToCast() {
        viewModel.onCourseCastConnected()
    }

    override fun onServiceConnected(musicServiceBinder: MusicService.MusicServiceBinder) {
        // launchWhenResumed holds this block until the fragment is resumed, so all service wiring
        // happens while the screen is in the foreground.
        lifecycleScope.launchWhenResumed {
            binder = musicServiceBinder
            musicService = musicServiceBinder.service
            musicServiceBinder.service.refreshNotification()
            musicPlayer = musicServiceBinder.player
            playerCommandExecutor = musicServiceBinder.commandExecutor
            sleepTimerViewModel.updateMediaItem(musicServiceBinder.player, "episode")

            // Paired with SetUpBackgroundContinuity sent in onPause.
            playerCommandExecutor?.invoke(MusicPlayerCommand.StopBackgroundContinuity)
            activityViewModel.notifyMinimisedPlayerVisibility(false)

            musicServiceBinder.service.setOnEpisodeTransitionListener(null)

            // The callback always closes the minimised player first. For a basic user it then
            // leaves the screen when the service has no current item or that item is not free.
            musicService?.refreshItems(viewModel.freeEpisodes) {
                activityViewModel.closeAndDetachMinimisedPlayer()
                if (viewModel.userRoleState == UserRoleUIState.BASIC) {
                    musicService?.currentItem?.let { currentItem ->
                        if (!currentItem.isFree) {
                            navigateBack()
                        }
                    } ?: navigateBack()
                }
            }
            musicServiceBinder.service.setCastManager(castManager)
            // Attaches the local player to any active cast session with the service's current
            // item.
            castManager.bindPlayerWithCurrentCastSession(
                musicPlayer,
                SupportedCast.ContentTrack(musicServiceBinder.service.currentItem)
            )
            musicPlayer?.volume = refreshedVolume
            binding.playerControlV.player = musicPlayer
            initLastEpisodeEndedObserver(musicServiceBinder)
            // Each state the service emits goes through handleServiceState for as long as the view
            // lives; null states are skipped.
            musicServiceBinder.internalStateLiveData.observe(viewLifecycleOwner) { musicServiceState ->
                musicServiceState?.let { handleServiceState(it) }
            }
        }
    }

    /**
     * Compares the underlying player repeat-mode values. NONE and any unknown value tint dark, ALL
     * and ONE tint brand, and the mode is kept as the session choice used when a new playlist is
     * built.
     */
    private fun handleRepeatModeChanged(repeatMode: RepeatMode) {
        viewModel.repeatModeSelectedForSession = repeatMode
        val tintColor = when (repeatMode.exoPlayerRepeatMode) {
            RepeatMode.NONE.exoPlayerRepeatMode -> R.color.TextContent_Dark
            RepeatMode.ALL.exoPlayerRepeatMode, RepeatMode.ONE.exoPlayerRepeatMode -> R.color.TextContent_Brand
            else -> R.color.TextContent_Dark
        }
        binding.repeatModeIv.imageTintList = ColorStateList.valueOf(binding.root.context.color(tintColor))
        binding.repeatModeIv.setImageResource(repeatMode.drawableRes)
    }

    /**
     * Every service state reapplies the repeat icon. If there is a current item, it becomes the
     * view model's current episode and is loaded onto the cast session.
     */
    private fun handleServiceState(internalState: MusicServiceState) {
        handleRepeatModeChanged(internalState.repeatMode)
        internalState.currentItem?.let { mediaItem ->
            viewModel.currentEpisodeChanged(mediaItem as Episode)
            castManager.loadRemoteMedia(SupportedCast.ContentTrack(viewModel.currentEpisode.value as MediaPlayerItem))
        }
    }

    private fun initLastEpisodeEndedObserver(musicServiceBinder: MusicService.MusicServiceBinder) {
        // Reacts only to true values; a false emission does nothing.
        musicServiceBinder.lastItemEnded.observe(viewLifecycleOwner) { ended ->
            if (ended) {
                handleUnlockEpisodesAfterLastEpisodeEnded()
            }
        }
    }

    private fun handleUnlockEpisodesAfterLastEpisodeEnded() {
        // Example: a basic user, a stored position of 0L, 5 episodes with 3 free gives sizes 3 and
        // 5, so the paywall opens for the first non-free episode with the Seek command. A premium
        // user or an all-free course never sees it.
        val shouldShowUpsell = viewModel.userRoleState == UserRoleUIState.BASIC
                && internalStorageManager.musicDestroyedPosition == 0L
                && viewModel.freeEpisodes.size != viewModel.allEpisodes.size

        if (shouldShowUpsell) {
            showUnlockEpisodeDialog(PlayerCommand.Seek)
        }
    }

    private fun initListeners() {
        // Without arguments no listeners are attached at all, including the back-press callback.
        val arguments = viewModel.arguments.value ?: return

        // System back minimises the player, while the close button detaches it.
        addOnBackPressedCallback { onBackPressedMinimise() }

        binding.closeIb.setOnClickListener(::onCloseClicked)
        binding.minimiseIb.setOnClickListener(::onMinimiseClicked)
        binding.favoriteButton.setOnClickListener(::onFavoriteClicked)
        binding.repeatModeIv.setOnClickListener(::onRepeatModeClicked)
        // Share clicks are collected in the view lifecycle scope. The button hides and a spinner
        // shows until isLoaderInvisible emits and onShareLoadingChanged swaps them back.
        binding.shareButton.clicks().onEach {
            viewModel.createShareLink(
                arguments.courseName,
                arguments.courseId,
                requireActivity()
            )
            binding.shareButton.isInvisible = true
            binding.shareButtonLoadingIndicator.isVisible = true
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.exoPreviousTrack.setOnClickListener(::onPreviousClicked)
        binding.exoNextTrack.setOnClickListener(::onNextClicked)
        binding.playbackSpeedBtn.setOnClickListener(::onPlaybackSpeedClicked)
        binding.sleepTimerBtn.setOnClickListener(::onSleepTimerClicked)
    }

    /**
     * With no next episode available, opens the paywall for the next episode instead of skipping;
     * playback is not changed.
     */
    private fun onNextClicked(view: View) {
        if (viewModel.doesCurrentEpisodeHaveNeighbour(true).not()) {
            showUnlockEpisodeDialog(PlayerCommand.Next)
            return
        }
        playerCommandExecutor?.invoke(MusicPlayerCommand.Next)
    }

    /**
     * Same as onNextClicked, but for the previous episode.
     */
    private fun onPreviousClicked(view: View) {
        if (viewModel.doesCurrentEpisodeHaveNeighbour(false).not()) {
            showUnlockEpisodeDialog(PlayerCommand.Previous)
            return
        }
        playerCommandExecutor?.invoke(MusicPlayerCommand.Previous)
    }

    private fun onPlaybackSpeedClicked(view: View) {
        navigateToPlaybackSpeed()
    }

    private fun onSleepTimerClicked(view: View) {
        navigateToSleepTimer()
    }

    private fun onBackPressedMinimise() {
        navigateBackAndMinimise()
    }

    private fun onCloseClicked(view: View) {
        navigateBackAndDetach()
    }

    private fun onMinimiseClicked(view: View) {
        navigateBackAndMinimise()
    }

    private fun onFavoriteClicked(view: View) {
        // The shared flag makes the course screens reload favorites after this change.
        viewModel.updateFavorite()
        courseViewModel.shouldRefreshFavoriteCourses = true
    }

    private fun onRepeatModeClicked(view: View) {
        // Only sends the command; the icon changes when the service emits its new state into
        // handleServiceState.
        playerCommandExecutor?.invoke(MusicPlayerCommand.RepeatMode)
    }

    private fun initObservers() {
        // Ties service start, cast listeners, background continuity, progress saving and unbinding
        // to the view lifecycle.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Episode shown at the last resume, compared in onStop to tell whether playback moved
            // to another episode while visible.
            private var initialEpisodeId: String? = null

            override fun onStart(owner: LifecycleOwner) {
                // Starts only when no service is bound, which is the case after onStop unbinds, so
                // returning to the screen restarts or rebinds it.
                if (musicService == null) {
                    viewModel.currentEpisodes.value?.let { startService(it) }
                }
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                castManager.attachSessionManagerListener()
                activityViewModel.notifyMinimisedPlayerVisibility(false)
                initialEpisodeId = viewModel.currentEpisode.value?.id
                updateEpisodeProgress()
            }

            override fun onPause(owner: LifecycleOwner) {
                // Cancels pending start-and-bind work launched through startServiceScope so it
                // cannot finish while paused.
                startServiceJob.cancelChildren()
                castManager.removeSessionManagerListener()
                announcementService.cancelToasts()
                playerCommandExecutor?.invoke(MusicPlayerCommand.SetUpBackgroundContinuity)
                super.onPause(owner)
            }

            override fun onStop(owner: LifecycleOwner) {
                updateEpisodeProgress()
                val currentEpisodeId = viewModel.currentEpisode.value?.id
                // Example: resumed on episode A and stopped on episode B refreshes My Courses.
                // Same ids, or either id null, skips the refresh.
                if (initialEpisodeId != null && currentEpisodeId!=null && initialEpisodeId != currentEpisodeId) {
                    courseViewModel.refreshMyCoursesOnly()
                }
                // Unbinding happens after the progress is saved, while musicPlayer is still
                // usable.
                unbindAudioService()
                super.onStop(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                animationHandler?.removeCallbacksAndMessages(null)
                animationHandler = null
                initialEpisodeId = null
                super.onDestroy(owner)
            }
        })

        // Each new episode list goes through the access check in startServiceForEpisodes before
        // the service starts.
        viewModel.currentEpisodes.observe(viewLifecycleOwner) { tracks -> tracks?.let(::startServiceForEpisodes) }

        viewModel.isError.observe(viewLifecycleOwner, ::onErrorChanged)

        viewModel.episodeNavigationButtonsState.observe(viewLifecycleOwner, ::onNavigationButtonsStateChanged)

        activityViewModel.isLoaderInvisible.observe(viewLifecycleOwner, ::onShareLoadingChanged)

        // Losing connection pauses playback; regaining it does not resume.
        internetConnectionDetectionController.isConnected.observe(viewLifecycleOwner, ::handlePlayingChanged)

        // The emitted function is logged by its class name and then run.
        viewModel.navigateAway.observe(viewLifecycleOwner, ::onNavigationLogged)

        viewModel.currentEpisode.observe(viewLifecycleOwner, ::updateEpisodeInfo)

        activityViewModel.mediaPlaybackSpeed.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach { speed ->
            musicPlayer?.setPlaybackSpeed(speed)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * A locked current episode for a basic user never builds a new playlist. A running service is
     * only bound, which triggers onServiceConnected and its checks; otherwise the paywall opens
     * for the current episode with no command to replay.
     */
    private fun startServiceForEpisodes(episodes: List<Episode>) {
        val userRoleState = viewModel.userRoleState
        // Nothing happens until the view model has a current episode.
        val currentEpisode = viewModel.currentEpisode.value ?: return

        if ((currentEpisode.isFree.not()) && userRoleState == UserRoleUIState.BASIC) {
            if (requireContext().isServiceRunning(MusicService::class.java.name)) {
                requireActivity().bindService(
                    Intent(
                        requireContext(), MusicService::class.java
                    ), connection, Context.BIND_AUTO_CREATE
                )
            } else {
                showUnlockEpisodeDialog(PlayerCommand.None)
            }
            return
        }

        startService(episodes)
    }

    private fun onErrorChanged(isError: Boolean) {
        if (isError) {
            announcementService.showError(requireActivity(), getString(R.string.error))
        }
    }

    private fun onNavigationButtonsStateChanged(navigationButtonsState: MusicPlayerNavigationButtonsState?) {
        // SINGLE disables both buttons, FIRST only previous, LAST only next; any other state,
        // including null, uses updateControlButtons' defaults.
        when (navigationButtonsState) {
            MusicPlayerNavigationButtonsState.SINGLE -> updateControlButtons(false, false)
            MusicPlayerNavigationButtonsState.FIRST -> updateControlButtons(isPreviousEnabled = false)
            MusicPlayerNavigationButtonsState.LAST -> updateControlButtons(isNextEnabled = false)
            else -> updateControlButtons()
        }
    }

    /**
     * The value is ignored: any emission restores the share button and hides its spinner.
     */
    private fun onShareLoadingChanged(isLoaderInvisible: Boolean) {
        binding.shareButton.isVisible = true
        binding.shareButtonLoadingIndicator.isVisible = false
    }

    private fun handlePlayingChanged(isConnected: Boolean) {
        if (isConnected.not()) {
            playerCommandExecutor?.invoke(MusicPlayerCommand.Pause)
        }
    }

    private fun onNavigationLogged(function: () -> Unit) {
        viewModel.logNavigationMessage(function::class.java.name)
        function()
    }

    /**
     * A null episode clears the title and artist. The guideline moves according to how many lines
     * the new title takes.
     */
    private fun updateEpisodeInfo(episode: Episode?) = with(binding) {
        ImageViewUtil.loadRoundedCornersImageFromAPI(
            imageIv,
            episode?.image,
            episode?.imageUploadId,
            32,
            ContextCompat.getDrawable(requireContext(), R.color.colorPrimary),
            ContextCompat.getDrawable(requireContext(), R.color.colorPrimary)
        )
        titleTv.text = episode?.title
        guidelineMiddle.setGuidelinePercent(getPercentForTitleLineCount(titleTv))
        artistTv.text = episode?.artist
    }

    private fun getCourseNavDetails(): CourseDetailNavigationDetails? {
        // Reads and then clears the key, so the details reach only the first view model created
        // for this entry.
        return findNavController().currentBackStackEntry?.savedStateHandle?.get<CourseDetailNavigationDetails>(
            KEY_IS_FROM_COURSE_MENU
        ).also { findNavController().currentBackStackEntry?.savedStateHandle?.set(KEY_IS_FROM_COURSE_MENU, null) }
    }

    private fun initViews() {
        // The view model checks the current episode position before the service is started in
        // initObservers.
        viewModel.checkCurrentEpisodePosition()
        CastButtonFactory.setUpMediaRouteButton(requireContext(), binding.mediaRouteButton)
        binding.mediaRouteButton.setAlwaysVisible(true)
        binding.mediaRouteButton.setRemoteIndicatorDrawable(binding.root.context.drawable(R.drawable.bic_cast))
        // A negative timeout keeps the player controls on screen instead of hiding them.
        binding.playerControlV.showTimeoutMs = -1
        // A shared item stops any running MusicService, so startService builds a fresh playlist
        // rather than refreshing the old one.
        if (viewModel.arguments.value?.isSharedItem == true) {
            requireActivity().stopService(Intent(context, MusicService::class.java))
        }
        binding.repeatModeIv.setImageResource(viewModel.repeatModeSelectedForSession.drawableRes)
        // The cast button is shown only when casting is supported.
        binding.mediaRouteButton.isVisible = castManager.isCastSupported()

        binding.favoriteButton.gone()
    }

    private fun initFavoriteObservers() {
        viewModel.isFavorite.observe(viewLifecycleOwner, ::onFavoriteStateChanged)
        viewModel.favoriteUpdated.observe(viewLifecycleOwner, ::onFavoriteMessageChanged)
    }

    private fun onFavoriteStateChanged(isFavorite: Boolean) {
        setFavoriteBtnDrawable(isFavorite)
    }

    private fun onFavoriteMessageChanged(udpated: Boolean) {
        // Shows the favorite result and sends the free episodes to the service so its favorite
        // state matches.
        announcementService.showFavoriteMessage(requireActivity(), udpated)
        playerCommandExecutor?.invoke(MusicPlayerCommand.RefreshFavoritesTracks(viewModel.freeEpisodes))
    }

    private fun invokePlayerCommandWithDelay(playerCommand: PlayerCommand, episode: Episode) {
        // Runs in the fragment's lifecycleScope, so it is cancelled if the fragment is destroyed
        // during the delay.
        lifecycleScope.launch {
            delay(INVOKE_PLAYER_COMMAND_DELAY)
            when (playerCommand) {
                PlayerCommand.Next -> playerCommandExecutor?.invoke(MusicPlayerCommand.Next)
                PlayerCommand.Previous -> playerCommandExecutor?.invoke(MusicPlayerCommand.Previous)
                PlayerCommand.Seek -> {
                    // Seeks to the episode's position in allEpisodes. An episode at index 3 gives
                    // SeekTo(3); an episode not in the list (-1) sends nothing.
                    viewModel.allEpisodes.indexOf(episode).takeIf { it >= 0 }?.let {
                        playerCommandExecutor?.invoke(MusicPlayerCommand.SeekTo(it))
                    }
                }
                PlayerCommand.None -> Unit
            }
        }
    }

    private fun navigateBackAndDetach() {
        // Detaches before navigating so the player is not left minimised.
        detach()
        navigateBack()
    }

    private fun navigateToPlaybackSpeed() {
        mediaSettingsNavigator?.navigateToPlaybackSpeed()
    }

    private fun navigateToSleepTimer() {
        mediaSettingsNavigator?.navigateToSleepTimer()
    }

    private fun sendNewEpisodeList() {
        // Sends the whole refreshed episode list back to the listener registered under
        // REQUEST_KEY_EPISODE_DETAILS.
        setFragmentResult(
            REQUEST_KEY_EPISODE_DETAILS,
            bundleOf(KEY_EPISODE_LIST to viewModel.allEpisodes)
        )
    }

    private fun showUnlockEpisodeDialog(playerCommand: PlayerCommand) {
        // The episode to unlock depends on the command: the next or previous neighbour, the first
        // locked episode for Seek, or the current one for None. A null result opens nothing.
        val unlockEpisode = when (playerCommand) {
            PlayerCommand.Next -> viewModel.getNextEpisode()
            PlayerCommand.Previous -> viewModel.getPreviousEpisode()
            PlayerCommand.Seek -> viewModel.allEpisodes.firstOrNull { !it.isFree }
            PlayerCommand.None -> viewModel.currentEpisode.value as? Episode
        }
        unlockEpisode?.let {
            // The command travels with the unlock request and comes back in onPaywallOfferResult
            // to be replayed.
            paywallNavigator?.navigateToAppropriatePaywall(
                UnlockContentType.EpisodeType(
                    EPISODE_SCREEN_TAG,
                    unlockEpisode,
                    courseNavDetails?.course,
                    playerCommand
                )
            )
        }
    }

    private fun startService(tracks: List<Episode>) {
        val arguments = viewModel.arguments.value ?: return
        // DailyWorshipMediaService is stopped on every call, before MusicService is refreshed or
        // started.
        requireActivity().stopService(Intent(context, DailyWorshipMediaService::class.java))

        // A running service keeps its playlist. Its items are refreshed only if this fragment
        // already holds musicService, with navigateBackAndDetach as the callback, and then it is
        // bound again.
        if (requireContext().isServiceRunning(MusicService::class.java.name)) {
            musicService?.refreshItems(tracks, ::navigateBackAndDetach)
            requireActivity().bindService(Intent(requireContext(), MusicService::class.java), connection, Context.BIND_AUTO_CREATE)
            return
        }

        // The new playlist combines the course arguments with the view model's free episodes,
        // start index and session repeat mode, plus the current volume.
        val playlistMediaItem = PlaylistMediaItem(
            arguments.courseId,
            arguments.courseName,
            arguments.isCourseFromFavorites,
            arguments.allEpisodes,
            viewModel.freeEpisodes,
            viewModel.currentEpisodeIndex,
            arguments.isSharedItem,
            refreshedVolume,
            viewModel.repeatModeSelectedForSession,
            false,
            arguments.selectionScreen,
            arguments.selectionCategory,
            arguments.isPublished,
            arguments.isFeatured,
            arguments.datePublished,
            arguments.dateMadeFree,
            arguments.isFromCourse,
            arguments.launchContextId,
            arguments.isFromTodayTab,
            arguments.initialPlaybackPositionMs
        )

        // Kept on the activity view model as the playlist that started this session.
        activityViewModel.initialPlaylistMediaItem = playlistMediaItem

        val serviceIntent = MusicService.newIntent(requireContext(), playlistMediaItem)
        // Starts the service in the foreground and binds it through connection, which leads to
        // onServiceConnected.
        ForegroundServiceHelper.handleForegroundServiceStartAndBind(
            startServiceScope,
            requireActivity(),
            serviceIntent,
            connection,
            Context.BIND_AUTO_CREATE
        )
    }

    private fun updateEpisodeProgress() {
        val currentEpisode = viewModel.currentEpisode.value ?: return
        // Skipped without a player or when duration is not positive. Example: 90,000 ms played of
        // 360,000 ms gives 25.0 percent.
        musicPlayer?.takeIf { it.duration > 0 }?.let { player ->
            val currentProgress = ((player.currentPosition.toFloat() / player.duration) * 100)
            courseViewModel.updateEpisodeProgress(currentEpisode.id, currentProgress.toDouble())
        }
    }

    /**
     * Hands the view model's current episode to the base class as the item it displays.
     */
    override fun currentItem() = viewModel.currentEpisode.value as MediaPlayerItem

    override fun getMinimizedPlayerIcon() = R.drawable.bic_headphones_outline
}
