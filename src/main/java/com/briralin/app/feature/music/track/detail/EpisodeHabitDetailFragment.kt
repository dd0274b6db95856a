/*
 * Plays one episode habit inside a daily worship session and hands off to the next listenable
 * habit when the media service moves on. Setup waits for the view model's arguments to arrive,
 * then fills the views, listeners and observers. The service intent queues the current episode
 * followed by the upcoming items. When the bound service reports a new current worship item, the
 * fragment looks it up among the upcoming items, marks it active and completed, releases cast and
 * the service binding, and opens the screen for that habit's type. The arguments field and the
 * service fields set in bind are shared by almost every method, so both must be set before those
 * methods run.
 */
package com.briralin.app.feature.music.track.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.briralin.app.R
import com.briralin.app.data.mapper.toWorshipItem
import com.briralin.app.data.model.worship.WorshipItem
import com.briralin.app.data.model.worship.WorshipItemType
import com.briralin.app.data.model.worship.WorshipMediaItem
import com.briralin.app.extensions.closeKeyboardAndFragment
import com.briralin.app.extensions.observeOrRestartActivityIfNull
import com.briralin.app.feature.course.detail.CourseDetailNavigationDetails
import com.briralin.app.feature.course.episode.EpisodeDetailViewModel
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
import com.briralin.model.modularized_daily_worship.DailyWorshipItem
import com.briralin.model.modularized_daily_worship.cards.CardDailyWorshipItem
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.calculateSecondsFromMillis
import com.briralin.util.extension.isResumed
import com.briralin.util.navigation.MediaSettingsNavigation
import com.google.android.gms.cast.framework.CastButtonFactory
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import me.toptas.fancyshowcase.FancyShowCaseView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import reactivecircus.flowbinding.android.view.clicks

class EpisodeHabitDetailFragment : MediaPlayerHabitItemDetailFragment() {

    /**
     * Activity-scoped, so the next listenable item it holds outlives this screen; the continue
     * button sets it and completeEpisode clears it.
     */
    private val listeningContinuityViewModel: ListeningExperienceContinuityViewModel by activityViewModel()

    /**
     * Activity-scoped; used only to activate and complete the habit that playback continues into.
     */
    internal val dailyWorshipViewModel: DailyWorshipViewModel by activityViewModel()

    private val branchContentManager: BranchContentManager by inject()

    private val args: EpisodeHabitDetailFragmentArgs by navArgs()

    /**
     * Built from the id and the course navigation details; getCourseNavDetails clears its
     * saved-state entry as it reads it, so only the first creation sees those details.
     */
    internal val viewModel: EpisodeDetailViewModel by viewModel { provideParametersHolder() }

    /**
     * Lazy, so the navigation args are read on first use, which is when the view model is created.
     */
    val id: String by lazy { args.argsId }

    /**
     * Fixed at true, so every check on it in this class takes the daily worship branch: courseId
     * in initListeners is always null, and share visibility depends only on isEpisodeHabit.
     */
    val isPartOfDailyWorship: Boolean = true

    /**
     * Assigned only in the arguments observer in onViewCreated; episode, isEpisodeHabit,
     * weeklyTheme and the upcoming-item getters all read it and throw if it is read before then.
     */
    private lateinit var arguments: EpisodeDetailArguments

    /**
     * Null when the host activity does not implement MediaSettingsNavigation; the playback speed
     * button then does nothing.
     */
    private var mediaSettingsNavigator: MediaSettingsNavigation? = null

    val episode: EpisodeHabit? get() = arguments.episodeHabit

    private val isEpisodeHabit get() = arguments.isEpisodeHabit

    val weeklyTheme: String? get() = arguments.weeklyTheme

    /**
     * A null list is treated as empty, so every lookup by id below finds nothing and the continue
     * button keeps its default text.
     */
    private val getNextListenableDailyWorshipItems: List<DailyWorshipItem>
        get() = arguments.nextListenableDailyWorshipItems.orEmpty()

    /**
     * The first upcoming item decides the continue button's label and whether the button animates
     * when playback ends.
     */
    private val getNextListenableDailyWorshipItem get() = getNextListenableDailyWorshipItems.firstOrNull()

