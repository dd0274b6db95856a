/*
 * Plays a prayer habit through a bound media service and shows its timed text sequence, playback
 * controls, a volume and narrator control, and a completion button. onAttach reads the habit and
 * the interaction type ("read" or "listen") from the arguments. onViewCreated wires the views,
 * flows and controls, then starts the service each time the view reaches RESUMED. When the service
 * binds, bind() stores the main and ambience players and emits onInitWorshipPlayer. That emission
 * is combined with the view model's text sequence to attach the sync listeners and load the text.
 * Volumes are mirrored across the view model, the players and storage.
 */
package com.briralin.app.feature.dailyworship.prayerhabit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.OptIn
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerControlView
import androidx.navigation.fragment.findNavController
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.R
import com.briralin.app.data.mapper.toWorshipItem
import com.briralin.app.data.model.worship.WorshipItem
import com.briralin.app.data.model.worship.WorshipMediaItem
import com.briralin.app.databinding.FragmentPrayerHabitBinding
import com.briralin.app.extensions.determineAndSetAppropriateNarratorTextSequence
import com.briralin.app.extensions.determineAndSetAppropriateNarratorVoice
import com.briralin.app.extensions.hasMultipleOptions
import com.briralin.app.feature.dailyworship.ListeningExperienceContinuityViewModel
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaPlayerCommand
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaPlayerState
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaService
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaServiceConnection
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaServiceListener
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaServiceState
import com.briralin.app.feature.home.NarratorVoicePicker
import com.briralin.app.feature.home.TodayViewModel
import com.briralin.app.feature.home.dailyworship.DailyWorshipViewModel
import com.briralin.app.feature.hybrid.HybridSubscriptionSuccessFragment
import com.briralin.app.feature.listen.PlaybackSpeedBottomSheetDialog
import com.briralin.app.util.callback.OnDestinationChangedCallback
import com.briralin.app.util.dialog.volumepicker.volumePickerBottomDialog
import com.briralin.core.analytics.interactor.DailyWorshipAnalyticsInteractor
import com.briralin.core.analytics.interactor.UserPropertyAnalyticsInteractor
import com.briralin.core.experiment.determinator.ShowHybridDeterminator
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsMargin
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.tutorials.CoachMarkPopup
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.core_ui.extensions.dp
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.model.dailyworship.PrayerHabit
import com.briralin.model.dailyworship.TextSegment
import com.briralin.model.isAutomationBuild
import com.briralin.util.accessor.BuildConfigAccessor
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.doOnceOnViewLifecycleResumed
import com.briralin.util.extension.isResumed
import com.briralin.util.extension.viewBinding
import com.briralin.util.manager.StorageManager
import com.briralin.util.manager.UserSelectionManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The opt-in covers the media3 APIs marked unstable that this screen uses, such as
 * PlayerControlView and its visibility listeners.
 */
@OptIn(UnstableApi::class)
class PrayerHabitFragment : DailyWorshipMediaServiceListener, Fragment(R.layout.fragment_prayer_habit) {
    /**
     * A non-null value marks a bound service; unbindMediaService checks it so the teardown and
     * disconnect run once per binding.
     */
    override var mediaService: DailyWorshipMediaService? = null
    /**
     * Set from the binder in bind. Every command is sent through ?.invoke, so commands issued
     * before binding or after unbinding are silently dropped.
     */
    override var commandExecutor: ((DailyWorshipMediaPlayerCommand) -> Unit)? = null
    override var binder: DailyWorshipMediaService.DailyWorshipMediaServiceBinder? = null
    /**
     * The main narration player: null until bind and reset on unbind, so any call made on it while
     * unbound does nothing.
     */
    override var worshipPlayer: ExoPlayer? = null
    internal val binding by viewBinding(FragmentPrayerHabitBinding::bind)
    /**
     * The background ambience player; only the ambience volume slider and bind touch it.
     */
    private var ambiencePlayer: ExoPlayer? = null
    private val buildConfigAccessor by inject<BuildConfigAccessor>()
    private val showHybridDeterminator by inject<ShowHybridDeterminator>()
    internal val internalStorageManager: StorageManager by inject()
    private val userSelectionManager: UserSelectionManager by inject()
    internal val dailyWorshipAnalyticsInteractor: DailyWorshipAnalyticsInteractor by inject()
    private val userPropertyAnalyticsInteractor: UserPropertyAnalyticsInteractor by inject()
    private val listeningContinuityViewModel by activityViewModel<ListeningExperienceContinuityViewModel>()
    private val prayerHabitViewModel by viewModel<PrayerHabitViewModel>()
    internal val activityViewModel by activityViewModel<BriralinActivityViewModel>()
    private val todayViewModel by activityViewModel<TodayViewModel>()
    internal val dailyWorshipViewModel by activityViewModel<DailyWorshipViewModel>()
    internal var coachMarkPopup: CoachMarkPopup? = null
    private var onDestinationChangedCallback: OnDestinationChangedCallback? = null
    internal var playerControlsVisibilityListener: PlayerControlView.VisibilityListener? = null
    /**
     * Read from storage once, on first access; null when no user is stored, which then acts as the
     * key for the narrator selection lookup.
     */
    internal val userId: String? by lazy {
        internalStorageManager.getUser()?.userId
    }

