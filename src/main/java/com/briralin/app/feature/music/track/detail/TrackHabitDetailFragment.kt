/*
 * Shows one track habit inside a daily worship listening sequence and keeps it in step with the
 * daily worship media service while the view is resumed. Service state updates drive auto-play:
 * when the service reports another worship item, that item is looked up among the upcoming
 * listenable items carried in the arguments. If found, it is activated and completed through the
 * daily worship view model, cast and service bindings are released, and the matching detail screen
 * is opened. Close, complete and continue actions write flags and progress into the previous back
 * stack entry's saved state before leaving. The service intent is built from the current track
 * habit followed by those upcoming items.
 */
package com.briralin.app.feature.music.track.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.OptIn
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.util.UnstableApi
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.data.mapper.toWorshipItem
import com.briralin.app.data.model.worship.WorshipItem
import com.briralin.app.data.model.worship.WorshipItemType
import com.briralin.app.data.model.worship.WorshipMediaItem
import com.briralin.app.extensions.closeKeyboardAndFragment
import com.briralin.app.feature.dailyworship.ListeningExperienceContinuityViewModel
import com.briralin.app.feature.dailyworship.getUpcomingDailyWorshipItems
import com.briralin.app.feature.dailyworship.logListenableHabitNavigation
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaPlayerCommand
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaService
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaServiceConnection
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaServiceState
import com.briralin.app.feature.home.dailyworship.DailyWorshipViewModel
import com.briralin.app.feature.home.dailyworship.extensions.toWorshipItem
import com.briralin.app.feature.music.cast.SupportedCast
import com.briralin.app.feature.music.playlist.PlaylistDetailNavigationDetails
import com.briralin.app.feature.music.track.MusicPlayerCommand
import com.briralin.app.util.branch.BranchContentManager
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.setInvisibleWithFade
import com.briralin.core_ui.common_ui.extensions.setVisibilityWithFade
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.core_ui.navigation.navigateUpSafe
import com.briralin.domain.mapper.dailyworship.toEpisode
import com.briralin.domain.mapper.dailyworship.toTrack
import com.briralin.model.arguments.ReflectionArguments
import com.briralin.model.arguments.dailyworship.DevotionalListeningArguments
import com.briralin.model.arguments.dailyworship.PassageListeningDailyWorshipArguments
import com.briralin.model.arguments.listen.EpisodeDetailArguments
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.model.dailyworship.Devotional
import com.briralin.model.dailyworship.EpisodeHabit
import com.briralin.model.dailyworship.Passage
import com.briralin.model.dailyworship.PrayerHabit
import com.briralin.model.dailyworship.Reflection
import com.briralin.model.dailyworship.TrackHabit
import com.briralin.model.dailyworship.isReflectionVideo
import com.briralin.model.listen.MediaPlayerItem
import com.briralin.model.listen.Track
import com.briralin.model.modularized_daily_worship.cards.CardDailyWorshipItem
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.calculateSecondsFromMillis
import com.briralin.util.extension.isResumed
import com.briralin.util.navigation.MediaSettingsNavigation
import com.briralin.util.navigation.logNavigationMessage
import com.google.android.gms.cast.framework.CastButtonFactory
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import me.toptas.fancyshowcase.FancyShowCaseView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import reactivecircus.flowbinding.android.view.clicks

/**
 * Opts the whole class into APIs marked UnstableApi by Media3, so calls to such APIs anywhere in
 * this class need no separate opt-in.
 */
@OptIn(UnstableApi::class)
class TrackHabitDetailFragment : MediaPlayerHabitItemDetailFragment() {

    /**
     * Set in onAttach from the host context; stays null when the host does not implement
     * MediaSettingsNavigation.
     */
    private var mediaSettingsNavigator: MediaSettingsNavigation? = null
    /**
     * Becomes true on the first playback end and is never cleared here, so onPlaybackReady
     * restores the playing layout only after an end has already happened.
     */
    private var hasTrackHabitEnded: Boolean = false

    /**
     * Activity-scoped, so it is shared with the other listening screens of the same activity; it
     * holds the next listenable item that carries continuity across screens.
     */
    private val listeningContinuityViewModel: ListeningExperienceContinuityViewModel by activityViewModel()
    /**
     * Activity-scoped; auto-play uses it to activate and complete the habit that playback moved on
     * to.
     */
    internal val dailyWorshipViewModel: DailyWorshipViewModel by activityViewModel()

