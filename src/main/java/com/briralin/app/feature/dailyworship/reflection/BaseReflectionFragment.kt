/*
 * Drives a reflection screen through a fixed order. First, ReflectionViewModel delivers the
 * arguments stored under the reflection id. Then views, listeners and observers are set up and the
 * media service is started or bound. Once the service connects, the binder's player, state and
 * loading streams are observed. Playback callbacks switch the end-of-playback controls, and the
 * item the service reports moves the session on to the next habit. The service handles (binder,
 * service, player, command executor) are shared fields set in bind and cleared together in
 * unbindMediaService, which runs on every stop.
 */
package com.briralin.app.feature.dailyworship.reflection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.OptIn
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerControlView
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.R
import com.briralin.app.data.mapper.toWorshipItem
import com.briralin.app.data.model.worship.WorshipItem
import com.briralin.app.data.model.worship.WorshipMediaItem
import com.briralin.app.databinding.FragmentBaseReflectionBinding
import com.briralin.app.extensions.hasMultipleStoryVoiceOverOptions
import com.briralin.app.extensions.observeOrRestartActivityIfNull
import com.briralin.app.extensions.setAppropriateNarratorVoice
import com.briralin.app.feature.dailyworship.ListeningExperienceContinuityViewModel
import com.briralin.app.feature.dailyworship.getUpcomingDailyWorshipItems
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaPlayerCommand
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaService
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaService.DailyWorshipMediaServiceBinder
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaServiceConnection
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaServiceListener
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaServiceState
import com.briralin.app.feature.home.TodayViewModel
import com.briralin.app.feature.home.dailyworship.DailyWorshipViewModel
import com.briralin.app.feature.home.dailyworship.extensions.toWorshipItem
import com.briralin.app.feature.listen.download.DownloadTrackerManager
import com.briralin.app.feature.music.cast.CastManager
import com.briralin.app.feature.music.cast.SupportedCast
import com.briralin.app.util.dialog.volumepicker.VolumePickerBottomDialog
import com.briralin.app.util.dialog.volumepicker.volumePickerBottomDialog
import com.briralin.core.analytics.interactor.DailyWorshipAnalyticsInteractor
import com.briralin.domain.mapper.dailyworship.toEpisode
import com.briralin.domain.mapper.dailyworship.toTrack
import com.briralin.model.modularized_daily_worship.cards.CardDailyWorshipItem
import com.briralin.core.analytics.interactor.ListenAnalyticsInteractor
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.setVisibilityWithFade
import com.briralin.core_ui.navigation.navigateSafe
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
import com.briralin.model.listen.Story
import com.briralin.model.listen.StoryArgs
import com.briralin.model.modularized_daily_worship.DailyWorshipItem
import com.briralin.util.controller.InternetConnectionDetectionController
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.isResumed
import com.briralin.util.extension.viewBinding
import com.briralin.util.manager.StorageManager
import com.briralin.util.manager.UserSelectionManager
import com.briralin.util.navigation.MediaSettingsNavigation
import com.briralin.util.navigation.logNavigationMessage
import com.briralin.util.service.DateTimeService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The reflection screen shared by the audio reflection (an ambiance carousel behind the narration)
 * and the video reflection. It plays the reflection through DailyWorshipMediaService, followed by
 * the listenable habits that come after it in the session. When the service moves on to one of
 * those habits, the habit is completed and its own screen opens. The same screen plays a story's
 * reflection from listen, where it also offers favorite, rating and recommendations.
 *
 * Subclasses give the background layout inflated into the stub, how the player is tied to it and
 * how taps on it show the controls.
 */
