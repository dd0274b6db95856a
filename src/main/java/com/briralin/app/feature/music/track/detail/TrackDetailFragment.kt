/*
 * Shows a full-screen player for music tracks that starts or binds to MusicService, mirrors the
 * service's state in the view, and sends locked tracks to a paywall. onViewCreated loads the track
 * list into TrackDetailViewModel, then wires views, click listeners and observers. The
 * currentTracks observer picks one of three paths: start the service, bind to a running one, or
 * open the paywall. onServiceConnected then hands the player to the control view and cast session
 * and observes service state, while a view-lifecycle observer unbinds and re-binds as the screen
 * stops and starts. Paywall outcomes come back through a fragment result listener that unlocks the
 * track and replays the skipped command.
 */
package com.briralin.app.feature.music.track.detail

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.annotation.OptIn
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaService
import com.briralin.app.feature.listen.MusicViewModel
import com.briralin.app.feature.listen.SleepTimerViewModel
import com.briralin.app.feature.music.cast.SupportedCast
import com.briralin.app.feature.music.playlist.PlaylistDetailNavigationDetails
import com.briralin.app.feature.music.track.MusicPlayerCommand
import com.briralin.app.feature.music.track.MusicService
import com.briralin.app.feature.music.track.MusicServiceState
import com.briralin.app.feature.music.track.PlaylistMediaItem
import com.briralin.app.feature.music.track.RepeatMode
import com.briralin.app.util.helper.ForegroundServiceHelper
import com.briralin.core.experiment.determinator.ShowHybridDeterminator
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.model.PlayerCommand
import com.briralin.model.gamification.UnlockContentType
import com.briralin.model.listen.MediaPlayerItem
import com.briralin.model.listen.Track
import com.briralin.model.user.UserRoleUIState
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.color
import com.briralin.util.extension.drawable
import com.briralin.util.extension.getParcelableCompat
import com.briralin.util.extension.isServiceRunning
import com.briralin.util.navigation.MediaSettingsNavigation
import com.briralin.util.navigation.PaywallNavigation
import com.briralin.util.navigation.logNavigationMessage
import com.google.android.gms.cast.framework.CastButtonFactory
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import reactivecircus.flowbinding.android.view.clicks