    /**
     * Fixed at true, so every check on it takes the daily worship branch; for example, playlistId
     * in initListeners is always null.
     */
    val isPartOfDailyWorship: Boolean = true

    /**
     * Created lazily on first access, which includes any read of args; the playlist details are
     * read from saved state at that moment.
     */
    private val viewModel: TrackDetailViewModel by viewModel {
        createViewModelParameters()
    }

    /**
     * Resolved lazily from Koin on first use, with synchronized initialisation.
     */
    private val branchContentManager: BranchContentManager by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * The details may be null when this screen was not opened from a playlist menu, and null is
     * passed on as the parameter.
     */
    private fun createViewModelParameters(): ParametersHolder {
        val playlistNavDetails = getPlaylistNavDetails()

        return parametersOf(playlistNavDetails)
    }

    /**
     * Receives the lambdas emitted by navigateAway, logs the runtime class name of the function
     * object, then runs it.
     */
    private fun logAndInvokeNavigation(function: () -> Unit) {
        val name = function::class.java.name
        logNavigationMessage(name)
        function.invoke()
    }

    /**
     * Finds the upcoming item whose habit has this id and is a TrackHabit. For example, with
     * upcoming [Passage "a", TrackHabit "b"], id "b" returns TrackHabit b, while id "a" returns
     * null because the Passage fails the type check. An empty or absent list also yields null.
     */
    private fun getAndCompleteTrackHabit(id: String) = getNextListenableDailyWorshipItems()
        .filter { it.habit.id == id }
        .firstOrNull { it.habit is TrackHabit }
        ?.habit
        ?.let { it as TrackHabit }
        .also {
            // This .also has no safe call, so the navigation is logged for both found and missing
            // habits; trackHabit is the habit this screen shows.
            logListenableHabitNavigation(HABIT_NAME, trackHabit?.id, "TrackDetail", id, it)
        }
        ?.also {
            // Completion is only requested for a found habit, in the fragment's lifecycle scope,
            // and returns without waiting while navigation proceeds.
            lifecycleScope.launch { dailyWorshipViewModel.activateAndCompleteDailyWorshipItemById(id) }
        }

    /**
     * Same lookup, logging and completion as getAndCompleteTrackHabit, limited to EpisodeHabit and
     * logged as EpisodeDetail.
     */
    private fun getAndCompleteEpisodeHabit(id: String) = getNextListenableDailyWorshipItems()
        .filter { it.habit.id == id }
        .firstOrNull { it.habit is EpisodeHabit }
        ?.habit
        ?.let { it as EpisodeHabit }
        .also {
            logListenableHabitNavigation(HABIT_NAME, trackHabit?.id, "EpisodeDetail", id, it)
        }
        ?.also {
            lifecycleScope.launch { dailyWorshipViewModel.activateAndCompleteDailyWorshipItemById(id) }
        }

    /**
     * Same lookup, logging and completion as getAndCompleteTrackHabit, limited to Passage.
     */
    private fun getAndCompletePassage(id: String) = getNextListenableDailyWorshipItems()
        .filter { it.habit.id == id }
        .firstOrNull { it.habit is Passage }
        ?.habit
        ?.let { it as Passage }
        .also {
            logListenableHabitNavigation(HABIT_NAME, trackHabit?.id, "PassageListen", id, it)
        }
        ?.also {
            lifecycleScope.launch { dailyWorshipViewModel.activateAndCompleteDailyWorshipItemById(id) }
        }

    /**
     * Same lookup, logging and completion as getAndCompleteTrackHabit, limited to Devotional.
     */
    private fun getAndCompleteDevotional(id: String) = getNextListenableDailyWorshipItems()
        .filter { it.habit.id == id }
        .firstOrNull { it.habit is Devotional }
        ?.habit
        ?.let { it as Devotional }
        .also {
            logListenableHabitNavigation(HABIT_NAME, trackHabit?.id, "DevotionalListen", id, it)
        }
        ?.also {
            lifecycleScope.launch { dailyWorshipViewModel.activateAndCompleteDailyWorshipItemById(id) }
        }