    /**
     * Set by onPlaybackEnded. onPlaybackReady uses it to hide the complete button again when
     * playback becomes ready after having ended.
     */
    private var hasPrayerHabitEnded: Boolean = false
    /**
     * Holds "read" or "listen". A missing argument becomes the string "null" through toString,
     * which matches neither value, so the screen then behaves as listen mode.
     */
    internal lateinit var habitInteractionType: String
    /**
     * Has no replay, so only collectors already active when bind emits receive the signal;
     * initObservers must therefore run before the service connects.
     */
    internal val onInitWorshipPlayer = MutableSharedFlow<Unit>()

    /**
     * Lazy so that the same instance is removed and re-added in onReceiveTextSequence. On any seek
     * or jump in the player, the text widget moves to the new position in milliseconds.
     */
    private val listenerToWorshipPlayerToSyncTextSequence by lazy {
        object : Player.Listener {
            override fun onPositionDiscontinuity(
                oldPosition: Player.PositionInfo,
                newPosition: Player.PositionInfo,
                reason: Int
            ) {
                binding.prayerHabitTextSequence.seekToTimestampMillis(newPosition.positionMs)
            }
        }
    }

    /** Seeks the text to the player when playing resumes and pauses it with the player. */
    private val worshipPlayerSyncListener by lazy { WorshipPlayerSyncListener(this) }

    /**
     * Assigned in onAttach by casting the argument; the cast throws if the argument is absent or
     * has another type. The narrator extensions are called on this same instance.
     */
    internal lateinit var prayerHabit: PrayerHabit

    /**
     * Service state changes are not used on this screen.
     */
    override fun handleServiceState(serviceStateValue: DailyWorshipMediaServiceState) {}

    /**
     * Only delegates to the listener's default handling; it is observed on the binder's
     * playerState in onServiceConnected.
     */
    override fun handlePlayerState(playerStateValue: DailyWorshipMediaPlayerState) {
        super.handlePlayerState(playerStateValue)
    }

    /**
     * Watches fragments in the parent fragment manager. When the subscription success screen
     * stops, the flag it sets drives the unmute-and-restart flow in initObservers and skips read
     * mode in onViewCreated.
     */
    var fragmentLifecycleCallback: FragmentManager.FragmentLifecycleCallbacks =
        object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentStopped(fragmentManager: FragmentManager, fragment: Fragment) {
                super.onFragmentStopped(fragmentManager, fragment)