@OptIn(UnstableApi::class)
class TrackDetailFragment :
    MediaPlayerItemDetailFragment() {

    /**
     * Shared with the activity, so the favorites refresh flag set here is seen by other music
     * screens under that activity.
     */
    private val musicViewModel by activityViewModel<MusicViewModel>()

    /**
     * Created lazily; on first access it receives whatever playlist details are then stored on the
     * current back-stack entry, and that read clears them.
     */
    private val viewModel by viewModel<TrackDetailViewModel> { parametersOf(getPlaylistNavDetails()) }
    private val showHybridDeterminator by inject<ShowHybridDeterminator>()

    /**
     * Supplies the base player with the view model's current track as a MediaPlayerItem.
     */
    override fun currentItem(): MediaPlayerItem = viewModel.currentTrack.value as MediaPlayerItem

    override fun getMinimizedPlayerIcon(): Int = R.drawable.bic_music_outline

    /**
     * Set in onAttach only when the host context implements MediaSettingsNavigation; while null,
     * the speed and sleep-timer buttons do nothing.
     */
    private var mediaSettingsNavigator: MediaSettingsNavigation? = null

    /**
     * Kept after refreshCurrentTracks consumes the back-stack value, so the playlist can still be
     * passed to the paywall in showUnlockTrackDialog.
     */
    private var playlistNavDetails: PlaylistDetailNavigationDetails? = null

    private fun getPaywallNavigator() = activity as? PaywallNavigation
    /**
     * Reads the details under KEY_IS_FROM_PLAYLIST_MENU and then writes null under that key, so
     * each stored value is returned by one call only; a second call returns null.
     */
    private fun getPlaylistNavDetails() = findNavController().currentBackStackEntry?.savedStateHandle.let {
        val detailNavDetails = it?.get<PlaylistDetailNavigationDetails>(KEY_IS_FROM_PLAYLIST_MENU)
        it?.set(KEY_IS_FROM_PLAYLIST_MENU, null)
        detailNavDetails
    }

    /**
     * Registers on the nav host's child fragment manager, since paywall screens reached through
     * the nav graph publish their result there; with this fragment as owner, results are delivered
     * only while it is at least started.
     */
    override fun initFragmentResultListeners() {
        activity
            ?.supportFragmentManager
            ?.findFragmentById(R.id.nav_host_fragment)?.let { fragment ->
                if (fragment is NavHostFragment) {
                    fragment.childFragmentManager.setFragmentResultListener(
                        "unlockContentRequestKeyTrackScreen",
                        this
                    ) { _, bundle ->
                        val isUnlocked = bundle.getBoolean("KEY_IS_UNLOCKED")
                        // The unlock type carries the track and the PlayerCommand that was blocked
                        // when the paywall opened.
                        val unlockContentType = bundle.getParcelableCompat("KEY_UNLOCK_TYPE", UnlockContentType::class.java)
                        if (isUnlocked) {
                            when (unlockContentType) {
                                is UnlockContentType.TrackType -> {
                                    // Unlocking changes the free track list, so the new list is
                                    // sent to the listener of REQUEST_KEY_TRACK_DETAILS and the
                                    // player receives freeTracks before any skip is replayed.
                                    viewModel.unlockTrack(unlockContentType.track.id)
                                    sendNewTrackList()
                                    playerCommandExecutor?.invoke(
                                        MusicPlayerCommand.RefreshTracks(viewModel.freeTracks)
                                    )
                                    // Replays the skip that opened the paywall; for example,
                                    // tapping next on a locked track and then unlocking it sends
                                    // Next once the player holds the new list.
                                    when (unlockContentType.playerCommand) {
                                        PlayerCommand.None -> { /* nothing to do */ }
                                        PlayerCommand.Next -> {
                                            playerCommandExecutor?.invoke(MusicPlayerCommand.Next)
                                        }

                                        PlayerCommand.Previous -> {
                                            playerCommandExecutor?.invoke(MusicPlayerCommand.Previous)
                                        }
                                        PlayerCommand.Seek -> { /* nothing to do here */ }
                                    }
                                }

                                else -> { /* nothing to do */ }
                            }
                        } else {
                            // A declined or failed unlock leaves the screen if the current track
                            // is not free, and also if no current track is set, since null fails
                            // the check.
                            if (viewModel.currentTrack.value?.isFree != true) {
                                navigateBackAndDetach()
                            }
                        }
                    }
                }
            }
    }

    private val sleepTimerViewModel by activityViewModel<SleepTimerViewModel>()

    /**
     * Order matters: tracks are refreshed before the views read the view model, and observers come
     * last so their first values hit views that are already set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshCurrentTracks()
        initPopUpMenu(savedInstanceState)
        initCastSession()
        initViews()
        initListeners()
        initObservers()
    }

    override fun onConnectedToCast() {
        viewModel.onMusicCastConnected()
    }

    /**
     * A negative showTimeoutMs makes the Media3 control view stay visible instead of hiding after
     * a delay.
     */
    private fun initViews() {
        viewModel.checkCurrentTrackPosition()
        CastButtonFactory.setUpMediaRouteButton(
            requireContext(),
            binding.mediaRouteButton
        )
        binding.mediaRouteButton.setAlwaysVisible(true)
        binding.mediaRouteButton.setRemoteIndicatorDrawable(
            binding.root.context.drawable(R.drawable.bic_cast)
        )
        binding.playerControlV.showTimeoutMs = -1
        // For a shared item, any running MusicService is stopped here, before the observers run,
        // so onCurrentTracksChanged finds no running service and starts a new one.
        if (viewModel.arguments.isSharedItem) requireActivity().stopService(Intent(context, MusicService::class.java))
        setFavoriteBtnDrawable(viewModel.currentTrack.value?.isFavorite == true)
        binding.repeatModeIv.setImageResource(viewModel.repeatModeSelectedForSession.drawableRes)
        // The cast button is forced visible above and then hidden here when the cast manager
        // reports no cast support.
        binding.mediaRouteButton.isVisible = castManager.isCastSupported()
    }

    private fun initListeners() {
        val args = viewModel.arguments
        addOnBackPressedCallback { onBackPressed(the = this) }
        binding.closeIb.setOnClickListener { onCloseClicked(the = this, it) }
        binding.minimiseIb.setOnClickListener { onMinimiseClicked(the = this, it) }
        binding.favoriteButton.setOnClickListener { onFavoriteClicked(the = this, it) }
        binding.repeatModeIv.setOnClickListener { onRepeatModeClicked(the = this, it) }
        // Collected in the view lifecycle scope, so taps stop being handled when the view is
        // destroyed; the button stays hidden with a spinner until onShareLinkReady shows it again.
        binding.shareButton.clicks().onEach {
            viewModel.createShareLink(
                args.playlistName,
                args.playlistId,
                requireActivity()
            )
            binding.apply {
                shareButton.visibility = View.INVISIBLE
                shareButtonLoadingIndicator.visibility = View.VISIBLE
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        binding.exoPreviousTrack.setOnClickListener { onPreviousClicked(the = this, it) }
        binding.exoNextTrack.setOnClickListener { onNextClicked(the = this, it) }
        binding.playbackSpeedBtn.setOnClickListener { onPlaybackSpeedClicked(the = this, it) }
        binding.sleepTimerBtn.setOnClickListener { onSleepTimerClicked(the = this, it) }
    }

    private fun initObservers() {
        initFavoriteObservers()
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
            }

            // Restarts or re-binds the service when the screen returns from the background, since
            // onStop unbinds it.
            override fun onStart(owner: LifecycleOwner) {
                if (musicService == null) {
                    viewModel.currentTracks.value?.let { startService(it) }
                }
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                castManager.attachSessionManagerListener()
                activityViewModel.notifyMinimisedPlayerVisibility(false)
            }

            // Cancels pending service starts, detaches the cast listener, and tells the player to
            // set up background continuity; onServiceConnected sends StopBackgroundContinuity to
            // undo this when the screen binds again.
            override fun onPause(owner: LifecycleOwner) {
                startServiceJob.cancelChildren()
                castManager.removeSessionManagerListener()
                announcementService.cancelToasts()
                playerCommandExecutor?.invoke(MusicPlayerCommand.SetUpBackgroundContinuity)
                super.onPause(owner)
            }

            override fun onStop(owner: LifecycleOwner) {
                unbindAudioService()
                super.onStop(owner)
            }

            // Drops pending animation callbacks and the handler so nothing runs against the
            // destroyed view.
            override fun onDestroy(owner: LifecycleOwner) {
                animationHandler?.removeCallbacksAndMessages(null)
                animationHandler = null
                super.onDestroy(owner)
            }
        })
        // Each LiveData forwards to a companion handler that receives this fragment as "the".
        viewModel.apply {
            currentTracks.observe(viewLifecycleOwner) { tracks -> onCurrentTracksChanged(the = this@TrackDetailFragment, tracks) }
            isError.observe(viewLifecycleOwner) { isError -> onErrorChanged(the = this@TrackDetailFragment, isError) }
            musicPlayerNavigationButtonsState.observe(viewLifecycleOwner) { state ->
                onNavigationButtonsStateChanged(the = this@TrackDetailFragment, state)
            }
            activityViewModel.isLoaderInvisible.observe(viewLifecycleOwner) { isInvisible -> onShareLinkReady(the = this@TrackDetailFragment, isInvisible) }
            internetConnectionDetectionController.isConnected().observe(viewLifecycleOwner) { isConnected -> onConnectivityChanged(the = this@TrackDetailFragment, isConnected) }
            navigateAway.observe(viewLifecycleOwner) { action -> invokeNavigationAction(action) }
            currentTrack.observe(viewLifecycleOwner) { track -> onCurrentTrackChanged(the = this@TrackDetailFragment, track) }
        }
        // flowWithLifecycle collects only while the view is at least STARTED, so speed changes
        // made on the playback speed screen are applied on return.
        activityViewModel.mediaPlaybackSpeed
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { playbackSpeed -> musicPlayer?.setPlaybackSpeed(playbackSpeed) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initFavoriteObservers() {
        viewModel.apply {
            isFavorite.observe(viewLifecycleOwner) { isFavorite -> onFavoriteStateChanged(the = this@TrackDetailFragment, isFavorite) }
            favoriteUpdated.observe(viewLifecycleOwner) { isFavorite -> onFavoriteToggled(the = this@TrackDetailFragment, isFavorite) }
        }
    }

    /**
     * Stores the mode for the session so a new service started later uses it. The icon is tinted
     * with the brand color when the mode matches ALL or ONE and with the dark color otherwise; for
     * example, NONE is tinted dark.
     */
    private fun handleRepeatModeChanged(repeatMode: RepeatMode) {
        viewModel.repeatModeSelectedForSession = repeatMode
        binding.repeatModeIv.apply {
            imageTintList = if (repeatMode.exoPlayerRepeatMode != RepeatMode.NONE.exoPlayerRepeatMode
                && (repeatMode.exoPlayerRepeatMode == RepeatMode.ALL.exoPlayerRepeatMode || repeatMode.exoPlayerRepeatMode == RepeatMode.ONE.exoPlayerRepeatMode)
            ) {
                ColorStateList.valueOf(
                    binding.root.context.color(
                        R.color.TextContent_Brand
                    )
                )
            } else {
                ColorStateList.valueOf(
                    binding.root.context.color(
                        R.color.TextContent_Dark
                    )
                )
            }
        }
        binding.repeatModeIv.setImageResource(repeatMode.drawableRes)
    }

    /**
     * Runs for each service state update: repeat mode first, then the current item, which is cast
     * to Track, written to the view model and loaded onto any remote cast session.
     */
    private fun handleServiceState(internalState: MusicServiceState) {
        handleRepeatModeChanged(internalState.repeatMode)
        internalState.currentItem?.let { item ->
            viewModel.currentTrackChanged(item as Track)
            castManager.loadRemoteMedia(
                content = SupportedCast.ContentTrack(
                    track = viewModel.currentTrack.value as MediaPlayerItem?
                )
            )
        }
    }

    /**
     * Detaches the player before navigating back, unlike navigateBackAndMinimise, which the back
     * button and minimise button use.
     */
    private fun navigateBackAndDetach(){
        detach()
        navigateBack()
    }

    private fun navigateToPlaybackSpeed() = mediaSettingsNavigator?.navigateToPlaybackSpeed()

    private fun navigateToSleepTimer() = mediaSettingsNavigator?.navigateToSleepTimer()

    /**
     * When the screen was opened from a playlist, the playlist index becomes the current index and
     * the stored music position is reset to 0, so playback starts at the start of the chosen
     * track.
     */
    private fun refreshCurrentTracks() {
        getPlaylistNavDetails()?.let {
            playlistNavDetails = it
            viewModel.updateIndexFromPlaylistDetail(it.index)
            internalStorageManager.musicDestroyedPosition = 0
        }
        viewModel.refreshCurrentTracks()
    }

    /**
     * Sends the full track list (allTracks) to the parent fragment manager under
     * REQUEST_KEY_TRACK_DETAILS.
     */
    private fun sendNewTrackList() = setFragmentResult(
        REQUEST_KEY_TRACK_DETAILS,
        bundleOf(KEY_TRACK_LIST to viewModel.allTracks)
    )


    /**
     * Picks the track the blocked action would reach: the current, previous or next one. Seek
     * yields null, so no paywall opens for it.
     */
    private fun showUnlockTrackDialog(nextAction: PlayerCommand) {
        when (nextAction) {
            PlayerCommand.None -> viewModel.currentTrack.value
            PlayerCommand.Previous -> viewModel.getPreviousTrack()
            PlayerCommand.Next -> viewModel.getNextTrack()
            PlayerCommand.Seek -> null
        }?.let { track ->
            getPaywallNavigator()?.navigateToAppropriatePaywall(
                contentType = UnlockContentType.TrackType(
                    screenTag = TRACK_SCREEN_TAG,
                    track = track,
                    playerCommand = nextAction,
                    playlist = playlistNavDetails?.playlist,
                )
            )
        }
    }

    /**
     * Any daily worship playback service is stopped before music starts.
     */
    private fun startService(tracks: List<Track>) {
        val args = viewModel.arguments
        requireActivity().stopService(Intent(context, DailyWorshipMediaService::class.java))
        if (requireContext().isServiceRunning(MusicService::class.java.name)) {
            // The music service is already running, so only its items are refreshed
            musicService?.refreshItems(newItems = tracks, doOnInvalidItem = ::navigateBackAndDetach)
            // Binding is still needed so onServiceConnected wires this screen to the running
            // service.
            requireActivity().bindService(
                Intent(requireContext(), MusicService::class.java),
                connection,
                Context.BIND_AUTO_CREATE
            )
        } else {
            // allItems holds every track from the arguments, while items holds only freeTracks,
            // the list the player is given; the current index and repeat mode come from the view
            // model.
            val playlistMediaItem = PlaylistMediaItem(
                itemListId = args.playlistId,
                itemListName = args.playlistName,
                isItemListFromFavorites = args.isPlaylistFromFavorites,
                allItems = args.allTracks,
                items = viewModel.freeTracks,
                currentItemIndex = viewModel.currentTrackIndex,
                isShared = args.isSharedItem,
                volume = refreshedVolume,
                repeatMode = viewModel.repeatModeSelectedForSession,
                isPartOfDailyWorship = args.isPartOfDailyWorship,
                selectionScreen = args.selectionScreen,
                selectionCategory = args.selectionCategory,
                isPublished = args.isPublished,
                isFeatured = args.isFeatured,
                datePublished = args.datePublished,
                dateMadeFree = args.dateMadeFree,
                isFromItemList = args.isFromPlaylist,
                launchContextIdForAnalytics = args.launchContextId,
                isFromTodayTab = args.isFromTodayTab,
            )
            // The same item is kept on the activity view model, as well as being passed in the
            // service intent.
            activityViewModel.initialPlaylistMediaItem = playlistMediaItem
            val intent = MusicService.newIntent(
                context = requireContext(),
                playlistMediaItem = playlistMediaItem
            )
            // Started in startServiceScope, whose pending jobs onPause cancels through
            // startServiceJob.
            ForegroundServiceHelper.handleForegroundServiceStartAndBind(
                scope = startServiceScope,
                context = requireActivity(),
                intent = intent,
                serviceConnection = connection,
                flags = Context.BIND_AUTO_CREATE,
            )
        }
    }

    /**
     * Non-shared items report the dismissal first; the previous entry then gets
     * "hasSeenSharedTrack" set to true before navigateUp, so that screen can read it when it
     * resumes.
     */
    override fun navigateBack() {
        if (!viewModel.arguments.isSharedItem) {
            viewModel.onItemDismiss()
        }
        viewModel.onNavigateBack(musicService)
        findNavController().previousBackStackEntry?.savedStateHandle?.set("hasSeenSharedTrack", true)
        findNavController().navigateUp()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mediaSettingsNavigator = context as? MediaSettingsNavigation
    }

    /**
     * Work waits until the fragment is resumed, so binder fields and views are set only while the
     * screen is in front.
     */
    override fun onServiceConnected(binder: MusicService.MusicServiceBinder) {
        lifecycleScope.launchWhenResumed {
            this@TrackDetailFragment.binder = binder
            musicService = binder.service
            binder.service.refreshNotification()

            // The player must be set before the cast session and the control view below receive
            // it.
            musicPlayer = binder.player
            playerCommandExecutor = binder.commandExecutor

            sleepTimerViewModel.updateMediaItem(binder.player, "track")
            playerCommandExecutor?.invoke(MusicPlayerCommand.StopBackgroundContinuity)
            activityViewModel.notifyMinimisedPlayerVisibility(false)
            // The service gets the current free list; when its refresh completes, onItemsRefreshed
            // may close this screen for basic users.
            musicService?.refreshItems(newItems = viewModel.freeTracks) { onItemsRefreshed(the = this@TrackDetailFragment) }

            binder.service.setCastManager(castManager)
            castManager.bindPlayerWithCurrentCastSession(
                player = musicPlayer,
                content = SupportedCast.ContentTrack(track = binder.service.currentItem)
            )

            musicPlayer?.volume = refreshedVolume
            binding.playerControlV.player = musicPlayer

            // Observed with the view lifecycle, so state updates stop once the view is destroyed.
            binder.internalStateLiveData.observe(viewLifecycleOwner) { state ->  onServiceStateChanged(the = this@TrackDetailFragment, state) }
        }
    }

    companion object {
        /**
         * Passed to the paywall as the screen tag of the unlock request.
         */
        const val TRACK_SCREEN_TAG = "TrackScreen"
        const val KEY_TRACK_LIST = "keyTrackList"
        /**
         * Key in the back-stack saved state under which a playlist screen leaves its navigation
         * details; getPlaylistNavDetails clears it after reading.
         */
        const val KEY_IS_FROM_PLAYLIST_MENU = "keyIsFromPlaylistMenu"

        const val REQUEST_KEY_TRACK_DETAILS = "requestKeyTrackDetails"

        /**
         * Logs the class name of the navigation lambda and then runs it.
         */
        private fun invokeNavigationAction(function: () -> Unit) = function.let { action ->
            logNavigationMessage(action::class.java.name)
            action()
        }

        /**
         * The refresh flag is set right after the view model call, so other screens reload
         * favorited tracks.
         */
        private fun onFavoriteClicked(the: TrackDetailFragment, it: View) = the.viewModel.updateFavorite().apply {
            the.musicViewModel.shouldRefreshFavoritedTracks = true
        }

        /**
         * The player changes the repeat mode; the new icon appears only when the next service
         * state arrives through handleServiceState.
         */
        private fun onRepeatModeClicked(the: TrackDetailFragment, it: View) = the.playerCommandExecutor?.invoke(MusicPlayerCommand.RepeatMode)

        private fun onSleepTimerClicked(the: TrackDetailFragment, it: View) = the.navigateToSleepTimer()

        private fun onPlaybackSpeedClicked(the: TrackDetailFragment, it: View) = the.navigateToPlaybackSpeed()

        /**
         * Missing images and failed loads both show the primary color; the title is set before the
         * guideline is moved, since its percent depends on the title's line count.
         */
        private fun onCurrentTrackChanged(the: TrackDetailFragment, track: Track?) {
            ImageViewUtil.loadRoundedCornersImageFromAPI(
                imageView = the.binding.imageIv,
                imageUrl = track?.image,
                signature = track?.imageUploadId,
                roundedCorners = 32,
                placeholder = ContextCompat.getDrawable(the.requireContext(), R.color.colorPrimary),
                error = ContextCompat.getDrawable(the.requireContext(), R.color.colorPrimary)
            )
            the.binding.titleTv.text = track?.title
            the.binding.guidelineMiddle.setGuidelinePercent(
                the.getPercentForTitleLineCount(
                    the.binding.titleTv
                )
            )
            the.binding.artistTv.text = track?.artist
        }

        /**
         * SINGLE disables both skip buttons, FIRST only previous and LAST only next; any other
         * state, null included, calls updateControlButtons with its defaults.
         */
        private fun onNavigationButtonsStateChanged(the: TrackDetailFragment, state: MusicPlayerNavigationButtonsState?) {
            when (state) {
                MusicPlayerNavigationButtonsState.SINGLE ->
                    the.updateControlButtons(isNextEnabled = false, isPreviousEnabled = false)
                MusicPlayerNavigationButtonsState.FIRST ->
                    the.updateControlButtons(isPreviousEnabled = false)
                MusicPlayerNavigationButtonsState.LAST ->
                    the.updateControlButtons(isNextEnabled = false)
                else -> {
                    the.updateControlButtons()
                }
            }
        }

        /**
         * Hides the spinner and shows the share button again on each loader update, whatever value
         * is sent.
         */
        private fun onShareLinkReady(the: TrackDetailFragment, isInvisible: Boolean) {
            the.binding.apply {
                shareButton.visibility = View.VISIBLE
                shareButtonLoadingIndicator.visibility = View.GONE
            }
        }

        /**
         * Losing the connection pauses playback; getting it back does not resume it.
         */
        private fun onConnectivityChanged(the: TrackDetailFragment, isConnected: Boolean) {
            when (isConnected) {
                false -> the.playerCommandExecutor?.invoke(MusicPlayerCommand.Pause)
                true -> { /* nothing to do here */ }
            }
        }

        private fun onErrorChanged(the: TrackDetailFragment, isError: Boolean) {
            if (isError) the.announcementService.showError(the.requireActivity(), message = the.getString(R.string.error))
        }

        /**
         * Free tracks and users who are not BASIC start the service. A BASIC user on a locked
         * track binds to a running service if one exists, otherwise the paywall opens; with no
         * current track nothing happens.
         */
        private fun onCurrentTracksChanged(the: TrackDetailFragment, tracks: List<Track>) {
            val userRoleState = the.viewModel.userRoleState
            val track = the.viewModel.currentTrack.value ?: return
            when {
                track.isFree || userRoleState != UserRoleUIState.BASIC -> {
                    the.startService(tracks)
                }
                the.requireContext().isServiceRunning(MusicService::class.java.name) -> {
                    the.requireActivity().bindService(
                        Intent(the.requireContext(), MusicService::class.java),
                        the.connection,
                        Context.BIND_AUTO_CREATE
                    )
                }
                else -> the.showUnlockTrackDialog(PlayerCommand.None)
            }
        }

        private fun onBackPressed(the: TrackDetailFragment) {
            the.navigateBackAndMinimise()
        }

        /**
         * Reports the change, shows a message and passes freeTracks to the player so it sees the
         * new favorite flag; nothing happens when no track is current.
         */
        private fun onFavoriteToggled(the: TrackDetailFragment, isFavorite: Boolean) {
            the.viewModel.currentTrack.value?.let { track ->
                the.viewModel.onFavoriteUpdated(isFavorite, track)
                the.announcementService.showFavoriteMessage(the.requireActivity(), isFavorite)
                the.playerCommandExecutor?.invoke(MusicPlayerCommand.RefreshFavoritesTracks(the.viewModel.freeTracks))
            }
        }

        private fun onFavoriteStateChanged(the: TrackDetailFragment, isFavorite: Boolean) { the.setFavoriteBtnDrawable(isFavorite) }

        private fun onMinimiseClicked(the: TrackDetailFragment, it: View) { the.navigateBackAndMinimise() }

        private fun onCloseClicked(the: TrackDetailFragment, it: View) { the.navigateBackAndDetach() }

        /**
         * When the view model reports no neighbour in that direction, the paywall opens for the
         * previous track instead of skipping; onNextClicked works the same way forward.
         */
        private fun onPreviousClicked(the: TrackDetailFragment, it: View) {
            when (the.viewModel.doesCurrentTrackHaveNeighbour(false)) {
                false -> the.showUnlockTrackDialog(PlayerCommand.Previous)
                true -> the.playerCommandExecutor?.invoke(MusicPlayerCommand.Previous)
            }
        }


        private fun onNextClicked(the: TrackDetailFragment, it: View) {
            when (the.viewModel.doesCurrentTrackHaveNeighbour(true)) {
                false -> the.showUnlockTrackDialog(PlayerCommand.Next)
                true -> the.playerCommandExecutor?.invoke(MusicPlayerCommand.Next)
            }
        }

        // Basic users leave the screen unless the item now playing is free
        private fun onItemsRefreshed(the: TrackDetailFragment) {
            // The minimised player is closed before the role check.
            the.activityViewModel.closeAndDetachMinimisedPlayer()
            if (the.viewModel.userRoleState == UserRoleUIState.BASIC) {
                if (the.musicService?.currentItem?.isFree != true) {
                    the.navigateBack()
                }
            }
        }

        /**
         * Null states from the binder are ignored.
         */
        private fun onServiceStateChanged(the: TrackDetailFragment, state: MusicServiceState?) {
            state?.let(the::handleServiceState)
        }
    }
}