@OptIn(UnstableApi::class)
abstract class BaseReflectionFragment : Fragment(R.layout.fragment_base_reflection),
    DailyWorshipMediaServiceListener {

    /** The reflection id the screen was opened with; its arguments are stored under it. */
    abstract val id: String

    /** The layout inflated into the background stub. */
    @get:LayoutRes
    abstract val fullScreenBackgroundViewRes: Int

    /** The actions of this destination that open the next habit of the session. */
    protected abstract val nextHabitDirections: ReflectionNextHabitDirections

    /**
     * Internal rather than private, so other code in the module that holds this fragment can reach
     * the views.
     */
    internal val binding by viewBinding(BaseReflectionBindingFunction())
    internal val internalStorageManager: StorageManager by inject()
    private val userSelectionManager: UserSelectionManager by inject()
    private val dateTimeService: DateTimeService by inject()
    private val castManager: CastManager by inject()
    private val downloadManager: DownloadTrackerManager by inject()
    internal val dailyWorshipAnalyticsInteractor: DailyWorshipAnalyticsInteractor by inject()
    private val listenAnalyticsInteractor: ListenAnalyticsInteractor by inject()
    private val internetConnectionDetectionController: InternetConnectionDetectionController by inject()

    private val listeningContinuityViewModel by activityViewModel<ListeningExperienceContinuityViewModel>()
    private val todayViewModel by activityViewModel<TodayViewModel>()
    internal val dailyWorshipViewModel by activityViewModel<DailyWorshipViewModel>()
    private val activityViewModel by activityViewModel<BriralinActivityViewModel>()
    /**
     * Keyed by the reflection id, the same key under which the arguments were saved before
     * navigating here.
     */
    private val reflectionViewModel by viewModel<ReflectionViewModel> { parametersOf(id) }

    /**
     * Created on first use, which is after the arguments have arrived; it starts from the story's
     * favorite state.
     */
    internal val storyReflectionViewModel by viewModel<StoryReflectionViewModel> {
        // Favorite state falls back from the story detail to the reflection, then to false. It
        // reads the lateinit arguments, so first touching storyReflectionViewModel before
        // onArgumentsLoaded would throw.
        parametersOf(storyArgs?.storyDetail?.isFavorite ?: reflection.isFavorite ?: false)
    }

    /** Set when the arguments arrive; everything below reads them. */
    private lateinit var arguments: ReflectionArguments

    internal val reflection: Reflection get() = arguments.reflection
    internal val storyArgs: StoryArgs? get() = arguments.storyArgs
    /**
     * A missing list becomes empty, so the first item below is simply null when nothing follows
     * the reflection.
     */
    private val nextListenableDailyWorshipItems: List<DailyWorshipItem>
        get() = arguments.nextListenableDailyWorshipItems.orEmpty()
    private val nextListenableDailyWorshipItem: DailyWorshipItem?
        get() = nextListenableDailyWorshipItems.firstOrNull()
    /**
     * Null when no user is stored; the narrator selection lookups receive it unchanged.
     */
    private val userId: String? get() = internalStorageManager.user?.userId

    internal fun isPartOfDailyWorship(): Boolean = arguments.isPartOfDailyWorship
    internal fun isFromStory(): Boolean = storyArgs?.isFromStory == true

    private var backgroundView: View? = null
    private var volumePickerDialog: VolumePickerBottomDialog? = null

    /** The first start of the service decides between a fresh queue and the running one. */
    private var hasStartedService = false

    /**
     * These four handles are filled by bind when the service connects and cleared together by
     * unbindMediaService, so after a stop every use through them becomes a no-op.
     */
    override var mediaService: DailyWorshipMediaService? = null
    override var binder: DailyWorshipMediaServiceBinder? = null
    override var worshipPlayer: ExoPlayer? = null
    override var commandExecutor: ((DailyWorshipMediaPlayerCommand) -> Unit)? = null
    override val serviceConnection = DailyWorshipMediaServiceConnection(
        onServiceConnected = ServiceConnectedFunction(this),
        onServiceDisconnected = ServiceDisconnectedFunction(this),
    )

    // region Subclass hooks

    /** When true, pausing shows the player controls, so the ambiance can be changed. */
    open fun shouldSetOnIsPlayingListener(): Boolean = false

    /** The background reported with the reflection's analytics; the video has none. */
    open fun getBackgroundTheme(): String? = null

    /**
     * Read when the volume picker opens to decide whether the ambiance slider appears; a subclass
     * returns false to hide it.
     */
    open fun shouldShowAmbianceVolume(): Boolean = true

    /** Sets how taps on the background show and hide the controls. */
    abstract fun setListener(view: View, playerControlView: PlayerControlView)

    /**
     * Called with false when playback becomes ready and with true when it ends, so the background
     * can switch between its playing and finished looks.
     */
    abstract fun changeLayoutBasedOnCompletionState(
        view: View,
        isCompleted: Boolean,
        playerControlView: PlayerControlView,
    )

    /**
     * Default no-op. The arrows are shown only when a carousel exists, so these hooks fire only
     * then.
     */
    open fun onLeftArrowClicked(recyclerView: RecyclerView) = Unit

    open fun onRightArrowClicked(recyclerView: RecyclerView) = Unit

    /** Called when the background is a carousel of ambiances. */
    open fun initAmbianceViews(recyclerView: RecyclerView, playerControlView: PlayerControlView) = Unit

    /** Called when the player is ready to be shown on the background. */
    open fun tiePlayerToPlayerView(view: View, reflectionPlayer: ExoPlayer) = Unit

    // endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applySystemWindowInsetsPadding(top = true, bottom = true)
        // Nothing else is set up here: every later step reads the arguments, so all setup runs
        // from onArgumentsLoaded.
        reflectionViewModel.arguments.observeOrRestartActivityIfNull(
            viewLifecycleOwner,
            requireActivity(),
            ::onArgumentsLoaded,
        )
    }

    private fun onArgumentsLoaded(reflectionArguments: ReflectionArguments) {
        // Must be assigned first, since the narrator, views, listeners and observers below all
        // read the lateinit property.
        arguments = reflectionArguments
        // A narrator already chosen during this listening run wins over the user's saved choice.
        setupNarratorVoices(
            listeningContinuityViewModel.temporaryNarratorSelection.value
                ?: userSelectionManager.getNarratorVoiceSelection(userId)
        )
        initViews()
        initListeners()
        initObservers()
        // When the cast disconnects, the local player gets back the stored narrator volume,
        // because it was set to zero while casting.
        castManager.initCast(
            onAppDisconnected = { worshipPlayer?.volume = internalStorageManager.narratorVolume }
        )
        // Starts the service on the first resume and binds to it again on every later one.
        viewLifecycleOwner.lifecycleScope.launch { ViewCreatedCollector(this@BaseReflectionFragment).collect() }
    }

    private fun initViews() {
        binding.title.text = reflection.title
        binding.author.text = reflection.narrator
        // A ViewStub inflates only once, so this step relies on the arguments arriving once per
        // view.
        val background = binding.backgroundStub.run {
            layoutResource = fullScreenBackgroundViewRes
            inflate()
        }
        // The inflated root is either the carousel itself or holds one under R.id.recyclerView;
        // when neither is true, initAmbianceViews is not called.
        backgroundView = background
        (background as? RecyclerView ?: background.findViewById<RecyclerView>(R.id.recyclerView))
            ?.let { initAmbianceViews(it, binding.playerControlV) }
        setListener(background, binding.playerControlV)

        // Story-only controls show only for a story reflection. The end-of-playback views start
        // hidden and are revealed by onPlaybackEnded.
        val isStory = isFromStory()
        binding.storyListeningActionGroup.isVisible = isStory
        binding.favoriteIb.isVisible = isStory
        binding.sleepTimerBtn.isVisible = isStory
        binding.downloadContainer.isVisible = false
        binding.completeReflectionBtn.isVisible = false
        binding.continuePb.isVisible = false
        binding.completedExperienceView.isVisible = false
        binding.completedExperienceView.setIsFromDailyWorship(isPartOfDailyWorship())
        binding.storyRecommendationView.isVisible = false
        // shouldShowLock always returns false, so recommended stories are never shown locked here.
        binding.storyRecommendationView.initialize(
            today = dateTimeService.now(),
            shouldShowLock = { false },
            isHybridBasicUser = todayViewModel.isHybridBasicUser(),
            onItemClicked = ::onRecommendedStoryClicked,
            isConnected = { internetConnectionDetectionController.isNetworkAvailable() },
        )
        // The continue button names the next habit when it is a card with a title.
        (nextListenableDailyWorshipItem as? CardDailyWorshipItem)?.cardTitle?.let {
            binding.continuePb.setButtonText(getString(R.string.format_daily_worship_habit_continue_button, it))
        }
    }

    private fun initListeners() {
        // Back, close and complete all end in closeReflection, so the cast session and the service
        // are torn down on every exit that way.
        addOnBackPressedCallback { closeReflection() }
        binding.closeIb.setOnClickListener { closeReflection() }
        binding.completeReflectionBtn.setOnClickListener { completeReflection() }
        // Fires when the continue progress animation completes; that animation starts in
        // onPlaybackEnded and is cancelled in onPlaybackReady.
        binding.continuePb.setOnProgressCompleteListener { continueToNextHabit() }
        binding.shareIb.setOnClickListener { shareReflection() }
        binding.volumeControlIb.setOnClickListener { showVolumePicker() }
        // The toggle goes through storyReflectionViewModel, whose isFavorite feeds the button's
        // selected state below.
        binding.favoriteIb.setOnClickListener { storyReflectionViewModel.updateFavorite(reflection.id) }
        // Playback speed and sleep timer are opened by the activity; if it does not implement
        // MediaSettingsNavigation, these taps do nothing.
        binding.playbackSpeedIb.setOnClickListener { mediaSettingsNavigation()?.navigateToPlaybackSpeed() }
        binding.playbackSpeedTv.setOnClickListener { mediaSettingsNavigation()?.navigateToPlaybackSpeed() }
        binding.sleepTimerBtn.setOnClickListener { mediaSettingsNavigation()?.navigateToSleepTimer() }
        binding.completedExperienceView.setOnRatingSubmitted { rating ->
            storyReflectionViewModel.updateRating(reflection.id, rating)
            listenAnalyticsInteractor.sendStoryRating(rating, reflection.id, ANALYTICS_CONTEXT_STORY)
        }
        // Same lookup as in initViews, so the arrows appear exactly when a carousel was found.
        val carousel = backgroundView as? RecyclerView
            ?: backgroundView?.findViewById(R.id.recyclerView)
        binding.arrowLeftButton.isVisible = carousel != null
        binding.arrowRightButton.isVisible = carousel != null
        carousel?.let { recyclerView ->
            binding.arrowLeftButton.setOnClickListener { onLeftArrowClicked(recyclerView) }
            binding.arrowRightButton.setOnClickListener { onRightArrowClicked(recyclerView) }
        }
    }

    private fun initObservers() {
        // navigateToHabit saves arguments through this view model and hands over the navigation,
        // which comes back here through navigateAway.
        listeningContinuityViewModel.navigateAway.observe(viewLifecycleOwner, NavigateFunction(this))
        storyReflectionViewModel.isFavorite.observe(viewLifecycleOwner) { binding.favoriteIb.isSelected = it }
        storyReflectionViewModel.recommendedStories.observe(viewLifecycleOwner) { stories ->
            RecommendedStoriesFunction(this)(stories.filterNotNull())
        }
        // Losing the connection pauses streamed playback; a downloaded reflection keeps playing.
        internetConnectionDetectionController.isConnected.observe(viewLifecycleOwner) { isConnected ->
            if (!isConnected && !arguments.isDownload) commandExecutor?.invoke(DailyWorshipMediaPlayerCommand.Pause)
        }
        // flowWithLifecycle only collects while the view is at least started, so speed changes
        // made elsewhere apply once the screen is visible again.
        activityViewModel.mediaPlaybackSpeed
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { speed ->
                worshipPlayer?.setPlaybackSpeed(speed)
                binding.playbackSpeedTv.text = getString(R.string.letterXForPlaybackSpeed, speed.toString())
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    // region Service

    override fun createDailyWorshipMediaServiceIntent(): Intent =
        DailyWorshipMediaService.newIntent(
            requireContext(),
            WorshipMediaItem(
                worshipItems = buildWorshipItems(),
                currentDailyWorshipUserSession = todayViewModel.currentDailyWorshipUserSession.value,
                weeklyTheme = arguments.weeklyTheme,
                transactionType = todayViewModel.rewardTransactionType.value,
                isDownload = arguments.isDownload,
                downloadId = downloadManager.getIdFromStoryId(reflection.id).orEmpty(),
            )
        )

    /**
     * The reflection first, then the listenable habits after it. A story reflection carries the
     * story's arguments for the service's story bookkeeping.
     */
    private fun buildWorshipItems(): List<WorshipItem> = buildList {
        // The reflection is marked as continued only when a previous habit handed the listening
        // over.
        val isContinued = listeningContinuityViewModel.nextListenableDailyWorshipItem.value != null
        add(reflection.toWorshipItem(isContinued = isContinued).copy(storyArgs = storyArgs))
        // Habits for which toWorshipItem returns null are skipped, so the queue can be shorter
        // than the list of next items.
        nextListenableDailyWorshipItems.forEach { item ->
            item.habit.toWorshipItem(isContinued = true)?.let(::add)
        }
    }

    /**
     * The first call starts a fresh queue, unless this reflection continues the previous habit's
     * listening, in which case it binds to the running service. Every later call (on each resume)
     * binds to the service again.
     */
    override fun startOrBindService(scope: CoroutineScope, context: Context, shouldBindService: Boolean) {
        // Example: opened as a continuation, the first call binds to the running service; opened
        // fresh, it passes false and starts a new queue. After that, the caller's
        // shouldBindService decides.
        val isContinuation = listeningContinuityViewModel.nextListenableDailyWorshipItem.value != null
        val bind = if (hasStartedService) shouldBindService else isContinuation
        // Set before delegating, so only this first call can ignore shouldBindService.
        hasStartedService = true
        super.startOrBindService(scope, context, bind)
    }

    /**
     * Keeps every handle the service exposes; unbindMediaService clears these same four fields.
     */
    override fun bind(binder: DailyWorshipMediaServiceBinder) {
        this.binder = binder
        mediaService = binder.service
        worshipPlayer = binder.mainPlayer
        commandExecutor = binder.commandExecutor
    }

    /**
     * Observers and the player are wired only while resumed, since they are tied to the view's
     * lifecycle. The minimised player is hidden either way.
     */
    override fun onServiceConnected(binder: DailyWorshipMediaServiceBinder) {
        super.onServiceConnected(binder)
        // The observers use viewLifecycleOwner and the player view, so a connection that arrives
        // while not resumed leaves them unwired until a later resume binds again.
        if (lifecycle.isResumed) {
            // StopBackgroundContinuity is sent before the observers and the player are attached.
            commandExecutor?.invoke(DailyWorshipMediaPlayerCommand.StopBackgroundContinuity)
            binder.playerState.observe(viewLifecycleOwner, PlayerStateFunction(this))
            binder.serviceState.observe(viewLifecycleOwner) { state ->
                state?.let(ServiceStateFunction(this))
            }
            binder.isLoading.observe(viewLifecycleOwner, LoadingStateFunction(this))
            // The player is attached to the controls and the background only after the observers,
            // so the first states it reports reach this screen.
            setupPlayer(binder.mainPlayer)
            viewLifecycleOwner.lifecycleScope.launch {
                ServiceConnectedCollector(binder, this@BaseReflectionFragment).collect()
            }
            // The service gets the cast manager, and any current cast session is bound to the main
            // player with this reflection as its content.
            binder.service.setCastManager(castManager)
            castManager.bindPlayerWithCurrentCastSession(
                binder.mainPlayer,
                SupportedCast.ContentReflection(reflection)
            )
            // While casting, only the cast device plays.
            if (castManager.isCastSessionActive()) {
                binder.mainPlayer.volume = 0f
                binder.ambiancePlayer.volume = 0f
            }
        }
        // Runs on the fragment's lifecycle scope, so the minimised player is hidden even when the
        // view-bound wiring above was skipped.
        lifecycleScope.launch { activityViewModel.notifyMinimisedPlayerVisibility(false) }
    }

    private fun setupPlayer(player: ExoPlayer) {
        // The speed is applied on connect as well as on change, because the player can connect
        // after the last speed emission.
        player.setPlaybackSpeed(activityViewModel.mediaPlaybackSpeed.value)
        binding.playerControlV.player = player
        backgroundView?.let { tiePlayerToPlayerView(it, player) }
    }

    /**
     * The service reports the item it plays. Once it has moved past the reflection to one of the
     * next habits, that habit is completed and its screen opens.
     */
    override fun handleServiceState(serviceState: DailyWorshipMediaServiceState) {
        // A state with no current item is ignored.
        val currentWorshipItem = serviceState.currentWorshipItem ?: return
        if (currentWorshipItem.id == reflection.id) return
        // Example: with next habits [devotional D, passage P] and the service reporting P, P is
        // found, the service is released, P is completed and its screen opens. D is not completed
        // here. An id outside the list is ignored.
        val nextItem = nextListenableDailyWorshipItems
            .firstOrNull { it.habit.id == currentWorshipItem.id } ?: return
        // Cast and binding are released before navigating, so the next screen does not inherit
        // this fragment's observers.
        castManager.cleanUp()
        unbindMediaService()
        dailyWorshipViewModel.activateAndCompleteDailyWorshipItemById(currentWorshipItem.id)
        navigateToHabit(nextItem)
    }

    override fun unbindMediaService() {
        // The guard makes repeated calls harmless, for example onStop after handleServiceState has
        // already unbound.
        if (mediaService == null) return
        mediaService = null
        commandExecutor = null
        worshipPlayer = null
        // Observers are removed while the binder is still held, since after it is cleared there is
        // nothing left to remove them from.
        binder?.serviceState?.removeObservers(viewLifecycleOwner)
        binder?.playerState?.removeObservers(viewLifecycleOwner)
        binder?.isLoading?.removeObservers(viewLifecycleOwner)
        binder = null
        disconnect(requireContext())
    }

    override fun onStop() {
        // On every stop, the minimised player is shown again and then the service is released.
        activityViewModel.notifyMinimisedPlayerVisibility(true)
        unbindMediaService()
        super.onStop()
    }

    internal fun handleIsLoading(isLoading: Boolean) {
        binding.loadingIndicator.setIsLoading(isLoading)
    }

    /**
     * Ready resets the end-of-playback UI, for example after replaying from the end.
     */
    override fun onPlaybackReady() {
        backgroundView?.let { changeLayoutBasedOnCompletionState(it, false, binding.playerControlV) }
        binding.completeReflectionBtn.setVisibilityWithFade(false)
        binding.continuePb.setVisibilityWithFade(false)
        // The continue animation is cancelled so it cannot complete and move to the next habit
        // during a replay.
        binding.continuePb.cancelAnimation()
        binding.completedExperienceView.isVisible = false
    }

    override fun onIsPlaying() = Unit

    override fun onIsPaused() {
        // Only subclasses that opt in show the controls on pause.
        if (shouldSetOnIsPlayingListener()) binding.playerControlV.show()
    }

    /**
     * The controls stay up and the reflection can be completed. In a session the continue
     * progress starts when a next habit exists (after the volume dialog closes, if open); a story
     * offers rating and recommendations.
     */
    override fun onPlaybackEnded() {
        backgroundView?.let { changeLayoutBasedOnCompletionState(it, true, binding.playerControlV) }
        binding.playerControlV.show()
        binding.completeReflectionBtn.setVisibilityWithFade(true)
        // Hybrid basic users never get the continue progress, even when a next habit exists.
        if (nextListenableDailyWorshipItem?.habit != null && !todayViewModel.isHybridBasicUser()) {
            binding.continuePb.setVisibilityWithFade(true)
            // While the volume picker is open, the progress waits for its dismissal, so the
            // session does not move on while the sound is being adjusted.
            val dialog = volumePickerDialog
            if (dialog != null) {
                dialog.setOnDismissListener { binding.continuePb.startAnimation() }
            } else {
                binding.continuePb.startAnimation()
            }
        }
        // Story reflections get rating and recommendations; session reflections report completion
        // to analytics instead.
        if (isFromStory()) {
            binding.completedExperienceView.isVisible = true
            storyReflectionViewModel.getStoryRecommendations(reflection.id)
        } else {
            dailyWorshipAnalyticsInteractor.sendReflectionDone(
                isDailyWorshipComplete = dailyWorshipViewModel.isDailyWorshipComplete(),
                currentDailyWorshipDate = todayViewModel.currentDailyWorshipDate.value,
            )
        }
    }

    // endregion

    // region Actions

    internal fun onRecommendedStories(recommendedStories: List<Story>) {
        // An empty list leaves the recommendation view hidden.
        if (recommendedStories.isEmpty()) return
        binding.storyRecommendationView.submitList(recommendedStories)
        binding.storyRecommendationView.isVisible = true
    }

    private fun onRecommendedStoryClicked(story: Story) {
        // Opening another story leaves this one; the story screens are reached from listen.
        closeReflection()
    }

    internal fun onVoiceSelected(voiceSelected: String) {
        setupNarratorVoices(voiceSelected)
        // The service gets a rebuilt queue, since buildWorshipItems reads the reflection whose
        // narrator voice was just changed.
        commandExecutor?.invoke(DailyWorshipMediaPlayerCommand.ChangeNarrator(buildWorshipItems()))
    }

    /** The narrator picks the reflection's audio or video among its voice-over options. */
    private fun setupNarratorVoices(narrator: String?) {
        reflection.setAppropriateNarratorVoice(narrator)
        // Kept as the temporary choice, so a following habit screen in this run picks it up the
        // way onArgumentsLoaded does.
        listeningContinuityViewModel.setTemporaryNarratorSelection(narrator)
    }

    private fun showVolumePicker() {
        // The binder captured when the dialog opens gives the starting ambiance volume, while the
        // change handler below reads the live binder.
        val currentBinder = binder
        volumePickerDialog = volumePickerBottomDialog {
            // While casting, the voice slider shows and controls the cast device's volume instead
            // of the local player's.
            voiceVolume = if (castManager.isCastSessionActive()) castManager.getVolume() else worshipPlayer?.volume
            ambianceVolume = currentBinder?.ambiancePlayer?.volume
            shouldShowAmbianceVolume = shouldShowAmbianceVolume()
            shouldShowNarratorVoices = reflection.voiceOverOptions?.hasMultipleStoryVoiceOverOptions() == true
            initialNarratorVoice = userSelectionManager.getNarratorVoiceSelection(userId).orEmpty()
            onNarratorVoiceSelected(VoiceSelectedFunction(this@BaseReflectionFragment))
            onPlayerVolumeChanged { volume ->
                if (castManager.isCastSessionActive()) castManager.updateVolume(volume) else worshipPlayer?.volume = volume
                // The volume is stored in either case, so the next playback starts at it.
                internalStorageManager.narratorVolume = volume
            }
            onAmbianceVolumeChanged { volume ->
                binder?.ambiancePlayer?.volume = volume
                internalStorageManager.ambianceVolume = volume
            }
            // Clearing the field tells onPlaybackEnded that no picker is open.
            onDismiss { volumePickerDialog = null }
        }.also { it.show(childFragmentManager, VOLUME_PICKER_TAG) }
    }

    private fun shareReflection() {
        storyReflectionViewModel.createShareLink(
            currentDailyWorshipDate = todayViewModel.currentDailyWorshipDate.value,
            isFromStory = isFromStory(),
            reflection = reflection,
            storyArgs = storyArgs,
            dailyWorshipTitle = arguments.dailyWorshipTitle,
            analyticsContext = if (isFromStory()) ANALYTICS_CONTEXT_STORY else ANALYTICS_CONTEXT_DAILY_WORSHIP,
            activityContext = requireActivity(),
        )
    }

    private fun mediaSettingsNavigation(): MediaSettingsNavigation? = activity as? MediaSettingsNavigation

    /**
     * Order of teardown: the cast session, then the temporary narrator, then the service, then
     * leaving. Resetting the temporary narrator makes a later run use the saved choice.
     */
    private fun closeReflection() {
        castManager.cleanUp()
        listeningContinuityViewModel.resetTemporaryNarratorSelection()
        stopAudioService()
        findNavController().navigateUp()
    }

    /** Completing ends the session's listening here: nothing continues automatically. */
    private fun completeReflection() {
        // Cleared before closing, so no item from an earlier handover is left for the screen
        // below.
        listeningContinuityViewModel.setNextListenableDailyWorshipItem(null)
        closeReflection()
    }

    /** The next item is handed over so today's screen opens it once this one is left. */
    private fun continueToNextHabit() {
        // Unlike closeReflection, the cast session and the temporary narrator are left alone, so
        // the next habit keeps the narrator choice.
        nextListenableDailyWorshipItem?.let(listeningContinuityViewModel::setNextListenableDailyWorshipItem)
        stopAudioService()
        findNavController().navigateUp()
    }

    internal fun navigate(navDirections: NavDirections) {
        // The action's class name is logged before navigateSafe is called.
        logNavigationMessage(navDirections::class.java.name)
        findNavController().navigateSafe(navDirections)
    }

    /**
     * The habit's arguments are saved under its id and its screen is opened; the habits after it
     * travel on with it.
     */
    private fun navigateToHabit(item: DailyWorshipItem) {
        val habit = item.habit
        // upcoming is derived from the remaining list relative to the chosen habit and travels
        // with its arguments, so the chain can continue from there.
        val upcoming = nextListenableDailyWorshipItems.getUpcomingDailyWorshipItems(habit)
        val weeklyTheme = arguments.weeklyTheme
        val dailyWorshipTitle = arguments.dailyWorshipTitle
        // Each habit type saves its own argument type under habit.id before navigating. A prayer
        // habit saves only the id. A track habit saves nothing and puts its arguments inside the
        // action; for example, its single track goes in at index 0 with empty playlist fields. Any
        // other type takes the else branch and nothing opens.
        when (habit) {
            is Devotional -> listeningContinuityViewModel.saveDailyWorshipArgumentsAndNavigateAway(
                id = habit.id,
                dailyWorshipArguments = DevotionalListeningArguments(habit, upcoming, weeklyTheme, dailyWorshipTitle),
                navigateAway = nextHabitDirections.toDevotional(habit.id),
            )
            is Passage -> listeningContinuityViewModel.saveDailyWorshipArgumentsAndNavigateAway(
                id = habit.id,
                dailyWorshipArguments = PassageListeningDailyWorshipArguments(habit, upcoming, weeklyTheme, dailyWorshipTitle),
                navigateAway = nextHabitDirections.toPassage(habit.id),
            )
            is Reflection -> listeningContinuityViewModel.saveDailyWorshipArgumentsAndNavigateAway(
                id = habit.id,
                reflectionArguments = ReflectionArguments(
                    reflection = habit,
                    isPartOfDailyWorship = true,
                    weeklyTheme = weeklyTheme,
                    dailyWorshipTitle = dailyWorshipTitle,
                    nextListenableDailyWorshipItems = upcoming,
                ),
                navigateAway = if (habit.isReflectionVideo()) {
                    // Video and audio reflections have separate destinations, so the habit's own
                    // media kind picks the action.
                    nextHabitDirections.toReflectionVideo(habit.id)
                } else {
                    nextHabitDirections.toReflectionAudio(habit.id)
                },
            )
            is PrayerHabit -> listeningContinuityViewModel.saveDailyWorshipArgumentsAndNavigateAway(
                id = habit.id,
                navigateAway = nextHabitDirections.toPrayerHabit(habit, PRAYER_HABIT_LISTEN),
            )
            is EpisodeHabit -> listeningContinuityViewModel.saveDailyWorshipArgumentsAndNavigateAway(
                id = habit.id,
                episodeDetailArguments = EpisodeDetailArguments(
                    allEpisodes = listOf(habit.toEpisode()),
                    currentEpisodeIndex = 0,
                    courseId = "",
                    courseName = "",
                    isFromCourse = false,
                    isCourseFromFavorites = false,
                    nextListenableDailyWorshipItems = upcoming,
                ),
                navigateAway = nextHabitDirections.toEpisodeHabit(habit.id),
            )
            is TrackHabit -> navigate(
                nextHabitDirections.toTrackHabit(
                    TrackDetailArguments(
                        allTracks = listOf(habit.toTrack()),
                        currentTrackIndex = 0,
                        playlistId = "",
                        playlistName = "",
                        isFromPlaylist = false,
                        isPlaylistFromFavorites = false,
                        nextListenableDailyWorshipItems = upcoming,
                    )
                )
            )
            else -> Unit
        }
    }

    // endregion

    /** The destination's own actions to the habit screens that can follow a reflection. */
    interface ReflectionNextHabitDirections {
        /**
         * Each subclass maps these to the action ids of its own destination, since actions belong
         * to the destination that starts them.
         */
        fun toDevotional(id: String): NavDirections
        fun toPassage(id: String): NavDirections
        fun toReflectionAudio(id: String): NavDirections
        fun toReflectionVideo(id: String): NavDirections
        /**
         * type is a mode string; this class always passes PRAYER_HABIT_LISTEN.
         */
        fun toPrayerHabit(prayerHabit: PrayerHabit, type: String): NavDirections
        fun toEpisodeHabit(argsId: String): NavDirections
        fun toTrackHabit(trackDetailArguments: TrackDetailArguments): NavDirections
    }

    companion object {
        private const val VOLUME_PICKER_TAG = "volumePickerDialogTag"
        private const val PRAYER_HABIT_LISTEN = "listen"
        private const val ANALYTICS_CONTEXT_STORY = "story"
        private const val ANALYTICS_CONTEXT_DAILY_WORSHIP = "daily_worship"
    }
}