                if (fragment is HybridSubscriptionSuccessFragment) {
                    prayerHabitViewModel.didUserJustBecomePlus.value = true
                }
            }
        }

    /**
     * Routes connect and disconnect events to this fragment's onServiceConnected and
     * onServiceDisconnected.
     */
    override val serviceConnection: DailyWorshipMediaServiceConnection = DailyWorshipMediaServiceConnection(
        ::onServiceConnected,
        ::onServiceDisconnected
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is kept as the destination callback only if it implements it; otherwise the
        // value is null and destination updates are skipped.
        onDestinationChangedCallback = context as? OnDestinationChangedCallback
        // A missing prayer habit argument makes this cast throw, because null cannot be cast to a
        // non-null type.
        prayerHabit = arguments?.get(PRAYER_HABIT_GET_ARGS) as PrayerHabit

        habitInteractionType = arguments?.get(PRAYER_HABIT_INTERACTION_GET_ARGS).toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered as non-recursive, so only fragments managed directly by the parent manager
        // (siblings of this screen) are reported, not nested ones.
        parentFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallback, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Marks the next bind as a fresh rendering, so bind mutes the players again in read mode.
        prayerHabitViewModel.freshRenderingOfPrayerHabit.value = true
        parentFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallback)
    }

    override fun onDetach() {
        super.onDetach()
        // Dismisses the coach mark so the popup does not outlive the screen.
        coachMarkPopup?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Seeds the view model volumes from storage before the observers start, so the volume icon
        // starts from the stored values; initReadExperience may then override both to zero.
        prayerHabitViewModel.prayerPlayerVolume.value = internalStorageManager.narratorVolume
        prayerHabitViewModel.ambiencePlayerVolume.value = internalStorageManager.ambianceVolume

        // Views, listeners and observers are set up before the service starts. On the first
        // creation worshipPlayer is still null here, so the control view receives its player only
        // when onServiceConnected calls setupPlayer again.
        initViews()
        initListeners()
        initObservers()
        setupPlayer(activityViewModel.mediaPlaybackSpeed.value)
        viewLifecycleOwner.lifecycleScope.launch {
            // The service is started on every entry into RESUMED; repeatOnLifecycle cancels the
            // block each time the view drops below that state.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                startWorshipService(this)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                binding.playerControlV.show()
            }
        }
        viewLifecycleOwner.lifecycle.addObserver(PrayerHabitLifecycleObserver(this))
        viewLifecycleOwner.lifecycleScope.launch { sendPrayerHabitStartAnalytics() }

        // Read mode is entered only when the user has not just subscribed; after a subscription
        // the unmute-and-restart flow takes over instead.
        if (habitInteractionType == INTERACTION_TYPE_READ && !prayerHabitViewModel.didUserJustBecomePlus.value) {
            initReadExperience()
        }

        // With no stored narrator choice for this user, both the voice and the text sequence
        // default to DEFAULT_NARRATOR_VOICE.
        if (userSelectionManager.getNarratorVoiceSelection(userId) == null) {
            setupNarratorVoices(DEFAULT_NARRATOR_VOICE)
            prayerHabit.determineAndSetAppropriateNarratorTextSequence(DEFAULT_NARRATOR_VOICE)
        }
    }

    /**
     * The popup is anchored to the volume button, shifted 15dp up and 150dp left. Its unlock
     * button opens the paywall and reports the launch. It is kept in coachMarkPopup so onDetach
     * can dismiss it.
     */
    private fun showCoachMark() {
        val popupMessage = getString(R.string.prayer_habit_coach_mark_message)
        coachMarkPopup =
            CoachMarkPopup(
                context = binding.root.context,
                message = popupMessage,
                containerColor = R.color.Neutral_Night,
                messageTextColor = R.color.Neutral_Gray_100,
                buttonText = getString(R.string.unlock),
                buttonTint = R.color.Neutral_Night,
                buttonIconStart = R.drawable.bic_diamond_sponsor,
                closeIcon = null,
                buttonOnClick = {
                    findNavController().navigateSafe(
                        PrayerHabitFragmentDirections.actionPrayerHabitFragmentToHybridPaywallFragment()
                    )
                    prayerHabitViewModel.reportPaywallLaunch()
                },
            ).also { popup ->
                popup.show(
                    anchor = binding.volumeControlIb,
                    yOffset = -15.dp,
                    xOffset = -150.dp
                )
            }
    }

    private fun initViews() {
        // Back press ends the habit the same way as the close and complete buttons: the audio
        // service stops first, then the screen navigates up.
        addOnBackPressedCallback(::completePrayerHabit)
        // Keeps the display awake while the text scrolls along with the audio.
        binding.root.keepScreenOn = true
        binding.closeIb.applySystemWindowInsetsMargin(top = true)
        binding.playerControlV.applySystemWindowInsetsMargin(bottom = true)
        ImageViewUtil.loadImageFromAPI(binding.gifIv, prayerHabit.backgroundImageUrl)
    }

    private fun initListeners() {
        binding.closeIb.setSafeGuardOnClickListener { completePrayerHabit() }
        binding.volumeControlIb.setSafeGuardOnClickListener { onClickVolume() }
        binding.playbackSpeedIb.setOnClickListener { showPlaybackSpeedBottomSheetDialog() }
        binding.playbackSpeedTv.setOnClickListener { showPlaybackSpeedBottomSheetDialog() }
        binding.completeBtn.setOnClickListener { completePrayerHabit() }
    }

    private fun initObservers() {
        // Collected against the fragment lifecycle rather than the view lifecycle. Each speed goes
        // straight to the player (no-op while unbound) and reaches the text widget once the view
        // is resumed; for example, 1.5 sets both to 1.5.
        activityViewModel.mediaPlaybackSpeed.flowWithLifecycle(lifecycle).onEach {
            worshipPlayer?.setPlaybackSpeed(it)
        }.onEach { speed ->
            doOnceOnViewLifecycleResumed {
                binding.prayerHabitTextSequence.updatePlaybackSpeed(speed)
            }
        }.launchIn(lifecycleScope)

        // The icon shows "off" only when both volumes are exactly 0f; narrator 0 with ambience 0.3
        // still shows the volume-up icon.
        prayerHabitViewModel.prayerPlayerVolume.combine(prayerHabitViewModel.ambiencePlayerVolume, ::PlayerVolume)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach { playerVolume ->
                val areBothVolumesZero = playerVolume.prayerPlayerVolume == 0f &&
                    playerVolume.ambiencePlayerVolume == 0f
                if (areBothVolumesZero) {
                    binding.volumeControlIb.setImageResource(R.drawable.bic_volume_off_outline)
                } else {
                    binding.volumeControlIb.setImageResource(R.drawable.bic_volume_up_outline)
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Emits nothing until both onInitWorshipPlayer and the first non-null text sequence
        // arrive. After that, each later bind or sequence change re-delivers the latest sequence,
        // re-registering the listeners and reloading the text; read mode asks for a skip to the
        // first segment.
        onInitWorshipPlayer.combine(
            prayerHabitViewModel.prayerHabit.map { it?.textSequence }.filterNotNull()
        ) { _, setOfTextSequence ->
            setOfTextSequence
        }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach { textSequence ->
                onReceiveTextSequence(
                    textSequence,
                    isPrayerHabitRead()
                )
            }.launchIn(
                viewLifecycleOwner.lifecycleScope
            )

        // Fires only for true values, once the player has been initialised. Each bind while the
        // flag stays true repeats the sequence: unmute, restart the worship player, restore the
        // stored volumes and reset the text to the start.
        combine(
            prayerHabitViewModel.didUserJustBecomePlus,
            onInitWorshipPlayer
        ) { didUserJustBecomePlus, _ ->
            didUserJustBecomePlus
        }.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .filter { it }.onEach {
                commandExecutor?.invoke(DailyWorshipMediaPlayerCommand.Unmute)
                commandExecutor?.invoke(DailyWorshipMediaPlayerCommand.RestartWorshipPlayer)
                prayerHabitViewModel.prayerPlayerVolume.value = internalStorageManager.narratorVolume
                prayerHabitViewModel.ambiencePlayerVolume.value = internalStorageManager.ambianceVolume
                binding.prayerHabitTextSequence.seekToTimestampMillis(0)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Shows the muted icon and zero volumes; the players themselves are muted in bind on a fresh
     * rendering. The coach mark appears only for hybrid basic users, and only while the stored
     * flag is false, because compareAndSet(false, true) succeeds just that once.
     */
    private fun initReadExperience() {
        binding.volumeControlIb.setImageResource(R.drawable.bic_volume_off_outline)
        prayerHabitViewModel.prayerPlayerVolume.value = 0f
        prayerHabitViewModel.ambiencePlayerVolume.value = 0f
        if (showHybridDeterminator.isHybridBasicUser()) {
            if (internalStorageManager.hasUserSeenPrayerHabitListenCoachMark.compareAndSet(false, true)) {
                showCoachMark()
            }
        }
    }

    private fun isPrayerHabitRead() = habitInteractionType == INTERACTION_TYPE_READ

    /**
     * With a narrator already chosen, or for a hybrid basic user: a basic user in read mode is
     * sent to the paywall; everyone else gets the volume dialog. Otherwise the narrator picker
     * opens first, and its action opens the dialog, switches the narrator, unmutes and resets the
     * text.
     */
    private fun onClickVolume() {
        val narratorVoicePicker = createNarratorVoicePicker()
        val narratorVoiceSelection = todayViewModel.getNarratorVoiceSelection()
        if (narratorVoiceSelection.isNullOrEmpty().not() || showHybridDeterminator.isHybridBasicUser()) {
            if (showHybridDeterminator.isHybridBasicUser() && isPrayerHabitRead()) {
                findNavController().navigateSafe(
                    PrayerHabitFragmentDirections.actionPrayerHabitFragmentToHybridPaywallFragment()
                )
                prayerHabitViewModel.reportPaywallLaunch()
            } else {
                displayVolumeDialog()
            }
        } else {
            narratorVoicePicker.display(
                rootView = binding.root,
                hasVoiceOverOptions = prayerHabit.voiceOverOptions.hasMultipleOptions(),
                navigationAction = {
                    displayVolumeDialog()
                    commandExecutor?.invoke(
                        DailyWorshipMediaPlayerCommand.ChangeNarrator(
                            listOf(
                                prayerHabit.toWorshipItem(
                                    isContinued = false,
                                    isPrayerHabitRead = isPrayerHabitRead()
                                )
                            )
                        )
                    )
                    commandExecutor?.invoke(DailyWorshipMediaPlayerCommand.Unmute)
                    lifecycleScope.launch {
                        // Launched in the fragment scope, so the text reset still runs while the
                        // picker covers the screen.
                        binding.prayerHabitTextSequence.seekToTimestampMillis(0)
                    }
                },
                onDismiss = null
            )
        }
    }

    /**
     * Wraps the single current item in the list form that WorshipMediaItem expects.
     */
    private fun buildWorshipItems(currentWorshipItem: WorshipItem): List<WorshipItem> {
        val items = mutableListOf<WorshipItem>()
        items.add(currentWorshipItem)
        return items
    }

    private fun createNarratorVoicePicker(): NarratorVoicePicker {
        return NarratorVoicePicker(
            coroutineScope = viewLifecycleOwner.lifecycleScope,
            todayViewModel = todayViewModel,
            dailyWorshipViewModel = dailyWorshipViewModel,
            userPropertyAnalyticsInteractor = userPropertyAnalyticsInteractor
        )
    }

    /**
     * The item counts as continued when the continuity view model already holds a next listenable
     * item. The session and reward transaction type are read from the today view model at the
     * moment the intent is built.
     */
    override fun createDailyWorshipMediaServiceIntent(): Intent {
        val worshipItem = prayerHabit.toWorshipItem(
            isContinued = listeningContinuityViewModel.nextListenableDailyWorshipItem.value != null,
            isPrayerHabitRead = isPrayerHabitRead()
        )

        val weeklyTheme = "prayerHabit.weeklyTheme"
        return DailyWorshipMediaService.newIntent(
            requireContext(),
            WorshipMediaItem(
                worshipItems = buildWorshipItems(worshipItem),
                currentDailyWorshipUserSession = todayViewModel.currentDailyWorshipUserSession.value,
                weeklyTheme = weeklyTheme,
                transactionType = todayViewModel.rewardTransactionType.value
            )
        )
    }

    /**
     * Applies the speed, attaches the current player (possibly null) to the control view and sets
     * the default auto-hide timeout. Visibility changes update the playback controls once the view
     * is resumed. A tap on the overlay view toggles the controls.
     */
    private fun setupPlayer(playbackSpeed: Float) {
        worshipPlayer?.setPlaybackSpeed(playbackSpeed)
        binding.playerControlV.player = worshipPlayer
        setPlayerVisibility(PlayerControlView.DEFAULT_SHOW_TIMEOUT_MS)

        val visibilityListener = PlayerControlView.VisibilityListener { visibility ->
            doOnceOnViewLifecycleResumed {
                updatePlaybackControls(visibility, this)
            }
        }
        // Each call adds a listener; the field keeps a reference only to the latest one.
        binding.playerControlV.addVisibilityListener(visibilityListener)
        playerControlsVisibilityListener = visibilityListener

        binding.clickableView.setOnClickListener {
            val playerVisibility = binding.playerControlV.isVisible
            if (playerVisibility) binding.playerControlV.hide() else binding.playerControlV.show()
        }
    }

    /**
     * On the first completion the controls are hidden and the complete button is shown; passing
     * false only hides the button again.
     */
    private fun changeLayoutBasedOnCompletionState(isFirstTimeShowing: Boolean) {
        doOnceOnViewLifecycleResumed {
            if (isFirstTimeShowing) {
                binding.playerControlV.hide()
            }
            binding.completeBtn.isVisible = isFirstTimeShowing
        }
    }

    internal fun handleIsLoading(isLoading: Boolean) {
        binding.loadingIndicator.setIsLoading(isLoading)
    }

    /**
     * Observers, continuity stop and player setup happen only when the fragment is resumed. The
     * position sync below runs in every case, so text resumed mid-habit follows the player, for
     * example jumping to 42000 ms when the player is at 42000 ms.
     */
    override fun onServiceConnected(binderValue: DailyWorshipMediaService.DailyWorshipMediaServiceBinder) {
        super.onServiceConnected(binderValue)

        if (lifecycle.isResumed) {
            commandExecutor?.invoke(DailyWorshipMediaPlayerCommand.StopBackgroundContinuity)

            binderValue.playerState.observe(
                viewLifecycleOwner,
                ::handlePlayerState
            )
            binderValue.serviceState.observe(viewLifecycleOwner) { state -> state?.let(::handleServiceState) }
            binderValue.isLoading.observe(viewLifecycleOwner, ::handleIsLoading)
            setupPlayer(activityViewModel.mediaPlaybackSpeed.value)
            viewLifecycleOwner.lifecycleScope.launch { observeCompleteWorshipItems(binderValue) }
        }

        lifecycleScope.launch {
            val currentPosition = binderValue.mainPlayer.currentPosition
            if (currentPosition > 0) {
                binding.prayerHabitTextSequence.seekToTimestampMillis(currentPosition)
            }
        }
    }

    internal fun setPlayerVisibility(visibility: Int) {
        // Automation builds use -1, because PlayerControlView never auto-hides when the timeout is
        // not positive; other builds use the value passed in.
        val controllerShowTimeoutMs = if (buildConfigAccessor.environment.isAutomationBuild()) {
            -1
        } else {
            visibility
        }
        binding.playerControlV.showTimeoutMs = controllerShowTimeoutMs
    }

    private fun completePrayerHabit() {
        // The audio service is stopped before navigating up, so playback does not continue after
        // the screen is left.
        stopAudioService()
        findNavController().navigateUp()
    }

    private fun displayVolumeDialog() {
        // Opening the volume dialog switches the screen to listen mode, so later text loads no
        // longer skip to the first segment.
        habitInteractionType = INTERACTION_TYPE_LISTEN
        // Read fresh from storage here instead of through the lazy userId property.
        val userId = internalStorageManager.getUser()?.userId
        onDestinationChangedCallback?.onDestinationChanged(R.id.volumePickerDialog)
        // The dialog starts from the live player volumes, which are null while unbound. Each
        // slider change writes the view model, the player and storage in that order; dismissing
        // the dialog restores the control timeout and reports the destination as this screen
        // again.
        volumePickerBottomDialog(
            block = {
                voiceVolume = worshipPlayer?.volume
                ambianceVolume = ambiencePlayer?.volume
                initialNarratorVoice = userSelectionManager.getNarratorVoiceSelection(userId).orEmpty()
                shouldShowAmbianceVolume = true
                onNarratorVoiceSelected(::onVoiceSelected)
                onPlayerVolumeChanged {
                    prayerHabitViewModel.prayerPlayerVolume.value = it
                    worshipPlayer?.volume = it
                    internalStorageManager.narratorVolume = it
                }
                onAmbianceVolumeChanged {
                    prayerHabitViewModel.ambiencePlayerVolume.value = it
                    ambiencePlayer?.volume = it
                    internalStorageManager.ambianceVolume = it
                }
                onDismiss {
                    setPlayerVisibility(PlayerControlView.DEFAULT_SHOW_TIMEOUT_MS)
                    onDestinationChangedCallback?.onDestinationChanged(R.id.prayerHabitFragment)
                }
            }
        ).show(childFragmentManager, "volumePickerDialogTag")
        // While the dialog is open, the controls stay visible because -1 disables auto-hide.
        setPlayerVisibility(-1)
    }

    private fun showPlaybackSpeedBottomSheetDialog() {
        // This fragment's own tag is reused as the dialog's tag.
        PlaybackSpeedBottomSheetDialog().show(childFragmentManager, tag)
    }

    private fun setupNarratorVoices(narrator: String) {
        // The resolved selection is stored only as a temporary narrator choice in the continuity
        // view model.
        val selection = prayerHabit.determineAndSetAppropriateNarratorVoice(narrator)
        listeningContinuityViewModel.setTemporaryNarratorSelection(selection)
    }

    /**
     * Updates the habit's voice and text sequence, rebuilds a non-continued item and sends
     * ChangeNarrator. The text then resets to 0 once the view is resumed, since the new narration
     * starts from the beginning.
     */
    internal fun onVoiceSelected(voice: String) {
        prayerHabit.determineAndSetAppropriateNarratorVoice(voice)
        prayerHabit.determineAndSetAppropriateNarratorTextSequence(voice)
        val updatedWorshipItems = listOf(prayerHabit.toWorshipItem(isContinued = false, isPrayerHabitRead = isPrayerHabitRead()))
        commandExecutor?.invoke(DailyWorshipMediaPlayerCommand.ChangeNarrator(updatedWorshipItems))

        doOnceOnViewLifecycleResumed {
            binding.prayerHabitTextSequence.seekToTimestampMillis(0)
        }
    }

    private fun onReceiveTextSequence(textSequence: List<TextSegment>, isSkipToFirst: Boolean) {
        // Re-registers the listener that keeps the text sequence widget in sync with the worship player.
        worshipPlayer?.let { player ->
            player.removeListener(listenerToWorshipPlayerToSyncTextSequence)
            // Removing the listener before adding it keeps a single registration, because this
            // runs on every emission of the combined flow.
            player.addListener(listenerToWorshipPlayerToSyncTextSequence)
            player.removeListener(worshipPlayerSyncListener)
            // The same remove-then-add pattern applies to the listener that seeks the text when
            // playing resumes and pauses it with the player.
            player.addListener(worshipPlayerSyncListener)
        }

        setTextSequenceToView(
            textSequence = textSequence,
            isSkipToFirst = isSkipToFirst
        )
    }

    /**
     * Loads the sequence at the current speed. If the player is already past 0, the text follows
     * the player (5000 ms seeks the text to 5000). Otherwise, in read mode the player jumps to the
     * first segment; a first segment at 1200 ms seeks the player to 1200.
     */
    private fun setTextSequenceToView(textSequence: List<TextSegment>, isSkipToFirst: Boolean) {
        binding.prayerHabitTextSequence.setSequence(
            sequence = textSequence,
            initialPlaybackSpeed = activityViewModel.mediaPlaybackSpeed.value
        )
        val currentPosition = worshipPlayer
            ?.currentPosition
            ?.takeIf { it > 0 }

        if (currentPosition != null) {
            binding.prayerHabitTextSequence.seekToTimestampMillis(currentPosition)
        } else if (isSkipToFirst) {
            val firstTextSegmentTimestamp = textSequence.firstOrNull()?.startTimeMillis
            firstTextSegmentTimestamp?.let { worshipPlayer?.seekTo(it) }
        }
    }

    /**
     * Stores the binder's service, executor and players. A player with a position above 0 has made
     * progress, so it is resumed. The emit runs in a coroutine because emit suspends.
     */
    override fun bind(binderValue: DailyWorshipMediaService.DailyWorshipMediaServiceBinder) {
        binder = binderValue
        mediaService = binderValue.service
        commandExecutor = binderValue.commandExecutor
        val player = binderValue.mainPlayer
        if (player.currentPosition > 0) player.play()
        worshipPlayer = player
        val ambianceBasedPlayer = binderValue.ambiancePlayer
        if (ambianceBasedPlayer.currentPosition > 0) ambianceBasedPlayer.play()
        ambiencePlayer = ambianceBasedPlayer

        lifecycleScope.launch {
            onInitWorshipPlayer.emit(Unit)
        }

        // Muting happens only on a fresh rendering in read mode; clearing the flag keeps later
        // rebinds from muting again.
        if (prayerHabitViewModel.freshRenderingOfPrayerHabit.value) {
            if (isPrayerHabitRead()) {
                binderValue.muteAudioPlayers()
            }
            prayerHabitViewModel.freshRenderingOfPrayerHabit.value = false
        }
    }

    /**
     * While paused the controls stay on screen (-1 disables auto-hide), except after playback has
     * ended, where the completion layout keeps them hidden.
     */
    override fun onIsPaused() {
        setPlayerVisibility(-1)
        if (worshipPlayer?.playbackState == Player.STATE_ENDED) {
            return
        }
        binding.playerControlV.show()
    }

    /**
     * Playing again restores the normal auto-hide timeout.
     */
    override fun onIsPlaying() {
        setPlayerVisibility(PlayerControlView.DEFAULT_SHOW_TIMEOUT_MS)
    }

    override fun onPlaybackEnded() {
        changeLayoutBasedOnCompletionState(true)
        hasPrayerHabitEnded = true
    }

    /**
     * Shows the controls once the view is resumed. After an earlier end, the complete button is
     * hidden again because playback is ready to continue.
     */
    override fun onPlaybackReady() {
        doOnceOnViewLifecycleResumed {
            binding.playerControlV.show()
        }
        if (hasPrayerHabitEnded) {
            changeLayoutBasedOnCompletionState(false)
        }
    }

    /**
     * Runs only while bound. It clears the player and command references, removes this view's
     * observers from the binder's LiveData, then disconnects; requireContext throws if the
     * fragment is detached.
     */
    override fun unbindMediaService() {
        if (mediaService != null) {
            mediaService = null
            commandExecutor = null
            worshipPlayer = null
            ambiencePlayer = null
            binder?.serviceState?.removeObservers(viewLifecycleOwner)
            binder?.playerState?.removeObservers(viewLifecycleOwner)
            binder?.isLoading?.removeObservers(viewLifecycleOwner)
            binder = null
            disconnect(requireContext())
        }
    }

    /**
     * Pairs the two volumes so the combined flow can check both of them for zero.
     */
    data class PlayerVolume(val prayerPlayerVolume: Float, val ambiencePlayerVolume: Float)
    /**
     * Argument keys, the default narrator voice, and the two interaction types that
     * habitInteractionType is compared against.
     */
    companion object {

        const val PRAYER_HABIT_GET_ARGS = "prayerHabit"
        const val PRAYER_HABIT_INTERACTION_GET_ARGS = "type"
        const val DEFAULT_NARRATOR_VOICE = "female"
        const val HABIT_NAME = "PrayerHabit"
        const val INTERACTION_TYPE_READ = "read"
        const val INTERACTION_TYPE_LISTEN = "listen"
    }
}
