/*
 * Runs a shared-prayer recording screen whose UI moves through the INTRO, IDLE, PRAYING,
 * PRAYING_STOPPED and SUMMARY states that PrayingExperience reports back through
 * onPrayingStateChanged. Each state handler switches the visible containers and starts or stops
 * the timer, the audio recording, the waveform sampling, the vibrations and the flame animations.
 * The counted seconds and the sampled amplitudes are the shared state: they decide whether
 * releasing leads to the summary or back to idle, and they are what gets posted or handed to the
 * title sheet. In the summary the fragment binds to PrayerServiceV2 to play the recording back,
 * and navigateUp stops that service and deletes the file before leaving.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.R
import com.briralin.app.databinding.FragmentSharedPrayingBinding
import com.briralin.app.extensions.nonNullObserve
import com.briralin.app.extensions.observeOrRestartActivityIfNull
import com.briralin.app.feature.prayers.PrayingExperience
import com.briralin.app.feature.prayers.PrayingState
import com.briralin.app.feature.prayers.PrayingStateChangeListener
import com.briralin.app.feature.prayers.extractProgress
import com.briralin.app.feature.prayers.getPrayingPulseAnimator
import com.briralin.app.feature.prayers.scaleAmplitude
import com.briralin.app.feature.prayers.player.PlayerCommandV2
import com.briralin.app.feature.prayers.player.PlayerInternalState
import com.briralin.app.feature.prayers.player.PrayerMediaController
import com.briralin.app.feature.prayers.player.PrayerServiceV2
import com.briralin.app.feature.prayers.player.PrayerServiceV2.PrayerServiceV2Binder
import com.briralin.app.feature.prayers.player.PrayersMediaServiceConnection
import com.briralin.app.feature.prayers.sharedprayers.viewmodel.SharedPrayingViewModel
import com.briralin.app.feature.splash.SplashFragmentDirections
import com.briralin.app.util.controller.VibrationController
import com.briralin.app.util.helper.ForegroundServiceHelper
import com.briralin.core.audio.AudioRecorderService
import com.briralin.core_ui.common_ui.dialog.DialogService
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.extensions.getActionBtnStringRes
import com.briralin.core_ui.extensions.getTagStringRes
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.data.network.dto.ApiErrorException
import com.briralin.model.arguments.prayer.SharedPrayerTitleBottomSheetArguments
import com.briralin.model.arguments.prayer.SharedPrayingArguments
import com.briralin.model.prayers.SharedPrayerType
import com.briralin.util.controller.InternetConnectionDetectionController
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.formatSecondsToPrayingTime
import com.briralin.util.extension.getAmplitudeNormalized
import com.briralin.util.extension.isServiceRunning
import com.briralin.util.extension.viewBinding
import com.briralin.util.service.AnnouncementService
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * PrayingExperience is built with this fragment as its listener, so every state change it makes
 * comes back into onPrayingStateChanged.
 */