    /**
     * Same lookup, logging and completion as getAndCompleteTrackHabit, limited to Reflection.
     */
    private fun getAndCompleteReflection(id: String) = getNextListenableDailyWorshipItems()
        .filter { it.habit.id == id }
        .firstOrNull { it.habit is Reflection }
        ?.habit
        ?.let { it as Reflection }
        .also {
            logListenableHabitNavigation(HABIT_NAME, trackHabit?.id, "Reflection", id, it)
        }
        ?.also {
            lifecycleScope.launch { dailyWorshipViewModel.activateAndCompleteDailyWorshipItemById(id) }
        }

    /**
     * Same lookup, logging and completion as getAndCompleteTrackHabit, limited to PrayerHabit.
     */
    private fun getAndCompletePrayerHabit(id: String) = getNextListenableDailyWorshipItems()
        .filter { it.habit.id == id }
        .firstOrNull { it.habit is PrayerHabit }
        ?.habit
        ?.let { it as PrayerHabit }
        .also {
            logListenableHabitNavigation(HABIT_NAME, trackHabit?.id, "PrayerHabit", id, it)
        }
        ?.also {
            lifecycleScope.launch { dailyWorshipViewModel.activateAndCompleteDailyWorshipItemById(id) }
        }

    /**
     * Connection and disconnection events from the daily worship service are routed to this
     * fragment's onServiceConnected and onServiceDisconnected.
     */
    override val serviceConnection = DailyWorshipMediaServiceConnection(::onServiceConnected, ::onServiceDisconnected)

    /**
     * Read on each access from the view model, so the first read also creates the view model.
     */
    private val args get() = viewModel.arguments

    /**
     * The next item is simply the first upcoming one; it is null when the list is empty.
     */
    private fun getNextListenableDailyWorshipItem() = getNextListenableDailyWorshipItems().firstOrNull()

    /**
     * A null list becomes empty, so every lookup and upcoming-item calculation below sees no items
     * instead of failing.
     */
    private fun getNextListenableDailyWorshipItems() = args.nextListenableDailyWorshipItems
        .orEmpty()

    /**
     * Reads the playlist details left on this destination's back stack entry, then sets the key to
     * null, so a later read finds nothing.
     */
    private fun getPlaylistNavDetails(): PlaylistDetailNavigationDetails? {
        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        return savedStateHandle?.get<PlaylistDetailNavigationDetails>(KEY_IS_FROM_PLAYLIST_MENU).also {
            savedStateHandle?.set(KEY_IS_FROM_PLAYLIST_MENU, null)
        }
    }

    /**
     * Hides whichever showcase tutorial is currently shown on the activity.
     */
    private fun dismissTutorial() = FancyShowCaseView.hideCurrent(requireActivity())

    /**
     * Returns early when the service has no current item. Each habit type is matched to its own
     * lookup, and only an id found in the upcoming list with the matching type leads to
     * navigation. A type without a branch, or an id not found in that list, leaves this screen as
     * it is.
     */
    private fun handleHabitListenAutoPlay(serviceState: DailyWorshipMediaServiceState) {
        val currentWorshipItem = serviceState.currentWorshipItem ?: return
        when (currentWorshipItem.type) {
            WorshipItemType.DEVOTIONAL -> {
                dismissTutorial()
                getAndCompleteDevotional(currentWorshipItem.id)?.let(::navigateToDevotional)
            }

            WorshipItemType.REFLECTION -> {
                dismissTutorial()
                getAndCompleteReflection(currentWorshipItem.id)?.let(::navigateToReflection)
            }

            WorshipItemType.PASSAGE ->
                getAndCompletePassage(currentWorshipItem.id)?.let(::navigateToPassage)

            WorshipItemType.TRACK_HABIT ->
                getAndCompleteTrackHabit(currentWorshipItem.id)?.let(::navigateToTrackHabit)

            WorshipItemType.EPISODE_HABIT ->
                getAndCompleteEpisodeHabit(currentWorshipItem.id)?.let(::navigateToEpisodeHabit)

            WorshipItemType.PRAYER_HABIT ->
                getAndCompletePrayerHabit(currentWorshipItem.id)?.let(::navigateToPrayerHabit)

            else -> Unit
        }
    }

    /**
     * Every service state update is used only for auto-play handling.
     */
    override fun handleServiceState(serviceState: DailyWorshipMediaServiceState) {
        handleHabitListenAutoPlay(serviceState)
    }