    /**
     * Set when playback ends, so that onPlaybackReady switches the layout back to the in-progress
     * state only after an ending.
     */
    private var hasEpisodeHabitEnded = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast leaves the navigator null instead of throwing when the activity lacks the
        // interface.
        mediaSettingsNavigator = context as? MediaSettingsNavigation
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All setup runs inside this observer, because the init methods read the arguments and
        // episodeHabit fields that are assigned on its first lines.
        viewModel.arguments.observeOrRestartActivityIfNull(viewLifecycleOwner, requireActivity()) {
            arguments = it
            episodeHabit = it.episodeHabit

            initViews()
            initListeners()
            initObservers()
            // Launched in the view's lifecycle scope, so the collector is cancelled when the view
            // is destroyed.
            viewLifecycleOwner.lifecycleScope.launch(block = ViewCreatedRepeatCollector(this@EpisodeHabitDetailFragment))
        }
    }

    /**
     * Returns an empty Intent when there is no episode. The flag passed to toWorshipItem is
     * whether the continuity view model currently holds a next listenable item.
     */
    override fun createDailyWorshipMediaServiceIntent(): Intent {
        val worshipItem = episode?.toWorshipItem(
            listeningContinuityViewModel.nextListenableDailyWorshipItem.value != null
        ) ?: return Intent()
        // The current episode comes first in the queue, followed by the upcoming habits; see
        // buildWorshipItems.
        val worshipItems = buildWorshipItems(worshipItem)
        return DailyWorshipMediaService.newIntent(
            requireContext(),
            WorshipMediaItem(
                worshipItems,
                todayViewModel.currentDailyWorshipUserSession.value,
                weeklyTheme,
                false,
                transactionType = todayViewModel.rewardTransactionType.value
            )
        )
    }

    /**
     * Casts without a null check, so currentEpisode must hold a value whenever the base class asks
     * for the current item.
     */
    override fun currentItem(): MediaPlayerItem = viewModel.currentEpisode.value as MediaPlayerItem

    private fun initViews() {
        viewModel.checkCurrentEpisodePosition()

        binding.sleepTimerBtn.gone()

        CastButtonFactory.setUpMediaRouteButton(requireContext(), binding.mediaRouteButton)
        binding.mediaRouteButton.setAlwaysVisible(true)

        binding.playerControlV.showTimeoutMs = -1

        with(binding) {
            closeIb.isVisible = true
            minimiseIb.isVisible = false
            mediaRouteButton.isVisible = false
            repeatModeIv.isVisible = false
            exoPreviousTrack.isVisible = false
            exoNextTrack.isVisible = false
            favoriteButton.isVisible = false

            // The favorite button was hidden just above, so this branch always runs and centres
            // the share button on the vertical guideline.
            if (favoriteButton.visibility != View.VISIBLE) {
                shareButton.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    startToStart = R.id.verticalGuideline
                    endToEnd = R.id.verticalGuideline
                }
            }
        }
        // Only card items carry a title. For example, a card titled "Prayer" puts "Prayer" into
        // the formatted continue label; any other item type leaves the button's default text.
        getNextListenableDailyWorshipItem?.let { item ->
            (item as? CardDailyWorshipItem)?.cardTitle?.let { habitTitle ->
                val continueTrackBtnText =
                    getString(R.string.format_daily_worship_habit_continue_button, habitTitle)
                binding.continuePb.setButtonText(continueTrackBtnText)
            }
        }
    }

    private fun initListeners() {
        // Reads the value directly; if it is null, no listener is attached at all.
        val arguments = viewModel.arguments.value ?: return

        // Back press tells the previous entry not to jump to the parent list, hands back the
        // playback progress, hides any tutorial overlay, then stops the service and closes the
        // fragment through completeEpisode(true).
        addOnBackPressedCallback {
            findNavController().previousBackStackEntry?.let { backStackEntry ->
                backStackEntry.savedStateHandle.set("shouldNavigateToParentList", false)
            }
            sendNewProgress()
            dismissTutorial()
            completeEpisode(true)
        }

        // Same steps as back press, followed by the base class's navigate-back-and-minimise.
        binding.closeIb.setOnClickListener {
            findNavController().previousBackStackEntry?.let { backStackEntry ->
                backStackEntry.savedStateHandle.set("shouldNavigateToParentList", false)
            }
            sendNewProgress()
            completeEpisode(true)
            navigateBackAndMinimise()
        }

        binding.minimiseIb.setOnClickListener {
            navigateBackAndMinimise()
        }

        // Always null here because isPartOfDailyWorship is true.
        val courseId = if (!isPartOfDailyWorship) arguments.courseId else null

        // The button is hidden for episode habits, but its click flow below is still collected.
        if (isPartOfDailyWorship && isEpisodeHabit) {
            binding.shareButton.visibility = View.GONE
        }
        binding.shareButton.clicks().onEach(ShareLinkAction(this, arguments, courseId)).launchIn(viewLifecycleOwner.lifecycleScope)

        // Stores the next item before navigating up so the previous screen can continue with it.
        // completeEpisode is not called here because it would clear that item again.
        binding.continuePb.setOnProgressCompleteListener {
            val item = getNextListenableDailyWorshipItem
            item?.let {
                listeningContinuityViewModel.setNextListenableDailyWorshipItem(it)
            }
            stopAudioService()
            findNavController().navigateUpSafe()
        }

        // Differs from the close button only in asking the previous entry to navigate to the
        // parent list.
        binding.completeTrackBtn.setOnClickListener {
            findNavController().previousBackStackEntry?.let { backStackEntry ->
                backStackEntry.savedStateHandle.set("shouldNavigateToParentList", true)
            }
            sendNewProgress()
            completeEpisode(true)
            navigateBackAndMinimise()
        }

        binding.playbackSpeedBtn.setOnClickListener {
            navigateToPlaybackSpeed()
        }
    }

    private fun initObservers() {
        // Ties the cast listener, the minimised player's visibility and the service binding to the
        // view's lifecycle.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)

                // While this screen is resumed the minimised player is hidden; onStop shows it
                // again.
                castManager.attachSessionManagerListener()
                activityViewModel.notifyMinimisedPlayerVisibility(false)
            }

            override fun onPause(owner: LifecycleOwner) {
                // cancelChildren stops any pending service start work but leaves startServiceJob
                // itself usable on the next resume.
                startServiceJob.cancelChildren()
                castManager.removeSessionManagerListener()
                announcementService.cancelToasts()
                // Background continuity is set up on pause; onServiceConnected sends
                // StopBackgroundContinuity when the screen comes back.
                playerCommandExecutor?.invoke(MusicPlayerCommand.SetUpBackgroundContinuity)

                super.onPause(owner)
            }

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
            }

            override fun onStop(owner: LifecycleOwner) {
                activityViewModel.notifyMinimisedPlayerVisibility(true)
                // Unbinding on stop means the player fields set in bind refer to a service this
                // screen no longer holds until the next connection.
                unbindMediaService()

                super.onStop(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Passing null removes every pending callback and message from the handler before
                // it is dropped.
                animationHandler?.removeCallbacksAndMessages(null)
                animationHandler = null

                super.onDestroy(owner)
            }
        })

        viewModel.isError.observe(viewLifecycleOwner) { isError ->
            if (isError) {
                announcementService.showError(requireActivity(), getString(R.string.error))
            }
        }

        // Every emission shows the share button and hides its spinner, whatever value it carries.
        activityViewModel.isLoaderInvisible.observe(viewLifecycleOwner) {
            binding.shareButton.visibility = View.VISIBLE
            binding.shareButtonLoadingIndicator.visibility = View.GONE
        }

        // Playback pauses when the connection is lost; nothing resumes it when the connection
        // returns.
        internetConnectionDetectionController.isConnected().observe(viewLifecycleOwner) { isConnected ->
            if (!isConnected) {
                playerCommandExecutor?.invoke(MusicPlayerCommand.Pause)
            }
        }

        // The navigation value is a function; its class name is logged before it is invoked.
        viewModel.navigateAway.observe(viewLifecycleOwner) { navigation ->
            viewModel.logNavigationMessage(navigation.javaClass.name)
            navigation()
        }

        // The same primary colour drawable serves as both placeholder and error image, with a
        // corner radius of 32.
        viewModel.currentEpisode.observe(viewLifecycleOwner) { episode ->
            ImageViewUtil.loadRoundedCornersImageFromAPI(
                binding.imageIv,
                episode?.image,
                episode?.imageUploadId,
                32,
                ContextCompat.getDrawable(requireContext(), R.color.colorPrimary),
                ContextCompat.getDrawable(requireContext(), R.color.colorPrimary)
            )
            binding.titleTv.text = episode?.title
            // The guideline is recomputed after the title text is set, because the percentage
            // depends on the title's line count.
            binding.guidelineMiddle.setGuidelinePercent(getPercentForTitleLineCount(binding.titleTv))
            binding.artistTv.text = episode?.artist
        }

        // flowWithLifecycle collects only while the view is at least started, so the speed is
        // reapplied each time the view starts again; nothing happens if no player is bound.
        activityViewModel.mediaPlaybackSpeed
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { speed ->
                worshipPlayer?.setPlaybackSpeed(speed)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onIsPlaying() {}

    override fun onIsPaused() {}

    /**
     * Restores the in-progress layout only when the episode has ended before, for example when it
     * is played again.
     */
    override fun onPlaybackReady() {
        if (hasEpisodeHabitEnded) {
            changeLayoutBasedOnCompletionState(isCompleted = false)
        }
    }

    /**
     * The layout switches to the completed state first, then the ending is recorded for
     * onPlaybackReady.
     */
    override fun onPlaybackEnded() {
        changeLayoutBasedOnCompletionState(isCompleted = true)
        hasEpisodeHabitEnded = true
    }

    override fun initFragmentResultListeners() {
    }

    /**
     * Caches the binder, service, command executor and main player; cast, the speed observer and
     * the player commands all read these fields.
     */
    override fun bind(binder: DailyWorshipMediaService.DailyWorshipMediaServiceBinder) {
        this.binder = binder
        mediaService = binder.service
        commandExecutor = binder.commandExecutor
        worshipPlayer = binder.mainPlayer
    }

    /**
     * Every non-null service state is routed to the autoplay handler, which may navigate away.
     */
    override fun handleServiceState(serviceState: DailyWorshipMediaServiceState) {
        handleHabitListenAutoPlay(serviceState)
    }

    override val serviceConnection: DailyWorshipMediaServiceConnection =
        DailyWorshipMediaServiceConnection(
            this::onServiceConnected,
            this::onServiceDisconnected
        )

    /**
     * The player observers, player setup and cast binding happen only while resumed; otherwise
     * only the completion collector at the end is launched.
     */
    override fun onServiceConnected(binder: DailyWorshipMediaService.DailyWorshipMediaServiceBinder) {
        super.onServiceConnected(binder)

        if (lifecycle.isResumed) {
            commandExecutor?.invoke(DailyWorshipMediaPlayerCommand.StopBackgroundContinuity)
            binder.playerState.observe(viewLifecycleOwner, ::handlePlayerState)
            binder.serviceState.observe(viewLifecycleOwner) { state -> state?.let(::handleServiceState) }

            val speed = activityViewModel.mediaPlaybackSpeed.value
            // Set up as an episode rather than a track, using the activity's current playback
            // speed.
            setupPlayer(isTrackHabit = false, mediaPlaybackSpeed = speed)
            binder.service.setCastManager(castManager)
            castManager.bindPlayerWithCurrentCastSession(
                player = worshipPlayer,
                content = SupportedCast.ContentEpisodeHabit(episodeHabit)
            )

            // Casting takes over the audio, so the local players are muted.
            if (castManager.isCastSessionActive()) {
                binder.mainPlayer.volume = 0f
                binder.ambiancePlayer.volume = 0f
            }
        }
        // Runs in the fragment's lifecycle scope, not the view's, and is launched whether or not
        // the fragment is resumed.
        lifecycleScope.launch(block = ServiceCompleteWorshipCollector(binder, this))
    }

    /**
     * Like every navigateTo method here, this calls completeEpisode(false), which clears cast,
     * branch content and the next item without stopping the service, then unbinds and detaches
     * before navigating. A null habit means nothing happens.
     */
    private fun navigateToTrackHabit(track: TrackHabit?) {
        track ?: return
        completeEpisode(false)
        castManager.cleanUp()
        unbindMediaService()
        detach()
        dismissTutorial()

        val tracks = listOf(track.toTrack())
        // The upcoming list is derived from the current list and the track, and passed on so the
        // track screen can continue the sequence.
        val nextListenableDailyWorshipItems = getNextListenableDailyWorshipItems.getUpcomingDailyWorshipItems(track)
        val arguments1 = TrackDetailArguments(
            null,
            null,
            tracks,
            0,
            "",
            "",
            false,
            false,
            nextListenableDailyWorshipItems = nextListenableDailyWorshipItems
        )
        // Tracks navigate directly with their arguments; every other type is saved through the
        // continuity view model, and its destination receives only the id.
        navigate(EpisodeHabitDetailFragmentDirections.actionEpisodeHabitDetailFragmentToTrackHabitDetailFragment(arguments1))
    }

    private fun navigateToPassage(passage: Passage?) {
        passage ?: return
        completeEpisode(false)
        castManager.cleanUp()
        unbindMediaService()
        detach()
        dismissTutorial()

        val nextListenableDailyWorshipItems = getNextListenableDailyWorshipItems.getUpcomingDailyWorshipItems(passage)
        val passageListeningDailyWorshipArguments = PassageListeningDailyWorshipArguments(
            passage = passage,
            nextListenableDailyWorshipItems = nextListenableDailyWorshipItems,
            weeklyTheme = arguments.weeklyTheme,
            dailyWorshipTitle = arguments.dailyWorshipTitle
        )

        // Passage arguments are saved under the passage id, and the destination receives only that
        // id.
        listeningContinuityViewModel.saveDailyWorshipArgumentsAndNavigateAway(
            passage.id,
            passageListeningDailyWorshipArguments,
            navigateAway = EpisodeHabitDetailFragmentDirections.actionEpisodeHabitDetailFragmentToPassageListeningFragment(passage.id)
        )
    }

    private fun navigateToDevotional(devotional: Devotional?) {
        devotional ?: return
        completeEpisode(false)
        castManager.cleanUp()
        unbindMediaService()
        detach()
        dismissTutorial()

        val nextListenableDailyWorshipItems = getNextListenableDailyWorshipItems.getUpcomingDailyWorshipItems(devotional)
        val devotionalListeningArguments = DevotionalListeningArguments(
            devotional = devotional,
            nextListenableDailyWorshipItems = nextListenableDailyWorshipItems,
            weeklyTheme = arguments.weeklyTheme,
            dailyWorshipTitle = arguments.dailyWorshipTitle,
        )

        listeningContinuityViewModel.saveDailyWorshipArgumentsAndNavigateAway(
            devotional.id,
            devotionalListeningArguments,
            navigateAway = EpisodeHabitDetailFragmentDirections.actionEpisodeHabitDetailFragmentToDevotionalListeningFragment(devotional.id)
        )
    }

    private fun navigateToReflection(reflection: Reflection?) {
        reflection ?: return
        completeEpisode(false)
        castManager.cleanUp()
        unbindMediaService()
        detach()
        dismissTutorial()

        val nextListenableDailyWorshipItems = getNextListenableDailyWorshipItems.getUpcomingDailyWorshipItems(reflection)
        val reflectionArguments = ReflectionArguments(
            reflection = reflection,
            isPartOfDailyWorship = true,
            weeklyTheme = arguments.weeklyTheme,
            dailyWorshipTitle = arguments.dailyWorshipTitle,
            nextListenableDailyWorshipItems = nextListenableDailyWorshipItems
        )

        // Video reflections and audio reflections open different destinations; both receive the
        // same saved arguments.
        val navDirections = if (reflection.isReflectionVideo()) {
            EpisodeHabitDetailFragmentDirections.actionEpisodeHabitDetailFragmentToReflectionVideoFragment(reflection.id)
        } else {
            EpisodeHabitDetailFragmentDirections.actionEpisodeHabitDetailFragmentToReflectionAudioFragment(reflection.id)
        }

        listeningContinuityViewModel.saveDailyWorshipArgumentsAndNavigateAway(
            id = reflection.id,
            reflectionArguments = reflectionArguments,
            navigateAway = navDirections
        )
    }

    private fun navigateToPrayerHabit(prayerHabit: PrayerHabit?) {
        prayerHabit ?: return
        completeEpisode(false)
        castManager.cleanUp()
        unbindMediaService()
        detach()
        dismissTutorial()

        // Prayer habits pass the habit itself plus the fixed "listen" type, and save no further
        // arguments.
        val navDirections = EpisodeHabitDetailFragmentDirections.actionEpisodeHabitDetailFragmentToPrayerHabitFragment(prayerHabit, type = "listen")
        listeningContinuityViewModel.saveDailyWorshipArgumentsAndNavigateAway(
            id = prayerHabit.id,
            navigateAway = navDirections
        )
    }

    /**
     * Opens a new instance of this same fragment for the next episode, with a one-episode list at
     * index 0.
     */
    private fun navigateToEpisodeHabit(episode: EpisodeHabit?) {
        episode ?: return
        completeEpisode(false)
        castManager.cleanUp()
        unbindMediaService()
        detach()
        dismissTutorial()

        val episodeDetailArguments = EpisodeDetailArguments(
            null,
            null,
            listOf(episode.toEpisode()),
            0,
            "",
            "",
            false,
            false,
            nextListenableDailyWorshipItems = getNextListenableDailyWorshipItems.getUpcomingDailyWorshipItems(episode)
        )

        listeningContinuityViewModel.saveDailyWorshipArgumentsAndNavigateAway(
            id = episode.id,
            episodeDetailArguments = episodeDetailArguments,
            navigateAway = EpisodeHabitDetailFragmentDirections.actionEpisodeHabitDetailFragmentToEpisodeHabitDetailFragment(episode.id)
        )
    }

    private fun dismissTutorial() {
        FancyShowCaseView.hideCurrent(requireActivity())
    }

    /**
     * Upcoming habits are converted with isContinued = true, and any whose conversion returns null
     * are dropped. For example, the current episode plus [passage, unconvertible habit] gives
     * [episode, passage].
     */
    private fun buildWorshipItems(currentWorshipItem: WorshipItem): List<WorshipItem> {
        return buildList {
            add(currentWorshipItem)
            getNextListenableDailyWorshipItems.forEach {
                it.habit.toWorshipItem(
                    isContinued = true
                )?.let(::add)
            }
        }
    }

    /**
     * A null current item or an unlisted type does nothing. If the service reports this same
     * episode and its id is not among the upcoming items, the lookup returns null and no
     * navigation happens.
     */
    private fun handleHabitListenAutoPlay(serviceState: DailyWorshipMediaServiceState) {
        serviceState.currentWorshipItem?.let { worshipItem ->
            when (worshipItem.type) {
                WorshipItemType.TRACK_HABIT -> {
                    navigateToTrackHabit(getAndCompleteTrackHabit(worshipItem.id))
                }
                WorshipItemType.EPISODE_HABIT -> {
                    navigateToEpisodeHabit(getAndCompleteEpisodeHabit(worshipItem.id))
                }
                WorshipItemType.PRAYER_HABIT -> {
                    navigateToPrayerHabit(getAndCompletePrayerHabit(worshipItem.id))
                }
                WorshipItemType.DEVOTIONAL -> {
                    dismissTutorial()
                    navigateToDevotional(getAndCompleteDevotional(worshipItem.id))
                }
                WorshipItemType.REFLECTION -> {
                    dismissTutorial()
                    navigateToReflection(getAndCompleteReflection(worshipItem.id))
                }
                WorshipItemType.PASSAGE -> {
                    navigateToPassage(getAndCompletePassage(worshipItem.id))
                }
                else -> Unit
            }
        }
    }

    /**
     * Matches on id and then on type, so an item with the right id but another habit type yields
     * null. The navigation is logged even when nothing matched, but the habit is completed only
     * when it is found.
     */
    private fun getAndCompleteTrackHabit(id: String): TrackHabit? {
        val track = getNextListenableDailyWorshipItems
            .filter { it.habit.id == id }
            .firstNotNullOfOrNull { it.habit as? TrackHabit }

        logListenableHabitNavigation(
            currentHabitName = EpisodeHabitDetailFragment.HABIT_NAME,
            currentHabitId = episodeHabit?.id,
            nextHabitName = "TrackDetail",
            nextHabitId = id,
            nextHabit = track
        )
        track?.let {
            lifecycleScope.launch {
                dailyWorshipViewModel.activateAndCompleteDailyWorshipItemById(id)
            }
        }
        return track
    }

    /**
     * Same lookup as getAndCompleteTrackHabit for episode habits; HABIT_NAME is logged as both the
     * current and the next habit name.
     */
    private fun getAndCompleteEpisodeHabit(id: String): EpisodeHabit? {
        val episode = getNextListenableDailyWorshipItems
            .filter { it.habit.id == id }
            .firstNotNullOfOrNull { it.habit as? EpisodeHabit }

        logListenableHabitNavigation(
            currentHabitName = EpisodeHabitDetailFragment.HABIT_NAME,
            currentHabitId = episodeHabit?.id,
            nextHabitName = EpisodeHabitDetailFragment.HABIT_NAME,
            nextHabitId = id,
            nextHabit = episode
        )
        episode?.let {
            lifecycleScope.launch {
                dailyWorshipViewModel.activateAndCompleteDailyWorshipItemById(id)
            }
        }
        return episode
    }

    /**
     * Same lookup as getAndCompleteTrackHabit, for prayer habits.
     */
    private fun getAndCompletePrayerHabit(id: String): PrayerHabit? {
        val habit = getNextListenableDailyWorshipItems
            .filter { it.habit.id == id }
            .firstNotNullOfOrNull { it.habit as? PrayerHabit }

        logListenableHabitNavigation(
            currentHabitName = EpisodeHabitDetailFragment.HABIT_NAME,
            currentHabitId = episodeHabit?.id,
            nextHabitName = "PrayerHabit",
            nextHabitId = id,
            nextHabit = habit
        )
        habit?.let {
            lifecycleScope.launch {
                dailyWorshipViewModel.activateAndCompleteDailyWorshipItemById(id)
            }
        }
        return habit
    }

    /**
     * Same lookup as getAndCompleteTrackHabit, for devotionals.
     */
    private fun getAndCompleteDevotional(id: String): Devotional? {
        val devotional = getNextListenableDailyWorshipItems
            .filter { it.habit.id == id }
            .firstNotNullOfOrNull { it.habit as? Devotional }

        logListenableHabitNavigation(
            currentHabitName = EpisodeHabitDetailFragment.HABIT_NAME,
            currentHabitId = episodeHabit?.id,
            nextHabitName = "DevotionalListen",
            nextHabitId = id,
            nextHabit = devotional
        )
        devotional?.let {
            lifecycleScope.launch {
                dailyWorshipViewModel.activateAndCompleteDailyWorshipItemById(id)
            }
        }
        return devotional
    }

    /**
     * Same lookup as getAndCompleteTrackHabit, for reflections.
     */
    private fun getAndCompleteReflection(id: String): Reflection? {
        val reflection = getNextListenableDailyWorshipItems
            .filter { it.habit.id == id }
            .firstNotNullOfOrNull { it.habit as? Reflection }

        logListenableHabitNavigation(
            currentHabitName = EpisodeHabitDetailFragment.HABIT_NAME,
            currentHabitId = episodeHabit?.id,
            nextHabitName = "Reflection",
            nextHabitId = id,
            nextHabit = reflection
        )
        reflection?.let {
            lifecycleScope.launch {
                dailyWorshipViewModel.activateAndCompleteDailyWorshipItemById(id)
            }
        }
        return reflection
    }

    /**
     * Same lookup as getAndCompleteTrackHabit, for passages.
     */
    private fun getAndCompletePassage(id: String): Passage? {
        val passage = getNextListenableDailyWorshipItems
            .filter { it.habit.id == id }
            .firstNotNullOfOrNull { it.habit as? Passage }

        logListenableHabitNavigation(
            currentHabitName = EpisodeHabitDetailFragment.HABIT_NAME,
            currentHabitId = episodeHabit?.id,
            nextHabitName = "PassageListen",
            nextHabitId = id,
            nextHabit = passage
        )
        passage?.let {
            lifecycleScope.launch {
                dailyWorshipViewModel.activateAndCompleteDailyWorshipItemById(id)
            }
        }
        return passage
    }

    /**
     * The cleanup always runs. A true argument also stops the audio service and closes the
     * keyboard and fragment; the navigateTo methods pass false and unbind on their own.
     */
    private fun completeEpisode(isContinuingToNextHabit: Boolean) {
        castManager.cleanUp()
        branchContentManager.setBranchContent(null)
        listeningContinuityViewModel.setNextListenableDailyWorshipItem(null)
        if (isContinuingToNextHabit) {
            stopAudioService()
            closeKeyboardAndFragment(binding.root)
        }
    }

    private fun navigateToPlaybackSpeed() {
        // Does nothing when the host activity is not a MediaSettingsNavigation.
        mediaSettingsNavigator?.navigateToPlaybackSpeed()
    }

    /**
     * The share button shows unless this is an episode habit inside daily worship. The continue
     * button animates only when completed and a next item exists; otherwise its animation is
     * cancelled.
     */
    private fun changeLayoutBasedOnCompletionState(isCompleted: Boolean) {
        // With isPartOfDailyWorship fixed at true, this reduces to !isEpisodeHabit.
        val isShareButtonVisible = !isPartOfDailyWorship || !isEpisodeHabit

        with(binding) {
            // The controls and the complete button get opposite flags, so the two swap when
            // isCompleted flips.
            playerControlV.setInvisibleWithFade(!isCompleted)
            completeTrackBtn.setInvisibleWithFade(isCompleted)
            closeIb.setVisibilityWithFade(isCompleted)
            shareButton.setVisibilityWithFade(isShareButtonVisible)
            if (getNextListenableDailyWorshipItem != null) {
                continuePb.setInvisibleWithFade(isCompleted)
                if (isCompleted) continuePb.startAnimation() else continuePb.cancelAnimation()
            } else {
                continuePb.cancelAnimation()
            }
        }
    }

    // Hands the playback position (in seconds, 0 when unknown) back to the previous screen.
    private fun sendNewProgress() {
        val lastProgress = musicPlayer?.currentPosition?.calculateSecondsFromMillis()
        findNavController().previousBackStackEntry?.let { backStackEntry ->
            backStackEntry.savedStateHandle.set("newStoryLastProgress", lastProgress?.toLong() ?: 0L)
        }
    }

    private fun navigateBackAndDetach() {
        detach()
        navigateBack()
    }

    /**
     * Marks the shared episode as seen on the previous entry before navigating up.
     */
    override fun navigateBack() {
        findNavController().previousBackStackEntry?.let { backStackEntry ->
            backStackEntry.savedStateHandle["hasSeenSharedEpisode"] = true
        }
        findNavController().navigateUpSafe()
    }

    // Reads the course navigation details once and clears them from the current entry.
    private fun getCourseNavDetails(): CourseDetailNavigationDetails? {
        val fragmentSavedState = findNavController().currentBackStackEntry?.savedStateHandle
        val courseDetailNavigationDetails = fragmentSavedState?.get<CourseDetailNavigationDetails>("keyIsFromCourseMenu")
        // Clearing the key means any later read of it returns null.
        fragmentSavedState?.set<CourseDetailNavigationDetails>("keyIsFromCourseMenu", null)
        return courseDetailNavigationDetails
    }

    /**
     * Koin parameters are positional, so the id must come before the course details here.
     */
    private fun provideParametersHolder() = parametersOf(
        id,
        getCourseNavDetails()
    )

    companion object {

        // Logged as the current habit name on every handoff and as the next habit name when moving
        // to another episode.
        const val HABIT_NAME = "EpisodeDetail"
    }
}