@Suppress("TooManyFunctions")
class SharedPrayingFragment :
    Fragment(R.layout.fragment_shared_praying),
    PrayingStateChangeListener {

    private val binding: FragmentSharedPrayingBinding by viewBinding(FragmentSharedPrayingBinding::bind)
    private val activityViewModel: BriralinActivityViewModel by activityViewModel()

    private val dialogService: DialogService by inject()
    private val vibrationController: VibrationController by inject()
    private val audioRecorderService: AudioRecorderService by inject()
    /**
     * Plays the scene sound: started when a first praying session begins, ended on the summary,
     * and paused both when recording playback starts and in onPause.
     */
    internal val prayerMediaController: PrayerMediaController by inject()

    /**
     * Every method that needs the screen's arguments casts arguments.value to
     * SharedPrayingArguments and returns early if the cast fails.
     */
    private val viewModel: SharedPrayingViewModel by viewModel {
        parametersOf("Id_Shared_Praying_Arguments")
    }
    private val announcementService: AnnouncementService by inject()
    private val internetDetectionController: InternetConnectionDetectionController by inject()

    /**
     * Resolved from the activity's nav host on first use and then kept; it is null if the fragment
     * has no activity at that moment, and it is used only for the offline redirect.
     */
    private val activityNavController: NavController? by lazy {
        activity?.findNavController(R.id.nav_host_fragment)
    }

    /**
     * Main-thread handler that ticks totalTimerSeconds; its queue is cleared in stopRecording, in
     * startPrayingTimer and when a press ends before the first tick.
     */
    private val timerHandler = Handler(Looper.getMainLooper())
    /**
     * Built lazily from a view in binding, so its first access has to happen while the view
     * exists; it is started in the praying set-up and paused in stopRecording.
     */
    private val micDotAnimator: Animator by lazy { binding.prayingContainer.pulseMicDot.getPrayingPulseAnimator() }
    /**
     * Posts updateWaveFormRunnable every WAVE_FORM_REFRESH_RATE ms while recording; stopRecording
     * clears it.
     */
    private var waveFormHandler = Handler(Looper.getMainLooper())
    /**
     * Drives the 500 ms playback progress loop in the summary; onPause clears it.
     */
    private val waveSummaryProgressHandler = Handler(Looper.getMainLooper())

    /**
     * The same connection instance is passed to both bind and unbind, so unbindService matches the
     * earlier binding.
     */
    private val serviceConnection =
        PrayersMediaServiceConnection(
            ::onServiceConnected,
            ::onServiceDisconnected
        )

    /**
     * These four references are filled together in onServiceConnected and cleared together in
     * unbindAudioService, which treats a null prayerService as not bound.
     */
    private var binder: PrayerServiceV2Binder? = null
    private var playerCommandExecutor: ((PlayerCommandV2) -> Unit)? = null
    private var prayerService: PrayerServiceV2? = null
    private var prayerPlayer: ExoPlayer? = null

    /**
     * Whole seconds counted while praying; any value above zero means a recording exists, and
     * recordAgain resets it to zero.
     */
    private var totalTimerSeconds: Int = 0
    /**
     * One normalized sample is added every 100 ms tick, so a 3 second prayer collects about 30
     * entries; recordAgain replaces the list instead of clearing it.
     */
    private var audioFrequencies: MutableList<Float> = mutableListOf()
    /**
     * Jobs are kept so that setUpPrayingStoppedState and onPause can cancel the ones still
     * pending.
     */
    private var prayingDelayedSetUpJob: Job? = null
    private var killFlameJob: Job? = null
    private var flameToMaxJob: Job? = null
    private var showSummaryJob: Job? = null
    private var vibrateJob: Job? = null

    /**
     * The SupervisorJob is only ever cancelChildren'd in onPause, never cancelled itself, so
     * startServiceScope stays usable for later service starts.
     */
    private val startServiceJob: CompletableJob = SupervisorJob()
    private val startServiceScope = CoroutineScope(startServiceJob + Dispatchers.IO)

    /**
     * Assigned in onViewCreated only when no time has been counted yet; if a recreated view finds
     * counted time, the instance from the earlier view is reused. Reading it before any assignment
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var prayingExperience: PrayingExperience

    /**
     * Delays are in milliseconds and are measured from the moment the praying state begins.
     * MIN_AMPLITUDE_ALLOWED is the lowest amplitude the waveform draws.
     */
    companion object {
        private const val WAVE_FORM_REFRESH_RATE = 100L
        private const val MIN_AMPLITUDE_ALLOWED = 10
        private const val TIMER_TICK_INTERVAL = 1000L
        private const val FLAME_TO_MAX_DELAY = 2500L
        private const val SHORT_VIBRATION_DELAY = 1000L
        private const val VIBRATION_BREAK_DURATION = 150L
        private const val LONG_VIBRATION_BREAK_DURATION = 100L
        private const val KILL_FLAME_DELAY = 2000L
        private const val IDLE_STATE_DELAY = 1500L
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applySystemWindowInsetsPadding(true, true)

        // Set-up runs only once the arguments arrive, in this order: views, click listeners,
        // view-model observers and the sent-prayer result listener, all before the praying
        // experience starts changing state.
        viewModel.arguments.observeOrRestartActivityIfNull(viewLifecycleOwner, requireActivity()) {
            activityViewModel.hideAndPauseMinimisedPlayer()
            initViews()
            setUpListeners()
            initObservers()
            setChildFragmentManagerResultListeners()

            // Counted time surviving a view recreation means a recording already exists, so the
            // states are replayed to reach the summary instead of starting a fresh intro.
            if (hasDonePrayingTime()) {
                moveToSummary()
            } else {
                prayingExperience =
                    PrayingExperience(
                        this@SharedPrayingFragment
                    )
                binding.prayingContainer.prayingExperienceView.prayingExperience =
                    prayingExperience
            }
            // Both branches end with the view holding the current experience, so a recreated view
            // is wired to the instance that was reused.
            binding.prayingContainer.prayingExperienceView.prayingExperience = prayingExperience
            // Only a fresh session gets the intro; a replayed session is already on its way to the
            // summary.
            viewLifecycleOwner.lifecycleScope.launch {
                if (!hasDonePrayingTime()) {
                    prayingExperience.changeState(PrayingState.INTRO)
                }
            }
            viewLifecycleOwner.lifecycleScope.launch { startIntroWhileResumed() }
        }
    }

    /**
     * The praying label, the summary label and the complete button text all come from the
     * resources of sharedPrayerType.
     */
    private fun initViews() {
        val prayerArguments = viewModel.arguments.value as? SharedPrayingArguments ?: return

        binding.prayingContainer.prayingExperienceView.setLabelText(
            getString(prayerArguments.sharedPrayerType.getTagStringRes())
        )

        binding.prayingSummaryContainer.labelTV.text = getString(
            prayerArguments.sharedPrayerType.getTagStringRes()
        )

        binding.prayingSummaryContainer.completeBtn.setButtonText(
            getString(prayerArguments.sharedPrayerType.getActionBtnStringRes())
        )
    }

    /**
     * Only an ApiErrorException whose code is invalidOrMissingPrayer is returned. Every other
     * throwable maps to null and is shown as a message in initObservers.
     */
    private fun Throwable.getPrayerNotFoundError(): ApiErrorException? = when (this) {
        is ApiErrorException -> this.takeIf { it.code == "invalidOrMissingPrayer" }
        else -> null
    }

    /**
     * navigateAway emits a lambda: its class name is logged and then the lambda is run. A missing
     * prayer leaves the screen without a reload result, while prayerUpdated leaves with one.
     */
    private fun initObservers() {
        viewModel.navigateAway.observe(viewLifecycleOwner) {
            viewModel.logNavigationMessage(it::class.java.name)
            it.invoke()
        }

        viewModel.error.nonNullObserve(viewLifecycleOwner) {
            when (it.getPrayerNotFoundError()) {
                null -> {
                    announcementService.showError(requireActivity(), it.message)
                }

                else -> {
                    navigateUp(false)
                }
            }
        }

        viewModel.prayerUpdated.observe(viewLifecycleOwner) {
            navigateUp(true)
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.prayingSummaryContainer.completeBtn.setIsLoading(isLoading)
        }
    }

    /**
     * The arguments are read once here and captured by the complete button's click lambda.
     */
    private fun setUpListeners() {
        val sharedPrayingArguments =
            viewModel.arguments.value as? SharedPrayingArguments ?: return

        addOnBackPressedCallback {
            onBackPressed()
        }

        with(binding) {
            prayingContainer.closeIV.setOnClickListener { onBackToPreviousClick() }
            prayingSummaryContainer.closeIV.setOnClickListener { onCloseClick() }
            prayingSummaryContainer.completeBtn.setButtonClickListener {
                onRecordingActionClick(sharedPrayingArguments)
            }
            prayingSummaryContainer.bottomBtn.setOnClickListener { onBottomButtonClick() }
            prayingSummaryContainer.prayerPlayerView.setOnDeleteRecordingClickListener { showDeleteRecordingDialog() }
            prayingSummaryContainer.prayerPlayerView.setOnPlayingStateChangedListener { onPlayPauseClick() }
        }
    }

    /**
     * Called by serviceConnection once binding succeeds. The state observer is tied to
     * viewLifecycleOwner and removed in unbindAudioService; after every state change it also
     * refreshes the player progress once.
     */
    private fun onServiceConnected(binder: PrayerServiceV2Binder) {
        this.binder = binder
        prayerService = binder.service
        prayerPlayer = binder.mainPlayer
        playerCommandExecutor = binder.commandExecutor

        binder.internalStateLiveDataPrayer.nonNullObserve(viewLifecycleOwner) { playerInternalState ->
            when (playerInternalState) {
                PlayerInternalState.PRAYING_STOPPED -> binding.prayingSummaryContainer.prayerPlayerView.setIsPlaying(false)

                // The scene sound is paused so it does not play over the recording, and the 500 ms
                // progress loop begins.
                PlayerInternalState.PRAYING_STARTED -> {
                    prayerMediaController.pausePlayer()
                    binding.prayingSummaryContainer.prayerPlayerView.setIsPlaying(true)
                    startSummaryWaveProgressTimer()
                }

                PlayerInternalState.PRAYING_PAUSED -> {
                    prayerMediaController.startIntroScene()
                    binding.prayingSummaryContainer.prayerPlayerView.setIsPlaying(false)
                }
            }
            prayerPlayer?.let {
                binding.prayingSummaryContainer.prayerPlayerView.setProgress(it.extractProgress())
            }
        }
    }

    /**
     * Only prayerService is cleared here, and unbindAudioService returns early on that null, so no
     * unbindService call follows a disconnect.
     */
    private fun onServiceDisconnected() {
        prayerService = null
    }

    /**
     * When no player is attached, isPlaying counts as false and PLAY is sent; when there is no
     * executor either, nothing happens.
     */
    private fun onPlayPauseClick() {
        if (prayerPlayer?.isPlaying == true) {
            playerCommandExecutor?.invoke(PlayerCommandV2.PAUSE)
        } else {
            playerCommandExecutor?.invoke(PlayerCommandV2.PLAY)
        }
    }

    /**
     * The runnable re-posts itself every 500 ms while prayerPlayer is non-null and stops on its
     * own once unbinding nulls it.
     */
    private fun startSummaryWaveProgressTimer() {
        val runnable = object : Runnable {
            override fun run() {
                prayerPlayer?.let {
                    binding.prayingSummaryContainer.prayerPlayerView.setProgress(it.extractProgress())
                    waveSummaryProgressHandler.postDelayed(this, 500L)
                }
            }
        }
        // Clearing the queue first keeps repeated PRAYING_STARTED states from stacking several
        // progress loops.
        waveSummaryProgressHandler.removeCallbacksAndMessages(null)
        waveSummaryProgressHandler.post(runnable)
    }

    /**
     * Yes leaves through navigateUp(false). The go-back button only closes the dialog.
     */
    private fun showExitConfirmationDialog() {
        val positiveButtonConfiguration =
            dialogService.defaultRebrandedPositiveButtonConfiguration(
                requireContext()
            ).copy(
                requireContext().getString(R.string.button_yes),
                action = ::onExitConfirmed
            )

        val negativeButtonConfiguration =
            dialogService.defaultRebrandedNegativeButtonConfiguration(
                requireContext()
            ).copy(
                requireContext().getString(R.string.button_go_back)
            )

        dialogService.showAlertDialog(
            requireContext(),
            requireContext().getString(
                R.string.alert_cancel_format,
                getString(R.string.send_prayer_title)
            ),
            positiveButtonConfiguration,
            negativeButtonConfiguration
        )
    }

    private fun onExitConfirmed() {
        navigateUp(false)
    }

    /**
     * True once the timer has ticked at least once, i.e. after one full second of praying.
     */
    private fun hasDonePrayingTime(): Boolean = totalTimerSeconds > 0

    private fun onCloseClick() {
        showExitConfirmationDialog()
    }

    // Runs through the praying states so the flow ends up in the summary
    private fun moveToSummary() {
        prayingExperience.changeState(PrayingState.IDLE)
        prayingExperience.changeState(PrayingState.PRAYING)
        // With time counted, this state schedules SUMMARY after the flame's ending time instead of
        // switching right away.
        prayingExperience.changeState(PrayingState.PRAYING_STOPPED)
    }

    // Back is ignored while praying and while the flame is still ending
    private fun onBackPressed() {
        when {
            prayingExperience.isPraying() -> {}
            prayingExperience.isPrayingStopped() -> {}
            prayingExperience.isSummary() -> {
                showExitConfirmationDialog()
            }

            else -> {
                // Any other state leaves the screen without asking for confirmation.
                navigateUp(false)
            }
        }
    }

    /**
     * Continue discards the current recording through recordAgain; the negative button only closes
     * the dialog.
     */
    private fun showRecordAgainDialog() {
        val positiveButtonConfiguration =
            dialogService.defaultRebrandedPositiveButtonConfiguration(
                requireContext()
            ).copy(
                requireContext().getString(R.string.continue_button_text),
                action = ::onRecordAgainConfirmed
            )

        val negativeButtonConfiguration =
            dialogService.defaultRebrandedNegativeButtonConfiguration(
                requireContext()
            )

        dialogService.showAlertDialog(
            requireContext(),
            requireContext().getString(
                R.string.alert_dismiss_recording_description
            ),
            positiveButtonConfiguration,
            negativeButtonConfiguration
        )
    }

    private fun onRecordAgainConfirmed() {
        recordAgain()
    }

    /**
     * Resets the count so that the next stop decides between summary and idle afresh.
     */
    private fun recordAgain() {
        val prayerArguments = viewModel.arguments.value as? SharedPrayingArguments ?: return

        totalTimerSeconds = 0
        audioFrequencies = mutableListOf()

        // IDLE runs stopRecording and hides the summary, so the recorder is stopped before its
        // file is deleted below.
        prayingExperience.changeState(PrayingState.IDLE)

        audioRecorderService.deleteFile()
        binding.prayingContainer.waveForm.clear()
        // The player view and the button texts are restored here so that the next summary behaves
        // normally, even if the recording had been deleted.
        binding.prayingSummaryContainer.prayerPlayerView.setVisibility(View.VISIBLE)
        binding.prayingSummaryContainer.bottomBtn.text =
            getString(R.string.button_record_again)
        binding.prayingSummaryContainer.completeBtn.setButtonText(
            getString(prayerArguments.sharedPrayerType.getActionBtnStringRes())
        )
        playerCommandExecutor?.invoke(PlayerCommandV2.PAUSE)
        binding.prayingSummaryContainer.prayerPlayerView.setIsPlaying(false)

        stopAudioService()
    }

    /**
     * Hiding the player view is the flag both summary buttons check: once it is hidden, the
     * complete button reads Record again and calls recordAgain, and the bottom button reads Cancel
     * and leaves the screen.
     */
    private fun onDeleteRecordingConfirmed() {
        stopAudioService()
        audioRecorderService.deleteFile()
        binding.prayingSummaryContainer.prayerPlayerView.setVisibility(View.GONE)
        binding.prayingSummaryContainer.bottomBtn.text =
            getString(R.string.cancel)
        binding.prayingSummaryContainer.completeBtn.setButtonText(
            getString(R.string.button_record_again)
        )
    }

    private fun showDeleteRecordingDialog() {
        val positiveButtonConfiguration =
            dialogService.defaultRebrandedPositiveButtonConfiguration(
                requireContext()
            ).copy(
                text = getString(R.string.delete),
                action = ::onDeleteRecordingConfirmed
            )

        dialogService.showDeleteItemDialog(
            requireContext(),
            getString(R.string.alert_delete_recording_description),
            positiveButtonConfiguration,
            dialogService.defaultRebrandedNegativeButtonConfiguration(
                requireContext()
            )
        )
    }

    /**
     * The sheet's arguments are saved under their key before navigating. A result posted under
     * keyPrayerSentRequest is then handled in setChildFragmentManagerResultListeners.
     */
    private fun navigateToSetTitle() {
        val sharedPrayingArguments =
            viewModel.arguments.value as? SharedPrayingArguments ?: return

        viewModel.savePrayerArgumentsAndNavigateAway(
            "Id_Shared_Prayer_Title_Bottom_Sheet_Arguments",
            SharedPrayerTitleBottomSheetArguments(
                sharedPrayingArguments.sharedPrayerType,
                totalTimerSeconds,
                audioFrequencies
            )
        ) {
            findNavController().navigateSafe(
                SharedPrayingFragmentDirections.actionToSetSharedPrayerTitleDialog()
            )
        }
    }

    /**
     * STOP is sent while the executor is still attached, because unbinding clears it.
     */
    private fun stopAudioService() {
        playerCommandExecutor?.invoke(PlayerCommandV2.STOP)
        unbindAudioService()
    }

    /**
     * The summary is set to GONE at once, while the alpha fades take 500 ms. Ending with
     * stopRecording means entering idle from any state halts the timer, the recorder and the
     * waveform.
     */
    private fun setUpIdleState() {
        binding.prayingIntroContainer.root.animate().alpha(0f).setDuration(500L).start()
        binding.prayingSummaryContainer.root.animate().alpha(0f).setDuration(500L).start()
        binding.prayingSummaryContainer.root.visibility = View.GONE
        binding.prayingContainer.root.animate().alpha(1f).setDuration(500L).start()
        binding.prayingContainer.prayingExperienceView.showGLSurfaceView()
        binding.prayingContainer.closeIV.visibility = View.VISIBLE
        binding.prayingContainer.tutorialTV.visibility = View.VISIBLE
        binding.prayingContainer.waveFormGroup.visibility = View.GONE
        binding.prayingContainer.prayingExperienceView.startIdlePulse()

        stopRecording()
    }

    /**
     * Gives a light vibration at 1200 ms and moves to IDLE at 1500 ms.
     */
    private fun setUpIntroState() {
        vibrateJob = startVibrate()
        scheduleMoveToIdleState(IDLE_STATE_DELAY)
    }

    /**
     * The scene sound starts only when no time has been counted. Timeline from the press: the
     * timer and recording start at once, vibrations fire at 1000, 1150 and 1250 ms, the flame is
     * killed at 2000 ms and set to max at 2500 ms.
     */
    private fun setUpPrayingState() {
        if (hasDonePrayingTime().not()) prayerMediaController.startSharedPrayingScene()
        binding.prayingContainer.prayingExperienceView.glRenderer.startFlameAnimation()
        binding.prayingContainer.prayingExperienceView.setDotsOpaque()
        binding.prayingContainer.closeIV.visibility = View.INVISIBLE
        binding.prayingContainer.tutorialTV.visibility = View.GONE
        scheduleShortVibration()
        prayingDelayedSetUpJob = schedulePrayingDelayedSetUp()
        killFlameJob = scheduleKillFlame()
        flameToMaxJob = scheduleSetFlameToMax()
        // Cancelling here stops a pending summary or idle switch from a previous release from
        // firing during this press.
        showSummaryJob?.cancel()

        binding.prayingContainer.prayingExperienceView.startBoomAnimation()
        binding.prayingContainer.prayingExperienceView.pauseIdlePulse()
        binding.prayingContainer.prayingExperienceView.startPrayingPulse()
    }

    private fun setUpPrayingStoppedState() {
        binding.prayingContainer.prayingExperienceView.glRenderer.stopFlameAnimation()
        // A release before 2000 ms cancels the flame kill and max steps that had not fired yet.
        prayingDelayedSetUpJob?.cancel()
        killFlameJob?.cancel()
        flameToMaxJob?.cancel()

        // For example, releasing at 2.5 s gives one second counted, so the summary follows;
        // releasing at 0.8 s gives zero, so the screen returns to idle.
        showSummaryJob = when (hasDonePrayingTime()) {
            true -> scheduleMoveToSummary()
            false -> {
                // Nothing was counted, so the timer stops here; a tick before idle would leave
                // recorded time behind for the next press.
                timerHandler.removeCallbacksAndMessages(null)
                scheduleMoveToIdleState(
                    binding.prayingContainer.prayingExperienceView.glRenderer.flameEndingTime
                )
            }
        }

        binding.prayingContainer.prayingExperienceView.pausePrayingPulse()
    }

    /**
     * Binding the service plays back the file recorded above, since createPrayerServiceIntent
     * passes its path. The waveform is drawn from the scaled samples, and the duration text is
     * built from totalTimerSeconds.
     */
    private fun setUpSummaryState() {
        stopRecording()

        startOrBindService()
        prayerMediaController.endPrayingScene()
        binding.prayingSummaryContainer.lottieView.playAnimation()
        binding.prayingSummaryContainer.prayerPlayerView.setSampleForm(
            audioFrequencies.map { it.scaleAmplitude() }
        )
        binding.prayingContainer.root.animate().alpha(0f).setDuration(500L).start()
        binding.prayingSummaryContainer.root.animate().alpha(1f).setDuration(500L).start()
        binding.prayingSummaryContainer.root.visibility = View.VISIBLE
        binding.prayingSummaryContainer.prayerPlayerView.setDuration(totalTimerSeconds.formatSecondsToPrayingTime())

        vibrateJob = startVibrate()
    }

    /**
     * Offline, the user is sent to the offline screen through the activity controller and nothing
     * is sent. Send and prayer-request types go on to the title sheet, while respond and update
     * types post directly.
     */
    private fun onRecordingActionClick(sharedPrayingArguments: SharedPrayingArguments) {
        if (binding.prayingSummaryContainer.prayerPlayerView.visibility == View.VISIBLE) {
            if (internetDetectionController.isNetworkAvailable().not()) {
                activityNavController?.navigateSafe(
                    SplashFragmentDirections.actionToOfflineEmptyStateFragment()
                )
                return
            }
            when (sharedPrayingArguments.sharedPrayerType) {
                SharedPrayerType.SHARED_TYPE_SEND, SharedPrayerType.SHARED_TYPE_PRAYER_REQUEST -> {
                    navigateToSetTitle()
                }

                SharedPrayerType.SHARED_TYPE_RESPOND -> sendPrayerResponse()
                SharedPrayerType.SHARED_TYPE_UPDATE -> sendPrayerUpdate()
            }
        } else {
            recordAgain()
        }
    }

    /**
     * Every exit path stops the service, stops the scene player and deletes the recorded file
     * before popping this screen.
     */
    private fun navigateUp(shouldSetResult: Boolean) {
        stopAudioService()
        prayerMediaController.stopPlayer()
        audioRecorderService.deleteFile()
        if (shouldSetResult) {
            // Tells the prayers list to reload
            (
                activity?.supportFragmentManager
                    ?.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
                )
                ?.childFragmentManager?.setFragmentResult(
                    "reloadPrayersRequestKey",
                    bundleOf()
                )
        }

        findNavController().navigateUp()
    }

    /**
     * The result is handled only through the view-model observers set in initObservers.
     */
    private fun sendPrayerResponse() {
        val prayerArguments = viewModel.arguments.value as? SharedPrayingArguments ?: return
        viewModel.postPrayerResponse(
            prayerArguments.prayerId,
            audioFrequencies,
            totalTimerSeconds,
            audioRecorderService.audioFile
        )
    }

    private fun sendPrayerUpdate() {
        val prayerArguments = viewModel.arguments.value as? SharedPrayingArguments ?: return

        viewModel.postPrayerUpdate(
            prayerArguments.prayerId,
            audioFrequencies,
            totalTimerSeconds,
            audioRecorderService.audioFile
        )
    }

    /**
     * A non-blank id opens the send-prayer screen, with the title defaulting to empty; see-all is
     * preselected only for prayer requests. A blank or missing id leaves without a reload result.
     */
    private fun setChildFragmentManagerResultListeners() {
        val prayerArguments =
            viewModel.arguments.value as? SharedPrayingArguments ?: return

        setFragmentResultListener("keyPrayerSentRequest") { _, bundle ->
            bundle.getString("keyPrayerSentId").also { prayerSentId ->
                if (!prayerSentId.isNullOrBlank()) {
                    stopAudioService()
                    audioRecorderService.deleteFile()
                    findNavController().navigateSafe(
                        SharedPrayingFragmentDirections.actionSharedPrayingFragmentToSendPrayerFragment(
                            prayerId = prayerSentId,
                            prayerTitle = bundle.getString("keyPrayerSentTitle").orEmpty(),
                            isRewarded = prayerArguments.isRewarded,
                            shouldPreselectSeeAll = prayerArguments.sharedPrayerType == SharedPrayerType.SHARED_TYPE_PRAYER_REQUEST,
                            shareType = prayerArguments.sharedPrayerType.apiType
                        )
                    )
                } else {
                    navigateUp(false)
                }
            }
        }
    }

    /**
     * Called from the idle and summary states and from onDestroyView, so no tick or sampling
     * runnable keeps touching binding afterwards.
     */
    private fun stopRecording() {
        timerHandler.removeCallbacksAndMessages(null)
        audioRecorderService.stopRecording()
        waveFormHandler.removeCallbacksAndMessages(null)
        micDotAnimator.pause()
    }

    private fun createPrayerServiceIntent(): Intent = PrayerServiceV2.newIntent(
        requireContext(),
        audioRecorderService.getFilePath(),
        false,
        null
    )

    /**
     * If the service is already running, it is only bound. Otherwise the helper starts it as a
     * foreground service and binds inside startServiceScope, whose pending work onPause cancels.
     */
    internal fun startOrBindService() {
        when (requireContext().isServiceRunning(PrayerServiceV2::class.java.name)) {
            true -> {
                requireContext().bindService(
                    Intent(requireContext(), PrayerServiceV2::class.java),
                    serviceConnection,
                    Context.BIND_AUTO_CREATE
                )
            }

            false -> {
                val intent = createPrayerServiceIntent()
                ForegroundServiceHelper.handleForegroundServiceStartAndBind(
                    startServiceScope,
                    requireActivity(),
                    intent,
                    serviceConnection,
                    Context.BIND_AUTO_CREATE
                )
            }
        }
    }

    /**
     * The null check makes repeated calls harmless: stopAudioService followed by onStop unbinds
     * only once. Observers are removed before the binder reference is dropped.
     */
    private fun unbindAudioService() {
        if (prayerService == null) return

        prayerService = null
        playerCommandExecutor = null
        prayerPlayer = null
        binder?.internalStateLiveDataPrayer?.removeObservers(viewLifecycleOwner)
        binder = null
        requireActivity().unbindService(serviceConnection)
    }

    private fun startPrayingTimer() {
        val runnable = object : Runnable {
            override fun run() {
                totalTimerSeconds++
                binding.prayingContainer.timeTV.text =
                    totalTimerSeconds.formatSecondsToPrayingTime()
                timerHandler.postDelayed(this, TIMER_TICK_INTERVAL)
            }
        }

        timerHandler.removeCallbacksAndMessages(null)
        // The first tick runs after 1000 ms and counts 1. A prayer held for 2.5 s shows 1 at
        // 1000 ms and 2 at 2000 ms, while a release before the first tick leaves
        // hasDonePrayingTime() false.
        timerHandler.postDelayed(runnable, TIMER_TICK_INTERVAL)
    }

    /**
     * Every 100 ms it reads the amplitude and raises low values to the floor, so 4 becomes 10 and
     * 37 stays 37. It feeds both the drawn waveform and audioFrequencies, then re-posts itself
     * until waveFormHandler is cleared.
     */
    private var updateWaveFormRunnable: Runnable = object : Runnable {
        override fun run() {
            val volume: Int =
                audioRecorderService.getAmplitude()
            val correctedVolume = if (volume < MIN_AMPLITUDE_ALLOWED) MIN_AMPLITUDE_ALLOWED else volume
            binding.prayingContainer.waveForm.addAmplitude(correctedVolume.toFloat())
            binding.prayingContainer.waveForm.invalidate()
            audioFrequencies.add(correctedVolume.getAmplitudeNormalized())
            waveFormHandler.postDelayed(
                this,
                WAVE_FORM_REFRESH_RATE
            )
        }
    }

    /**
     * The follow-up vibrations run in their own coroutine, launched after the first one fires.
     */
    private fun scheduleShortVibration(): Job = viewLifecycleOwner.lifecycleScope.launch {
        delay(SHORT_VIBRATION_DELAY)
        vibrationController.vibrateLowIntensity(50)
        scheduleLongVibration()
    }

    private fun scheduleLongVibration(): Job = viewLifecycleOwner.lifecycleScope.launch {
        delay(VIBRATION_BREAK_DURATION)
        vibrationController.vibrateLowIntensity(50)
        delay(LONG_VIBRATION_BREAK_DURATION)
        vibrationController.vibrateLong(8)
    }

    /**
     * Gives one light vibration 1200 ms after launch; it is kept in vibrateJob so that onPause can
     * cancel it.
     */
    private fun startVibrate(): Job = viewLifecycleOwner.lifecycleScope.launch {
        delay(1200L)
        vibrationController.vibrateLowIntensity(25)
    }

    // Starts the timer, the recording and the wave form while praying
    private fun schedulePrayingDelayedSetUp(): Job = viewLifecycleOwner.lifecycleScope.launch {
        startPrayingTimer()
        binding.prayingContainer.waveFormGroup.visibility = View.VISIBLE
        audioRecorderService.startRecording {
            waveFormHandler.postDelayed(updateWaveFormRunnable, WAVE_FORM_REFRESH_RATE)
        }
        micDotAnimator.start()
    }

    private fun scheduleKillFlame(): Job = viewLifecycleOwner.lifecycleScope.launch {
        delay(KILL_FLAME_DELAY)
        binding.prayingContainer.prayingExperienceView.glRenderer.killFlame()
    }

    private fun scheduleSetFlameToMax(): Job = viewLifecycleOwner.lifecycleScope.launch {
        delay(FLAME_TO_MAX_DELAY)
        binding.prayingContainer.prayingExperienceView.glRenderer.setMaxFlame()
    }

    /**
     * The ending time is read when the job starts, and SUMMARY follows once that much time has
     * passed.
     */
    private fun scheduleMoveToSummary(): Job = viewLifecycleOwner.lifecycleScope.launch {
        val flameEndingTime =
            binding.prayingContainer.prayingExperienceView.glRenderer.flameEndingTime
        delay(flameEndingTime)
        prayingExperience.changeState(PrayingState.SUMMARY)
    }

    /**
     * The parameter is a Long and cannot be called, so delay(delay) resolves to the coroutine
     * delay function with this value.
     */
    private fun scheduleMoveToIdleState(delay: Long): Job = viewLifecycleOwner.lifecycleScope.launch {
        delay(delay)
        prayingExperience.changeState(PrayingState.IDLE)
    }

    /**
     * Before leaving, it marks the previous back-stack entry so that its screen skips its
     * animation.
     */
    private fun onBackToPreviousClick() {
        val backStackEntry = findNavController().previousBackStackEntry
        backStackEntry?.savedStateHandle?.set("KEY_SHOULD_ANIMATE", false)
        navigateUp(false)
    }

    /**
     * With a recording present, the bottom button asks before discarding it; after a deletion it
     * just leaves.
     */
    private fun onBottomButtonClick() {
        if (binding.prayingSummaryContainer.prayerPlayerView.visibility == View.VISIBLE) {
            showRecordAgainDialog()
        } else {
            navigateUp(false)
        }
    }

    override fun onPrayingStateChanged(prayingState: PrayingState) {
        when (prayingState) {
            PrayingState.INTRO -> setUpIntroState()
            PrayingState.IDLE -> setUpIdleState()
            PrayingState.PRAYING -> setUpPrayingState()
            PrayingState.PRAYING_STOPPED -> setUpPrayingStoppedState()
            PrayingState.SUMMARY -> setUpSummaryState()
        }
    }

    /**
     * Stops the handler loops, which would otherwise keep writing to a view that no longer exists.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        stopRecording()
    }

    /**
     * Playback is released whenever the screen stops being visible.
     */
    override fun onStop() {
        super.onStop()

        unbindAudioService()
    }

    /**
     * Cancels pending vibrations, the scheduled summary switch and any service start in progress,
     * pauses the scene sound and ends the progress loop.
     */
    override fun onPause() {
        super.onPause()

        vibrateJob?.cancel()
        showSummaryJob?.cancel()
        startServiceJob.cancelChildren()
        prayerMediaController.pausePlayer()
        waveSummaryProgressHandler.removeCallbacksAndMessages(null)
    }
}