    /**
     * The safe cast leaves the navigator null instead of throwing when the host lacks the
     * interface.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mediaSettingsNavigator = context as? MediaSettingsNavigation
    }

    /**
     * trackHabit is set from the arguments before any service binding, because onServiceConnected
     * passes it to the cast session.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackHabit = args.trackHabit
        initViews()
        initListeners()
        initObservers()
        // repeatOnLifecycle runs the block each time the view reaches RESUMED and cancels it when
        // the view drops below, so binding is attempted again on every resume.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                hideAndBindService(this@TrackHabitDetailFragment, this)
            }
        }
    }

    /**
     * Stores the binder's service, command executor and main player in the inherited fields that
     * the player setup and commands use afterwards.
     */
    override fun bind(binder: DailyWorshipMediaService.DailyWorshipMediaServiceBinder) {
        this.binder = binder
        mediaService = binder.service
        commandExecutor = binder.commandExecutor
        worshipPlayer = binder.mainPlayer
    }

    override fun onServiceConnected(binder: DailyWorshipMediaService.DailyWorshipMediaServiceBinder) {
        super.onServiceConnected(binder)
        // Observers and player setup happen only when the connection arrives while resumed, and
        // they are tied to the view lifecycle. The speed reset and completion observer below run
        // in either case.
        if (lifecycle.isResumed) {
            commandExecutor?.invoke(DailyWorshipMediaPlayerCommand.StopBackgroundContinuity)
            binder.playerState.observe(viewLifecycleOwner, ::handlePlayerState)
            binder.serviceState.observe(viewLifecycleOwner) { state -> state?.let(::handleServiceState) }
            // Sets up the player for this track habit at speed 1.0.
            setupPlayer(isTrackHabit(), 1.0f)
            binder.service.setCastManager(castManager)
            // Attaches the main player to any current cast session, with this track habit as the
            // cast content.
            castManager.bindPlayerWithCurrentCastSession(worshipPlayer, SupportedCast.ContentTrackHabit(trackHabit))
            // Local playback is muted while casting
            if (castManager.isCastSessionActive()) {
                binder.mainPlayer.volume = 0.0f
                binder.ambiancePlayer.volume = 0.0f
            }
        }
        lifecycleScope.launch {
            binder.mainPlayer.setPlaybackSpeed(1.0f)
        }
        // Observes items the service asks to complete, in the fragment's lifecycle scope rather
        // than the view's.
        lifecycleScope.launch { observeRequestCompleteItems(binder, this@TrackHabitDetailFragment) }
        // Track habits always play at normal speed
        activityViewModel.mediaPlaybackSpeed
            .flowWithLifecycle(lifecycle)
            .onEach { worshipPlayer?.setPlaybackSpeed(1.0f) }
            .launchIn(lifecycleScope)
    }

    /**
     * Registers no fragment result listeners for this screen.
     */
    override fun initFragmentResultListeners() {}

    /**
     * After playback has ended once, a new ready state, such as a replay, switches the layout back
     * from completed to playing.
     */
    override fun onPlaybackReady() {
        if (hasTrackHabitEnded) changeLayoutBasedOnCompletionState(isCompleted = false)
    }

    /**
     * Shows the completed layout first, then records the end so a later ready state can revert it.
     */
    override fun onPlaybackEnded() {
        changeLayoutBasedOnCompletionState(isCompleted = true)
        hasTrackHabitEnded = true
    }

    /**
     * Switches the control views between the playing and completed layouts. Because
     * isPartOfDailyWorship is fixed to true, the share button is shown only when the arguments are
     * not a track habit. The continue animation runs only when completed and an upcoming item
     * exists, and is cancelled otherwise.
     */
    private fun changeLayoutBasedOnCompletionState(isCompleted: Boolean) = with(binding) {
        val isNotPartOfWorship = !(isPartOfDailyWorship && isTrackHabit())
        playerControlV.setInvisibleWithFade(isCompleted.not())

        completeTrackBtn.setInvisibleWithFade(isCompleted)
        closeIb.setVisibilityWithFade(isCompleted)
        shareButton.setVisibilityWithFade(isNotPartOfWorship)

        // With no upcoming item, the continue button's visibility is left as it was and only a
        // running animation is cancelled.
        if (getNextListenableDailyWorshipItem() != null) {
            continuePb.setInvisibleWithFade(isCompleted)
            if (isCompleted) continuePb.startAnimation() else continuePb.cancelAnimation()
        } else {
            continuePb.cancelAnimation()
        }
    }

