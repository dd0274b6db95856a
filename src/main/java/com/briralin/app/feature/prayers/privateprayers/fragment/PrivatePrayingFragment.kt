/*
 * Runs a private-prayer screen through the states INTRO, IDLE, PRAYING, PRAYING_STOPPED and
 * SUMMARY, which PrayingExperience reports back through onPrayingStateChanged. Arguments arrive
 * through the view model's LiveData, and onArgumentsLoaded copies the notes, wires listeners,
 * observers and fragment-result listeners, then creates the PrayingExperience. While praying, a
 * main-looper Handler counts totalTimerSeconds once per second and shows either the notes carousel
 * or timed quotes, while coroutine jobs on the view lifecycle scope run delayed flame, vibration
 * and drag-to-lock steps that PRAYING_STOPPED cancels. The summary's complete button posts or
 * updates the prayer, or opens a title sheet, and a finished save sends reload results before
 * navigating up.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.R
import com.briralin.app.databinding.FragmentPrivatePrayingBinding
import com.briralin.app.extensions.observeOrRestartActivityIfNull
import com.briralin.app.extensions.setTextWithFade
import com.briralin.app.feature.prayers.PrayingExperience
import com.briralin.app.feature.prayers.PrayingState
import com.briralin.app.feature.prayers.PrayingStateChangeListener
import com.briralin.app.feature.prayers.player.PrayerMediaController
import com.briralin.app.feature.prayers.privateprayers.viewmodel.PrivatePrayingViewModel
import com.briralin.app.feature.splash.SplashFragmentDirections
import com.briralin.app.util.controller.VibrationController
import com.briralin.core_ui.common_ui.dialog.DialogService
import com.briralin.core_ui.common_ui.extensions.animateVisibilityAndOpacity
import com.briralin.core_ui.common_ui.extensions.applyNavAndStatusBarInsets
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.model.arguments.prayer.PrayerNotesBottomSheetArguments
import com.briralin.model.arguments.prayer.PrivatePrayerTitleBottomSheetDialogArguments
import com.briralin.model.arguments.prayer.PrivatePrayingArguments
import com.briralin.model.prayers.PrayerNote
import com.briralin.util.controller.InternetConnectionDetectionController
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.formatSecondsToPrayingTime
import com.briralin.util.extension.getParcelableArrayListCompat
import com.briralin.util.extension.getStringByIdentifier
import com.briralin.util.extension.viewBinding
import com.briralin.util.service.AnnouncementService
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PrivatePrayingFragment :
    Fragment(R.layout.fragment_private_praying),
    PrayingStateChangeListener {
    private val binding by viewBinding(FragmentPrivatePrayingBinding::bind)

    private val activityViewModel by activityViewModel<BriralinActivityViewModel>()

    private val vibrationController by inject<VibrationController>()

    private val dialogService by inject<DialogService>()

    private val prayerMediaController by inject<PrayerMediaController>()

    /**
     * Koin hands this key string to the view model definition as its parameter.
     */
    private val viewModel: PrivatePrayingViewModel by viewModel {
        parametersOf("Id_Private_Praying_Arguments")
    }

    private val announcementService by inject<AnnouncementService>()

    private val internetDetectionController by inject<InternetConnectionDetectionController>()

    /**
     * Resolved once on first use from the activity's nav host. It is null if the fragment has no
     * activity at that moment, and it is only used for the offline redirect.
     */
    private val activityNavController: NavController? by lazy {
        activity?.findNavController(R.id.nav_host_fragment)
    }

    /**
     * Assigned in onArgumentsLoaded. The lifecycle and back-press code that reads it depends on
     * arguments having loaded first.
     */
    private lateinit var prayingExperience: PrayingExperience

    /**
     * True when the note list was empty at load or at the last view-model notes update.
     * onPrayerNotesResult does not change it, and the complete button's branches read it.
     */
    private var isQuickPrayer = false

    /**
     * These job handles let later states cancel delayed steps that have not run yet. For example,
     * releasing 0.8 s into PRAYING cancels the timer start, so no seconds are counted.
     */
    private var vibrateJob: Job? = null
    private var showDragToLockJob: Job? = null
    private var prayingDelayedSetUpJob: Job? = null
    private var killFlameJob: Job? = null
    private var flameToMaxJob: Job? = null
    private var showSummaryJob: Job? = null
    private var shortVibrationJob: Job? = null

    /**
     * Seconds counted by the timer runnable. Nothing here resets it, so "continue praying" from
     * the summary adds to the same total.
     */
    private var totalTimerSeconds = 0
    /**
     * Bound to the main looper so the runnable can write to views. Its callbacks are cleared on
     * PRAYING_STOPPED and in onDestroyView.
     */
    private val timerHandler = Handler(Looper.getMainLooper())
    private var prayerNotes = mutableListOf<PrayerNote>()
    /**
     * Computed at first read and cached, so a later change to the arguments does not change the
     * title shown or posted.
     */
    private val prayerTitle by lazy { getTitle() }

    /**
     * Re-reads the LiveData on every access and yields null when the value is missing or of
     * another type.
     */
    private val prayingArguments: PrivatePrayingArguments?
        get() = viewModel.arguments.value as? PrivatePrayingArguments

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applyNavAndStatusBarInsets()
        // The minimised player is hidden and paused before this screen's own media scenes start.
        activityViewModel.hideAndPauseMinimisedPlayer()
        viewModel.arguments.observeOrRestartActivityIfNull(viewLifecycleOwner, requireActivity()) {
            onArgumentsLoaded(it as? PrivatePrayingArguments)
        }
    }

    override fun onPause() {
        super.onPause()
        // A pending delayed vibration is dropped when the screen pauses.
        vibrateJob?.cancel()
        // While praying is locked and active, audio keeps playing in the background. Because &&
        // short-circuits, prayingExperience is only read when the view reports locked.
        if (binding.prayingContainer.prayingExperienceView.isPrayingLocked &&
            prayingExperience.isPraying()
        ) {
            return
        }
        prayerMediaController.pausePlayer()
    }

    override fun onResume() {
        super.onResume()
        // When praying is locked and active, the running scene is left alone. Otherwise the intro
        // scene restarts on every resume.
        if (binding.prayingContainer.prayingExperienceView.isPrayingLocked &&
            prayingExperience.isPraying()
        ) {
            return
        }
        prayerMediaController.startIntroScene()
    }

    override fun onDestroyView() {
        // Stops the timer runnable before the binding it writes to goes away.
        timerHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun onArgumentsLoaded(prayingArguments: PrivatePrayingArguments?) {
        // With no arguments, nothing is wired and the screen stays inert.
        prayingArguments ?: return
        // Example: three notes make isCustomPraylist true and isQuickPrayer false, while null or
        // empty notes make it a quick prayer.
        this.prayerNotes = prayingArguments.prayerNotes?.toMutableList() ?: mutableListOf()
        val isEmpty = prayerNotes.isEmpty()
        binding.prayingContainer.prayingExperienceView.isCustomPraylist = !isEmpty
        isQuickPrayer = isEmpty
        // The observers are attached after this request. LiveData delivers its latest value when
        // observed, so the result still reaches onPrayerNotesChanged.
        viewModel.getPrayerNotes()
        initViews()
        setUpListeners()
        initObservers()
        setChildFragmentManagerResultListeners()
        initPrayerNotesList(false)
        // Time counts above zero only if this instance has already prayed. Then the existing
        // PrayingExperience is stepped to the summary; otherwise a new one is created and bound to
        // the view.
        if (hasDonePrayingTime()) {
            moveToSummary()
        } else {
            prayingExperience = PrayingExperience(this)
            binding.prayingContainer.prayingExperienceView.prayingExperience = prayingExperience
        }
        binding.prayingContainer.prayingExperienceView.prayingExperience = prayingExperience
    }

    private fun hasDonePrayingTime() = totalTimerSeconds > 0

    /**
     * Pray-again mode is decided only by the arguments carrying a prayerId.
     */
    private fun isPrayAgainMode() = prayingArguments?.prayerId != null

    /**
     * A non-blank prayerTitle wins. Otherwise the topic's localiseKey is looked up as a string
     * resource. The result is null without arguments or a context.
     */
    private fun getTitle() =
        prayingArguments?.let {
            it.prayerTitle?.takeIf { it.isNotBlank() } ?: context?.getStringByIdentifier(
                it.prayerTopic?.localiseKey.orEmpty(),
            )
        }

    private fun initViews() {
        binding.prayingSummaryContainer.completeBtn.setButtonText(
            getString(R.string.finish_button_text),
        )
    }

    private fun setUpListeners() {
        // Without arguments, none of the listeners below are set.
        val arguments = prayingArguments ?: return
        // Back is ignored while praying or stopped, asks for confirmation on the summary, and
        // leaves directly during intro or idle.
        addOnBackPressedCallback {
            when {
                prayingExperience.isPraying() || prayingExperience.isPrayingStopped() -> Unit
                prayingExperience.isSummary() -> showExitConfirmationDialog()
                else -> navigateUp()
            }
        }
        // Leaving after any counted second asks for confirmation first, so recorded time is not
        // dropped silently.
        binding.prayingContainer.closeIV.setOnClickListener {
            if (hasDonePrayingTime()) {
                showExitConfirmationDialog()
            } else {
                navigateUp()
            }
        }
        binding.prayingSummaryContainer.closeIV.setOnClickListener { showExitConfirmationDialog() }
        binding.prayingSummaryContainer.continuePrayingBtn.setOnClickListener {
            // Back in IDLE, a prayer with notes is moved straight on to PRAYING by setUpIdleState.
            prayingExperience.changeState(PrayingState.IDLE)
        }
        // Examples: pray-again with no notes goes to updatePrayer. A new prayer with no notes
        // posts under prayerTitle. A new prayer whose notes were added through the notes sheet
        // keeps isQuickPrayer true but fails the empty-notes check, so the title sheet opens.
        binding.prayingSummaryContainer.completeBtn.setButtonClickListener {
            // Check internet connection first
            if (!internetDetectionController.isNetworkAvailable()) {
                // The activity-level controller shows the offline screen and nothing is saved.
                activityNavController?.navigateSafe(
                    SplashFragmentDirections.actionToOfflineEmptyStateFragment()
                )
                return@setButtonClickListener
            }

            // Praying again a quick prayer that has notes: post it again with its notes
            if (isPrayAgainMode() && isQuickPrayer && prayerNotes.isNotEmpty()) {
                viewModel.postPrayer(
                    duration = totalTimerSeconds,
                    topicId = arguments.prayerTopic?.id,
                    prayerNotes = prayerNotes.map { note -> note.id }
                )
            }
            // Praying again: update the existing prayer
            else if (isPrayAgainMode()) {
                viewModel.updatePrayer(
                    prayerNotes.map { note -> note.id },
                    totalTimerSeconds,
                )
            }
            // Quick prayer without notes: post it under its title
            else if (isQuickPrayer && prayerNotes.isEmpty()) {
                viewModel.postPrayer(
                    title = prayerTitle,
                    duration = totalTimerSeconds,
                    topicId = arguments.prayerTopic?.id,
                )
            }
            // Default fallback: Show prayer title dialog
            else {
                showPrayerTitleDialog()
            }
        }
        binding.prayingContainer.prayingExperienceView.setOnEditNotesClickListener {
            // The sheet arguments are stored under this key before navigating. Edited notes come
            // back under "keyPrayerNotesUpdated" to onPrayerNotesResult.
            viewModel.savePrayerArgumentsAndNavigateAway(
                "Id_Prayer_Notes_Bottom_Sheet_Arguments",
                PrayerNotesBottomSheetArguments(
                    arguments.prayerId,
                    prayerNotes,
                    "prayer_experience",
                ),
            ) { navigateToPrayerNotesDialog() }
        }

        binding.prayingContainer.prayingExperienceView.setOnOnPrayerLockListener {
            // Runs on the view lifecycle scope, so the delayed rebind is cancelled if the view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                val layoutParams =
                    binding
                        .prayingContainer
                        .prayerNotesCarouselView
                        .layoutParams as ConstraintLayout.LayoutParams
                // The carousel's bottom is anchored to the taller guideline. Reassigning
                // layoutParams is what makes the view request a new layout.
                layoutParams.bottomToTop =
                    binding.prayingContainer.increasedGuideline.id
                binding.prayingContainer.prayerNotesCarouselView.layoutParams = layoutParams

                // The notes are rebound in locked mode only after the two-second wait.
                delay(INCREASE_NOTES_CAROUSEL_HEIGHT_DELAY)
                initPrayerNotesList(true)
            }
        }
    }

    private fun initPrayerNotesList(locked: Boolean) {
        // Only the praying carousel follows the lock flag. The summary carousel is always bound
        // unlocked.
        binding.prayingContainer.prayerNotesCarouselView.setNotesRV(prayerNotes, locked)
        binding.prayingSummaryContainer.prayerNotesCarouselView.setNotesRV(prayerNotes, false)
    }

    override fun onPrayingStateChanged(prayingState: PrayingState) {
        when (prayingState) {
            PrayingState.INTRO -> {
                setUpIntroState()
            }

            PrayingState.IDLE -> {
                setUpIdleState()
            }

            PrayingState.PRAYING -> {
                setUpPrayingState()
            }

            PrayingState.PRAYING_STOPPED -> {
                setUpPrayingStoppedState()
            }

            PrayingState.SUMMARY -> {
                setUpSummaryState()
            }
        }
    }

    private fun setUpIdleState() {
        // Intro and summary fade out and the praying layer fades in, each over 500 ms.
        binding.prayingIntroContainer.root
            .animate()
            .alpha(0f)
            .setDuration(500L)
            .start()
        binding.prayingSummaryContainer.root
            .animate()
            .alpha(0f)
            .setDuration(500L)
            .start()
        binding.prayingSummaryContainer.root.visibility = View.GONE
        binding.prayingContainer.root
            .animate()
            .alpha(1f)
            .setDuration(500L)
            .start()
        binding.prayingContainer.prayingExperienceView.showGLSurfaceView()
        binding.prayingContainer.quoteTV.text = getString(R.string.tutorial_start_praying)
        binding.prayingContainer.timeTV.visibility = View.GONE
        binding.prayingContainer.closeIV.visibility = View.VISIBLE
        binding.prayingContainer.prayingExperienceView.startIdlePulse()
        binding.prayingContainer.prayingExperienceView.setUnlockedMode()

        // The carousel's bottom is put back on the normal guideline, undoing the expansion applied
        // when praying locks.
        val currentParams =
            binding.prayingContainer.prayerNotesCarouselView.layoutParams as ConstraintLayout.LayoutParams
        currentParams.bottomToTop = binding.prayingContainer.guideline.id
        binding.prayingContainer.prayerNotesCarouselView.layoutParams = currentParams

        // A prayer with notes never waits in idle: it enters PRAYING and is forced into lock mode
        // at once.
        if (prayerNotes.isNotEmpty()) {
            prayingExperience.changeState(PrayingState.PRAYING)
            binding.prayingContainer.prayingExperienceView.forceLockMode()
        }
    }

    private fun setUpIntroState() {
        // The intro vibrates after 1.2 s and moves to IDLE after 1.5 s.
        vibrateJob = startVibrate()
        scheduleMoveToIdleState(IDLE_STATE_DELAY)
    }

    private fun setUpPrayingState() {
        prayerMediaController.startPrivatePrayingScene()
        binding.prayingContainer.prayingExperienceView.glRenderer
            .startFlameAnimation()
        binding.prayingContainer.prayingExperienceView
            .setDotsBackgroundResource(R.drawable.dot_private_prayer_pressed)
        binding.prayingContainer.prayingExperienceView.setDotsOpaque()
        binding.prayingContainer.quoteTV.text = ""
        binding.prayingContainer.closeIV.visibility = View.INVISIBLE

        // The schedule after entering PRAYING is: at 1 s the timer starts with vibrations, at 1.5
        // s the flame is killed, and at 2 s the flame goes to max and drag-to-lock appears.
        prayingDelayedSetUpJob = schedulePrayingDelayedSetUp()
        killFlameJob = scheduleKillFlame()
        flameToMaxJob = scheduleSetFlameToMax()
        showDragToLockJob = scheduleShowDragToLock()
        // A summary or idle move left pending by an earlier stop is cancelled so it cannot
        // interrupt this new praying run.
        showSummaryJob?.cancel()
        binding.prayingContainer.prayingExperienceView.pauseIdlePulse()
        binding.prayingContainer.prayingExperienceView.startPrayingPulse()
    }

    private fun setUpPrayingStoppedState() {
        prayerMediaController.endPrayingScene()
        binding.prayingContainer.prayingExperienceView.glRenderer
            .stopFlameAnimation()
        binding.prayingContainer.referenceTV.text = ""
        binding.prayingContainer.quoteTV.text = ""
        binding.prayingContainer.titleTV.text = ""
        binding.prayingContainer.prayingExperienceView
            .setDotsBackgroundResource(R.drawable.dot_prayer)
        // Stopping the handler freezes totalTimerSeconds at its last tick.
        timerHandler.removeCallbacksAndMessages(null)

        prayingDelayedSetUpJob?.cancel()
        killFlameJob?.cancel()
        flameToMaxJob?.cancel()
        showDragToLockJob?.cancel()
        shortVibrationJob?.cancel()

        // Both routes wait flameEndingTime. Example: if 12 seconds were counted, the summary
        // follows; if the user released before the first tick, the screen returns to idle.
        showSummaryJob =
            if (hasDonePrayingTime()) {
                scheduleMoveToSummary()
            } else {
                scheduleMoveToIdleState(
                    binding.prayingContainer.prayingExperienceView.glRenderer
                        .flameEndingTime,
                )
            }
        binding.prayingContainer.prayingExperienceView.pausePrayingPulse()
        binding.prayingContainer.prayingExperienceView.setDragToLockVisibility(false)
    }

    private fun startPrayingTimer() {
        // Each tick increments the count, refreshes the clock, updates notes or quotes and
        // re-posts itself 1000 ms later.
        val timerRunnable =
            object : Runnable {
                override fun run() {
                    totalTimerSeconds++
                    binding.prayingContainer.timeTV.text =
                        totalTimerSeconds.formatSecondsToPrayingTime()
                    if (prayerNotes.isNotEmpty()) {
                        showNotesList()
                    } else {
                        changeQuote()
                    }
                    timerHandler.postDelayed(this, 1000)
                }
            }
        // Any earlier chain is cleared first so two runnables never tick together. post runs the
        // first tick at once, so the count reads 1 as soon as the timer starts.
        timerHandler.removeCallbacksAndMessages(null)
        timerHandler.post(timerRunnable)
    }

    /**
     * The notes carousel replaces the quote texts, which fade to empty.
     */
    private fun showNotesList() {
        binding.prayingContainer.prayerNotesCarouselView
            .toggleNotesListVisibility(true)
        binding.prayingContainer.referenceTV.setTextWithFade("")
        binding.prayingContainer.quoteTV.setTextWithFade("")
        binding.prayingContainer.titleTV.setTextWithFade("")
    }

    private fun setUpSummaryState() {
        // Intro music is restarted only when the player has fully stopped.
        if (prayerMediaController.isPlayerStopped()) {
            prayerMediaController.startIntroScene()
        }
        binding.prayingContainer.root
            .animate()
            .alpha(0f)
            .setDuration(500L)
            .start()
        binding.prayingSummaryContainer.lottieView.playAnimation()
        binding.prayingSummaryContainer.root
            .animate()
            .alpha(1f)
            .setDuration(500L)
            .start()
        binding.prayingSummaryContainer.root.visibility = View.VISIBLE
        binding.prayingSummaryContainer.timeTV.text =
            totalTimerSeconds.formatSecondsToPrayingTime()
        binding.prayingContainer.prayerNotesCarouselView
            .toggleNotesListVisibility(false)
        binding.prayingSummaryContainer.prayerNotesCarouselView.toggleNotesListVisibility(true)
        // With notes, the quote line is hidden. Otherwise it shows the prayer title.
        binding.prayingSummaryContainer.quoteTV.visibility =
            if (prayerNotes.isNotEmpty()) View.GONE else View.VISIBLE
        binding.prayingSummaryContainer.quoteTV.text = prayerTitle
        vibrateJob = startVibrate()
    }

    private fun changeQuote() {
        // The ranges overlap at their ends and the first match wins. Tick 1 matches nothing, 2–5
        // show text1, 6–9 text2, 10–13 text3, 14–17 text4, 18–21 text5, and 22 onward shows the
        // title.
        when (totalTimerSeconds.toLong()) {
            in FIRST_QUOTE_TIME_SECONDS..SECOND_QUOTE_TIME_SECONDS -> {
                binding.prayingContainer.referenceTV.setTextWithFade(getString(R.string.praying_quotes_title))
                binding.prayingContainer.quoteTV.setTextWithFade(getString(R.string.praying_quotes_text1))
            }

            in SECOND_QUOTE_TIME_SECONDS..THIRD_QUOTE_TIME_SECONDS -> {
                binding.prayingContainer.referenceTV.setTextWithFade(getString(R.string.praying_quotes_title))
                binding.prayingContainer.quoteTV.setTextWithFade(getString(R.string.praying_quotes_text2))
            }

            in THIRD_QUOTE_TIME_SECONDS..FOURTH_QUOTE_TIME_SECONDS -> {
                binding.prayingContainer.referenceTV.setTextWithFade(getString(R.string.praying_quotes_title))
                binding.prayingContainer.quoteTV.setTextWithFade(getString(R.string.praying_quotes_text3))
            }

            in FOURTH_QUOTE_TIME_SECONDS..FIFTH_QUOTE_TIME_SECONDS -> {
                binding.prayingContainer.referenceTV.setTextWithFade(getString(R.string.praying_quotes_title))
                binding.prayingContainer.quoteTV.setTextWithFade(getString(R.string.praying_quotes_text4))
            }

            in FIFTH_QUOTE_TIME_SECONDS..SIXTH_QUOTE_TIME_SECONDS -> {
                binding.prayingContainer.referenceTV.text = ""
                binding.prayingContainer.quoteTV
                    .setTextWithFade(getString(R.string.praying_quotes_text5))
            }

            in SIXTH_QUOTE_TIME_SECONDS..Long.MAX_VALUE -> {
                // With notes, the carousel replaces the title.
                if (prayerNotes.isEmpty()) {
                    binding.prayingContainer.referenceTV.text = ""
                    binding.prayingContainer.quoteTV.text = ""
                    binding.prayingContainer.titleTV.setTextWithFade(prayerTitle.orEmpty())
                } else {
                    showNotesList()
                }
            }
        }
    }

    private fun onPrayerNotesResult(
        requestKey: String,
        bundle: Bundle
    ) {
        val result =
            bundle.getParcelableArrayListCompat(
                "keyPrayerNotes",
                PrayerNote::class.java,
            )
        // A missing list is ignored. Otherwise the list from the bundle becomes prayerNotes as is.
        result?.let {
            binding.prayingContainer.prayingExperienceView.isCustomPraylist = it.isNotEmpty()
            this.prayerNotes = it
            binding.prayingContainer.prayingExperienceView.translateFlameToExpandedPosition()
            // When already locked, the carousel is expanded again so the new notes fit the locked
            // layout.
            if (binding.prayingContainer.prayingExperienceView
                    .isPrayingLocked
            ) {
                val prayerNotesCarouselViewLayoutParams =
                    binding
                        .prayingContainer
                        .prayerNotesCarouselView
                        .layoutParams as ConstraintLayout.LayoutParams
                prayerNotesCarouselViewLayoutParams.bottomToTop =
                    binding.prayingContainer.increasedGuideline.id
                binding.prayingContainer.prayerNotesCarouselView.layoutParams = prayerNotesCarouselViewLayoutParams
            }
            // The lock flag passed here is read after the layout change, so the rebind matches the
            // current mode.
            initPrayerNotesList(binding.prayingContainer.prayingExperienceView.isPrayingLocked)
        }
    }

    private fun initObservers() {
        viewModel.navigateAway.observe(viewLifecycleOwner, ::onNavigateAwayChanged)
        viewModel.error.observe(viewLifecycleOwner, ::onErrorMessage)
        viewModel.prayerCreated.observe(viewLifecycleOwner, ::onPrayingCreated)
        viewModel.prayerNotes.observe(viewLifecycleOwner, ::onPrayerNotesChanged)
    }

    private fun onErrorMessage(message: String?) {
        announcementService.showError(requireActivity(), message)
        // The complete button leaves its loading state so another attempt can be made.
        binding.prayingSummaryContainer.completeBtn.setIsLoading(false)
    }

    /**
     * Every emission leaves with reload results, whatever its value.
     */
    private fun onPrayingCreated(created: Boolean) {
        navigateUpWithResult()
    }

    private fun startVibrate() =
        viewLifecycleOwner.lifecycleScope.launch {
            delay(VIBRATION_DELAY)
            vibrationController.vibrateLowIntensity(25L)
        }

    private fun schedulePrayingDelayedSetUp() =
        viewLifecycleOwner.lifecycleScope.launch {
            delay(ONE_SECOND_DELAY)
            startPrayingTimer()
            vibrationController.vibrateLong(16)
            shortVibrationJob = scheduleShortVibration()
            // The clock text appears together with the first tick.
            binding.prayingContainer.timeTV.animateVisibilityAndOpacity()
        }

    private fun scheduleShortVibration() =
        viewLifecycleOwner.lifecycleScope.launch {
            delay(ONE_SECOND_DELAY)
            vibrationController.vibrate(50L)
        }

    private fun scheduleKillFlame() =
        viewLifecycleOwner.lifecycleScope.launch {
            // This step waits 1.5 s, set as a literal here.
            delay(1_500L)
            binding.prayingContainer.prayingExperienceView.glRenderer
                .killFlame()
        }

    private fun scheduleSetFlameToMax() =
        viewLifecycleOwner.lifecycleScope.launch {
            delay(TWO_SECONDS_DELAY)
            binding.prayingContainer.prayingExperienceView.glRenderer
                .setMaxFlame()
        }

    private fun scheduleShowDragToLock() =
        viewLifecycleOwner.lifecycleScope.launch {
            delay(TWO_SECONDS_DELAY)
            binding.prayingContainer.prayingExperienceView
                .setDragToLockVisibility(true)
        }

    /**
     * delay(delay) calls the coroutine delay with the parameter, whose value is in milliseconds.
     */
    private fun scheduleMoveToIdleState(delay: Long) =
        viewLifecycleOwner.lifecycleScope.launch {
            delay(delay)
            prayingExperience.changeState(PrayingState.IDLE)
        }

    private fun scheduleMoveToSummary() =
        viewLifecycleOwner.lifecycleScope.launch {
            // Waits for the renderer's flame-ending time so the summary appears after the flame
            // has finished.
            delay(
                binding.prayingContainer.prayingExperienceView.glRenderer
                    .flameEndingTime,
            )
            prayingExperience.changeState(PrayingState.SUMMARY)
        }

    private fun setChildFragmentManagerResultListeners() {
        // These register on the parent fragment manager, which the fragment-ktx extension uses.
        // Results set there under these keys arrive here.
        setFragmentResultListener("prayerSentRequestKey", ::onPrayerSentResult)
        setFragmentResultListener("keyPrayerNotesUpdated", ::onPrayerNotesResult)
    }

    private fun moveToSummary() {
        // The normal state path is used so that PRAYING_STOPPED, with time already counted,
        // schedules the summary.
        prayingExperience.changeState(PrayingState.IDLE)
        // With notes, the idle handler has already entered PRAYING (the state then reads IDLE
        // again, as the listener runs before the field updates), so it is not entered twice.
        if (prayerNotes.isEmpty()) {
            prayingExperience.changeState(PrayingState.PRAYING)
        }
        prayingExperience.changeState(PrayingState.PRAYING_STOPPED)
    }

    private fun onPrayerSentResult(
        requestKey: String,
        bundle: Bundle
    ) = navigateUpWithResult()

    private fun onNavigateAwayChanged(action: () -> Unit) {
        // The action's class name is logged before the action runs on the main thread.
        viewModel.logNavigationMessage(action.javaClass.name)
        action()
    }

    private fun onPrayerNotesChanged(prayerNotes: List<PrayerNote>?) {
        binding.prayingContainer.prayingExperienceView
            .isCustomPraylist = !prayerNotes.isNullOrEmpty()
        isQuickPrayer = prayerNotes.isNullOrEmpty()
        // The notes are replaced with a copy and rebound unlocked.
        this.prayerNotes = prayerNotes!!.toMutableList()
        initPrayerNotesList(false)
    }

    private fun navigateUp() {
        // Every exit path stops the player before popping this destination.
        prayerMediaController.stopPlayer()
        findNavController().navigateUp()
    }

    private fun navigateUpWithResult() {
        // An empty "reloadPrayersRequestKey" result goes to the nav host's child manager and an
        // empty "keyPrayerUpdated" goes to this fragment's manager, both before leaving.
        val navHostFragment =
            (activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)
        navHostFragment
            ?.childFragmentManager
            ?.setFragmentResult(
                "reloadPrayersRequestKey",
                bundleOf(),
            )
        setFragmentResult("keyPrayerUpdated", bundleOf())
        navigateUp()
    }

    private fun navigateToPrayerTitleDialog() =
        findNavController().navigateSafe(
            PrivatePrayingFragmentDirections.actionToSetPrivatePrayerTitleDialog(),
        )

    private fun navigateToPrayerNotesDialog() =
        findNavController().navigateSafe(
            PrivatePrayingFragmentDirections.actionToPrayerNotesDialog(),
        )

    /**
     * Only the positive button leaves the screen. The negative one keeps the default configuration
     * with a new label.
     */
    private fun showExitConfirmationDialog() =
        dialogService.showAlertDialog(
            context = requireContext(),
            message =
                requireContext().getString(
                    R.string.alert_cancel_format,
                    getString(R.string.screen_title_private_prayer),
                ),
            positiveButtonConfiguration =
                dialogService.defaultRebrandedPositiveButtonConfiguration(requireContext()).copy(
                    text = requireContext().getString(R.string.button_yes),
                    action = { navigateUp() },
                ),
            negativeButtonConfiguration =
                dialogService.defaultRebrandedNegativeButtonConfiguration(requireContext()).copy(
                    text = requireContext().getString(R.string.button_go_back),
                ),
        )

    private fun showPrayerTitleDialog() {
        // The elapsed seconds and current notes are stored for the title sheet. A later
        // "prayerSentRequestKey" result is handled by onPrayerSentResult.
        viewModel.savePrayerArgumentsAndNavigateAway(
            "Id_Private_Prayer_Title_Bottom_Sheet_Dialog_Arguments",
            PrivatePrayerTitleBottomSheetDialogArguments(
                totalTimerSeconds,
                this.prayerNotes,
            ),
            { navigateToPrayerTitleDialog() },
        )
    }

    companion object {
        /**
         * The delay constants are in milliseconds.
         */
        private const val VIBRATION_DELAY = 1_200L
        private const val ONE_SECOND_DELAY = 1_000L
        private const val TWO_SECONDS_DELAY = 2_000L
        private const val IDLE_STATE_DELAY = 1_500L
        private const val START_PRAYING_SECOND_STEP_DELAY = 2_000L
        private const val TIMER_TICK_INTERVAL = 1_000L
        /**
         * These thresholds are in counted praying seconds, used by changeQuote as inclusive
         * ranges.
         */
        private const val FIRST_QUOTE_TIME_SECONDS = 2L
        private const val SECOND_QUOTE_TIME_SECONDS = 5L
        private const val THIRD_QUOTE_TIME_SECONDS = 9L
        private const val FOURTH_QUOTE_TIME_SECONDS = 13L
        private const val FIFTH_QUOTE_TIME_SECONDS = 17L
        private const val SIXTH_QUOTE_TIME_SECONDS = 21L

        private const val KILL_FLAME_DELAY = 1_000L
        private const val FLAME_TO_MAX_DELAY = 1_500L
        private const val INCREASE_NOTES_CAROUSEL_HEIGHT_DELAY = 2_000L
    }
}