    /**
     * The current track from the view model is the item the base player class reports as current.
     */
    override fun currentItem(): MediaPlayerItem = viewModel.currentTrack.value as MediaPlayerItem

    /**
     * The current item comes first, followed by the upcoming habits converted with
     * toWorshipItem(true); habits that convert to null are dropped. For example, current T with
     * upcoming [Passage P, an item mapping to null] gives [T, P].
     */
    private fun buildWorshipItems(currentWorshipItem: WorshipItem): List<WorshipItem> = buildList {
        add(currentWorshipItem)
        getNextListenableDailyWorshipItems()
            .mapNotNull { it.habit.toWorshipItem(true) }
            .let(::addAll)
    }

    /**
     * The current item is marked locked when the continuity view model holds a pending next item.
     * With no track habit, or one that converts to null, an empty Intent is returned.
     */
    override fun createDailyWorshipMediaServiceIntent(): Intent {
        val listeningExperienceContinuityViewModel = listeningContinuityViewModel
        val isLocked = listeningExperienceContinuityViewModel.nextListenableDailyWorshipItem.value != null

        return track?.let { trackHabit ->
                val currentWorshipItem = trackHabit.toWorshipItem(isLocked) ?: return@let null
                val worshipItems = buildWorshipItems(currentWorshipItem)

                DailyWorshipMediaService.newIntent(
                    requireContext(),
                    WorshipMediaItem(
                        worshipItems,
                        todayViewModel.currentDailyWorshipUserSession.value,
                        weeklyTheme,
                        transactionType = todayViewModel.rewardTransactionType.value,
                    ),
                )
            } ?: Intent()
    }

    /**
     * Stores shouldNavigateToParentList = false and the playback position on the previous entry
     * before completing, so the previous screen can read them when it returns.
     */
    private fun onCloseClick() {
        findNavController().previousBackStackEntry?.savedStateHandle
            ?.set("shouldNavigateToParentList", false)
        // The position must be read here, because completeTrack below stops the audio service.
        sendNewProgress()

        completeTrack(isContinuingToNextHabit = true)
        navigateBackAndMinimise()
    }

    private fun onMinimiseClick() {
        navigateBackAndMinimise()
    }

    /**
     * Same as closing, except the previous screen is told to navigate to its parent list.
     */
    private fun onCompleteTrackClick() {
        findNavController().previousBackStackEntry?.savedStateHandle
            ?.set("shouldNavigateToParentList", true)
        sendNewProgress()

        completeTrack(isContinuingToNextHabit = true)
        navigateBackAndMinimise()
    }

    /**
     * Sets the fixed control layout for a daily worship track: close is shown, and minimise,
     * casting route, repeat, skip, favourite, sleep timer and playback speed are hidden.
     */
    private fun initViews() {
        viewModel.checkCurrentTrackPosition()
        binding.sleepTimerBtn.gone()
        CastButtonFactory.setUpMediaRouteButton(requireContext(), binding.mediaRouteButton)
        binding.mediaRouteButton.setAlwaysVisible(true)
        binding.playerControlV.setShowTimeoutMs(-1)

        binding.closeIb.isVisible = true
        binding.minimiseIb.isVisible = false
        binding.mediaRouteButton.isVisible = false
        binding.repeatModeIv.isVisible = false
        binding.exoPreviousTrack.isVisible = false
        binding.exoNextTrack.isVisible = false

        binding.favoriteButton.isVisible = false
        // Centre the share button when the favourite button is hidden
        if (!binding.favoriteButton.isVisible) {
            binding.shareButton.updateLayoutParams<ConstraintLayout.LayoutParams> {
                startToStart = R.id.verticalGuideline
                this.endToEnd = R.id.verticalGuideline
            }
        }

        // The continue button text changes only when the next item is a CardDailyWorshipItem with
        // a title; otherwise it keeps its existing text.
        getNextListenableDailyWorshipItem()?.let { (it as? CardDailyWorshipItem)?.cardTitle }
            ?.let {
                binding.continuePb.setButtonText(
                    getString(R.string.format_daily_worship_habit_continue_button, it),
                )
            }

        binding.playbackSpeedBtn.gone()
    }

    private fun initObservers() {
        // Tied to the view lifecycle. Resume attaches the cast listener and hides the minimised
        // player. Pause cancels pending service start work, detaches the cast listener, clears
        // toasts and hands playback to background continuity. Stop shows the minimised player
        // again and unbinds the service.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                castManager.attachSessionManagerListener()
                activityViewModel.notifyMinimisedPlayerVisibility(false)
                super.onResume(owner)
            }

            override fun onPause(owner: LifecycleOwner) {
                startServiceJob.cancelChildren()
                castManager.removeSessionManagerListener()
                announcementService.cancelToasts()
                playerCommandExecutor?.invoke(MusicPlayerCommand.SetUpBackgroundContinuity)
                super.onPause(owner)
            }

            override fun onStop(owner: LifecycleOwner) {
                activityViewModel.notifyMinimisedPlayerVisibility(true)
                unbindMediaService()
                super.onStop(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Passing null removes every pending callback and message from the handler before
                // it is released.
                animationHandler?.removeCallbacksAndMessages(null)
                animationHandler = null
                super.onDestroy(owner)
            }
        })

        viewModel.isError.observe(viewLifecycleOwner) { isError ->
            if (isError) announcementService.showError(
                requireActivity(),
                getString(R.string.error),
            )
        }

        // Any emission, whatever its value, restores the share button and hides its loading
        // indicator, undoing the state set by a share click.
        activityViewModel.isLoaderInvisible.observe(viewLifecycleOwner) {
            binding.shareButton.isVisible = true
            binding.shareButtonLoadingIndicator.isVisible = false
        }

        // Playback is paused when the connection drops; nothing here resumes it on reconnect.
        internetConnectionDetectionController.isConnected().observe(viewLifecycleOwner) { isConnected ->
            if (!isConnected) {
                playerCommandExecutor?.invoke(
                    MusicPlayerCommand.Pause,
                )
            }
        }

        // Navigation lambdas from the view model run through logAndInvokeNavigation.
        viewModel.navigateAway.observe(viewLifecycleOwner, ::logAndInvokeNavigation)
        viewModel.currentTrack.observe(viewLifecycleOwner, ::onCurrentTrackChanged)
    }

    /**
     * A null track clears the title and artist and loads the image from null sources, with primary
     * colour drawables as placeholder and fallback and a corner radius of 32.
     */
    private fun onCurrentTrackChanged(track: Track?) {
        ImageViewUtil.loadRoundedCornersImageFromAPI(
            binding.imageIv,
            track?.image,
            track?.imageUploadId,
            32,
            ContextCompat.getDrawable(requireContext(), R.color.colorPrimary),
            ContextCompat.getDrawable(requireContext(), R.color.colorPrimary),
        )

        binding.titleTv.text = track?.title
        // Recomputed after the title is set, because the percent is derived from the titleTv view.
        binding.guidelineMiddle.setGuidelinePercent(getPercentForTitleLineCount(binding.titleTv))
        binding.artistTv.text = track?.artist
    }

    private fun initListeners() = binding.run {
        // Back press hands the next item to continuity, stops audio and leaves.
        addOnBackPressedCallback {
            onExitAndStopAudio()
        }

        closeIb.setOnClickListener { onCloseClick() }
        minimiseIb.setOnClickListener { onMinimiseClick() }

        // Always null here, because isPartOfDailyWorship is true.
        val playlistId = args.playlistId.takeIf { !isPartOfDailyWorship }
        if (isPartOfDailyWorship && isTrackHabit()) {
            shareButton.isVisible = false
        }
        // Clicks are collected in the view's lifecycle scope. Each click requests a share link,
        // then swaps the button for its loading indicator until isLoaderInvisible emits.
        shareButton.clicks()
            .onEach {
                viewModel.createShareLink(args.playlistName, playlistId, requireActivity())
                binding.shareButton.isInvisible = true
                binding.shareButtonLoadingIndicator.isVisible = true
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // When the continue button's progress finishes, the track is completed and the screen
        // closes.
        continuePb.setOnProgressCompleteListener { onContinueProgressComplete() }

        completeTrackBtn.setOnClickListener { onCompleteTrackClick() }
    }

    /**
     * The next item is stored in the continuity view model before the service stops, so it remains
     * available after this screen is gone.
     */
    private fun onExitAndStopAudio() {
        getNextListenableDailyWorshipItem()?.let {
            listeningContinuityViewModel.setNextListenableDailyWorshipItem(it)
        }

        stopAudioService()
        findNavController().navigateUpSafe()
    }

    /**
     * The previous-entry write uses safe calls. The following .also steps have none, so progress
     * is still sent, the tutorial hidden and the track completed when there is no previous entry.
     */
    private fun onContinueProgressComplete() = findNavController()
        .previousBackStackEntry
        ?.savedStateHandle
        ?.set("shouldNavigateToParentList", false)
        .also { sendNewProgress() }
        .also { FancyShowCaseView.hideCurrent(requireActivity()) }
        .also { completeTrack(true) }

    /**
     * Inside with(castManager), cleanUp resolves against the cast manager. Branch content and the
     * pending continuity item are cleared in every case. The audio service is stopped and the
     * fragment closed only when isContinuingToNextHabit is true; the navigateTo methods pass false
     * and unbind instead.
     */
    private fun completeTrack(isContinuingToNextHabit: Boolean) = with(castManager) {
        cleanUp()
        branchContentManager.setBranchContent(null)
        listeningContinuityViewModel.setNextListenableDailyWorshipItem(null)
        if (isContinuingToNextHabit) {
            stopAudioService()

            closeKeyboardAndFragment(binding.root)
        }
    }

    /**
     * Reads the track habit flag from the arguments.
     */
    private fun isTrackHabit() = args.isTrackHabit

    /**
     * Marks hasSeenSharedTrack on the previous entry before navigating up, so that entry holds the
     * flag when it becomes current.
     */
    override fun navigateBack() {
        findNavController()
            .previousBackStackEntry
            ?.savedStateHandle
            ?.set("hasSeenSharedTrack", true)
        findNavController().navigateUpSafe()
    }

    /**
     * Detaches before navigating back.
     */
    private fun navigateBackAndDetach() {
        detach()
        navigateBack()
    }

    /**
     * Every navigateTo method releases in the same order: complete without stopping the service,
     * clean up casting, unbind, detach, then dismiss the tutorial. Only after that are the next
     * screen's arguments built.
     */
    private fun navigateToDevotional(devotional: Devotional) {
        completeTrack(isContinuingToNextHabit = false)
        castManager.cleanUp()
        unbindMediaService()

        detach()
        dismissTutorial()

        // Carries the items that follow the devotional in the upcoming list, along with the weekly
        // theme and daily worship title.
        val devotionalArguments = DevotionalListeningArguments(
            devotional,
            getNextListenableDailyWorshipItems().getUpcomingDailyWorshipItems(devotional),
            args.weeklyTheme,
            args.dailyWorshipTitle,
        )
        // The devotional arguments go in the second position. In these calls, reflection arguments
        // take the third position and episode arguments the fifth; the fourth is always null.
        listeningContinuityViewModel.saveDailyWorshipArgumentsAndNavigateAway(
            devotional.id,
            devotionalArguments,
            null,
            null,
            null,
            TrackHabitDetailFragmentDirections
                .actionTrackHabitDetailFragmentToDevotionalListeningFragment(devotional.id),
        )
    }

    private fun navigateToEpisodeHabit(episodeHabit: EpisodeHabit) {
        completeTrack(isContinuingToNextHabit = false)
        castManager.cleanUp()
        unbindMediaService()

        detach()
        dismissTutorial()

        // A single-episode list starting at index 0, with empty strings, false flags and nulls,
        // plus the items that follow the episode habit.
        val episodeArguments = EpisodeDetailArguments(
            null,
            null,
            listOf(episodeHabit.toEpisode()),
            0,
            "",
            "",
            false,
            false,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            getNextListenableDailyWorshipItems().getUpcomingDailyWorshipItems(episodeHabit),
        )
        listeningContinuityViewModel.saveDailyWorshipArgumentsAndNavigateAway(
            episodeHabit.id,
            null,
            null,
            null,
            episodeArguments,
            TrackHabitDetailFragmentDirections
                .actionTrackHabitDetailFragmentToEpisodeHabitDetailFragment(episodeHabit.id),
        )
    }

    private fun navigateToPassage(passage: Passage) {
        completeTrack(isContinuingToNextHabit = false)
        castManager.cleanUp()
        unbindMediaService()

        detach()
        dismissTutorial()

        val passageArguments = PassageListeningDailyWorshipArguments(
            passage,
            getNextListenableDailyWorshipItems().getUpcomingDailyWorshipItems(passage),
            args.weeklyTheme,
            args.dailyWorshipTitle,
        )
        listeningContinuityViewModel.saveDailyWorshipArgumentsAndNavigateAway(
            passage.id,
            passageArguments,
            null,
            null,
            null,
            TrackHabitDetailFragmentDirections
                .actionTrackHabitDetailFragmentToPassageListeningFragment(passage.id),
        )
    }

    private fun navigateToPrayerHabit(prayerHabit: PrayerHabit) {
        completeTrack(isContinuingToNextHabit = false)
        castManager.cleanUp()
        unbindMediaService()

        detach()
        dismissTutorial()

        // No arguments object is saved; the prayer habit and "listen" travel in the navigation
        // directions.
        listeningContinuityViewModel.saveDailyWorshipArgumentsAndNavigateAway(
            prayerHabit.id,
            null,
            null,
            null,
            null,
            TrackHabitDetailFragmentDirections
                .actionTrackHabitDetailFragmentToPrayerHabitFragment(prayerHabit, "listen"),
        )
    }

    private fun navigateToReflection(reflection: Reflection) {
        completeTrack(isContinuingToNextHabit = false)
        castManager.cleanUp()
        unbindMediaService()

        detach()
        dismissTutorial()

        val reflectionArguments = ReflectionArguments(
            reflection,
            true,
            false,
            null,
            false,
            args.weeklyTheme,
            null,
            args.dailyWorshipTitle,
            getNextListenableDailyWorshipItems().getUpcomingDailyWorshipItems(reflection),
        )
        // The destination depends on whether the reflection is a video; the saved arguments are
        // the same for both.
        val navDirections = if (reflection.isReflectionVideo()) {
            TrackHabitDetailFragmentDirections
                .actionTrackHabitDetailFragmentToReflectionVideoFragment(reflection.id)
        } else {
            TrackHabitDetailFragmentDirections
                .actionTrackHabitDetailFragmentToReflectionAudioFragment(reflection.id)
        }
        listeningContinuityViewModel.saveDailyWorshipArgumentsAndNavigateAway(
            reflection.id,
            null,
            reflectionArguments,
            null,
            null,
            navDirections,
        )
    }

    /**
     * Opens another instance of this fragment for the next track habit, navigating directly
     * instead of through the continuity view model.
     */
    private fun navigateToTrackHabit(trackHabit: TrackHabit) {
        completeTrack(isContinuingToNextHabit = false)
        castManager.cleanUp()
        unbindMediaService()

        detach()
        dismissTutorial()

        // A single-track list starting at index 0, with the items that follow this habit as the
        // new upcoming list.
        val newTrackArgs = TrackDetailArguments(
            null,
            null,
            listOf(trackHabit.toTrack()),
            0,
            "",
            "",
            false,
            false,
            false,
            false,
            getNextListenableDailyWorshipItems().getUpcomingDailyWorshipItems(trackHabit),
        )
        navigate(TrackHabitDetailFragmentDirections.actionTrackHabitDetailFragmentToTrackHabitDetailFragment(newTrackArgs))
    }

    /**
     * Converts the player position from milliseconds with calculateSecondsFromMillis and stores it
     * on the previous entry; a missing player stores 0L.
     */
    private fun sendNewProgress() {
        val newProgress = musicPlayer?.currentPosition?.calculateSecondsFromMillis()
        findNavController().previousBackStackEntry
            ?.savedStateHandle
            ?.set("newStoryLastProgress", newProgress?.toLong() ?: 0L)
    }

    /**
     * Play and pause changes need no handling on this screen.
     */
    override fun onIsPlaying() {}

    override fun onIsPaused() {}

    /**
     * The same habit that onViewCreated assigns to trackHabit, read from the arguments on each
     * access.
     */
    val track: TrackHabit?
        get() = args.trackHabit

    val weeklyTheme: String?
        get() = args.weeklyTheme

    /**
     * HABIT_NAME tags each auto-play navigation log, and KEY_IS_FROM_PLAYLIST_MENU is the saved
     * state key for playlist details.
     */
    companion object {
        const val HABIT_NAME = "TrackDetail"
        const val KEY_IS_FROM_PLAYLIST_MENU = "keyIsFromPlaylistMenu"
    }
}
