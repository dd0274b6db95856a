/*
 * Runs the sample onboarding habit where the user listens to a Bible passage: it shows the passage
 * verses as styled text, binds to the daily-worship media service for audio, and moves on to the
 * next devotional or passage when the service reports a new current item. Setup waits for the
 * passage view model's arguments; once they arrive they are stored in `arguments`, and narrator
 * voices, views, listeners, notes and observers are initialised before the service is started or
 * bound. Binder callbacks fill the player and command fields that the UI, tutorial and lifecycle
 * methods then use through null-safe calls. Navigation helpers record finished habits in the
 * sample session repository and hand the next listenable item to the activity-scoped continuity
 * view model, which the following screen reads.
 */
package com.briralin.app.feature.onboarding.sample_daily_worship_habits

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.R
import com.briralin.app.data.model.worship.WorshipItem
import com.briralin.app.data.model.worship.WorshipItemType
import com.briralin.app.databinding.FragmentPassageListenBinding
import com.briralin.app.extensions.buildSpannableVerse
import com.briralin.app.extensions.getSpanPosition
import com.briralin.app.extensions.hasMultipleOptions
import com.briralin.app.extensions.observeOrRestartActivityIfNull
import com.briralin.app.feature.bible_hub.BibleHubContainerFragment
import com.briralin.app.feature.dailyworship.ListeningExperienceContinuityViewModel
import com.briralin.app.feature.dailyworship.habit_helpers.buildPassageListeningWorshipItems
import com.briralin.app.feature.dailyworship.habit_helpers.initBasePassageListeningListeners
import com.briralin.app.feature.dailyworship.habit_helpers.initBasePassageListeningViews
import com.briralin.app.feature.dailyworship.habit_helpers.onPassageListeningIsPaused
import com.briralin.app.feature.dailyworship.habit_helpers.onPassageListeningIsPlaying
import com.briralin.app.feature.dailyworship.habit_helpers.onPassageListeningPlaybackDiscontinued
import com.briralin.app.feature.dailyworship.habit_helpers.onPassageListeningPlaybackReady
import com.briralin.app.feature.dailyworship.habit_helpers.onPassageListeningVoiceSelected
import com.briralin.app.feature.dailyworship.habit_helpers.setUpPassageListeningTutorial
import com.briralin.app.feature.dailyworship.habit_helpers.setupPassageListeningNarratorVoices
import com.briralin.app.feature.dailyworship.habit_helpers.showPassageListeningTutorialIfNeeded
import com.briralin.app.feature.dailyworship.logListenableHabitNavigation
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaPlayerCommand
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaService
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaServiceConnection
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaServiceListener
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaServiceState
import com.briralin.app.feature.dailyworship.passage.PassageListeningFragmentArgs
import com.briralin.app.feature.dailyworship.passage.PassageListeningViewModel
import com.briralin.app.feature.home.TextSizeSeekBar
import com.briralin.app.feature.home.TodayViewModel
import com.briralin.app.feature.home.dailyworship.extensions.setNarrator
import com.briralin.app.feature.journal.viewmodel.NotesViewModel
import com.briralin.app.feature.onboarding.SampleDailyWorshipSessionRepository
import com.briralin.app.util.dialog.volumepicker.VolumePickerBottomDialog
import com.briralin.app.util.view.FontSizeAccessor
import com.briralin.app.views.JournalQuickActionMenu
import com.briralin.app.views.TutorialUnderlineSpan
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.getVerseWrappers
import com.briralin.core_ui.common_ui.extensions.setVisibilityWithFade
import com.briralin.core_ui.common_ui.spans.BriralinVerseWrapper
import com.briralin.core_ui.common_ui.tutorials.TutorialService
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.model.arguments.dailyworship.PassageIntroArguments
import com.briralin.model.arguments.dailyworship.PassageListeningDailyWorshipArguments
import com.briralin.model.dailyworship.Devotional
import com.briralin.model.dailyworship.Passage
import com.briralin.model.modularized_daily_worship.DailyWorshipItem
import com.briralin.util.controller.InternetConnectionDetectionController
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.color
import com.briralin.util.extension.doOnceOnViewLifecycleResumed
import com.briralin.util.extension.viewBinding
import com.briralin.util.manager.StorageManager
import com.briralin.util.manager.UserSelectionManager
import java.text.NumberFormat
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.listener.DismissListener
import me.toptas.fancyshowcase.listener.OnViewInflateListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Fills the DailyWorshipMediaServiceListener contract by overriding its service fields and
 * playback callbacks, so the service reports player state back to this screen.
 */
class SamplePassageListeningFragment : Fragment(R.layout.fragment_passage_listen),
    DailyWorshipMediaServiceListener {
    /**
     * Valid only while the fragment's view exists; the playback callbacks and tutorial code all
     * draw through this binding.
     */
    private val binding by viewBinding(FragmentPassageListenBinding::bind)
    private val todayViewModel by activityViewModel<TodayViewModel>()
    private val notesViewModel by activityViewModel<NotesViewModel>()
    private val activityViewModel by activityViewModel<BriralinActivityViewModel>()
    private val args: PassageListeningFragmentArgs by navArgs()
    /**
     * The view model is built with the navigation argument id passed through Koin parameters, so
     * each passage id gets matching arguments.
     */
    private val viewModel: PassageListeningViewModel by viewModel { parametersOf(args.id) }
    /**
     * Activity scoped, so the temporary narrator choice and the next listenable item survive
     * navigation between the sample habit screens.
     */
    private val listeningContinuityViewModel by activityViewModel<ListeningExperienceContinuityViewModel>()
    private val internetConnectionDetectionController: InternetConnectionDetectionController by inject()
    private val internalStorageManager: StorageManager by inject()
    private val userSelectionManager: UserSelectionManager by inject()
    private val sessionRepository: SampleDailyWorshipSessionRepository by inject()
    /**
     * Evaluated once, on first access. If storage has no user, or its userId is null, the fixed
     * "sample_onboarding_user" key is used, so narrator and playback speed settings are still
     * stored per key.
     */
    private val userId: String by lazy {
        internalStorageManager.getUser()?.userId ?: "sample_onboarding_user"
    }
    /**
     * Lazy, so it caches whatever text the content container holds on first access; this must come
     * after initViews has set the verses. If that text is not a Spannable, the cast throws
     * ClassCastException.
     */
    private val verseText: Spannable by lazy {
        binding.worshipListening.getContentContainer().text as Spannable
    }

    /**
     * Routes the platform connect and disconnect events to this fragment's own handlers.
     */
    override val serviceConnection: DailyWorshipMediaServiceConnection =
        DailyWorshipMediaServiceConnection(
            onServiceConnected = this::onServiceConnected,
            onServiceDisconnected = this::onServiceDisconnected,
        )

    /**
     * Set through the setVolumePickerDialog callback given to onSampleHabitServiceConnected, and
     * read in onPlaybackEnded to delay the continue countdown.
     */
    private var volumePickerBottomDialog: VolumePickerBottomDialog? = null
    private val tutorialService: TutorialService by inject()
    /**
     * These four fields stay null until bind runs and hold the service, binder, player and command
     * sink from the binder, so every use of them is null-safe.
     */
    override var mediaService: DailyWorshipMediaService? = null
    override var binder: DailyWorshipMediaService.DailyWorshipMediaServiceBinder? = null
    override var worshipPlayer: ExoPlayer? = null
    override var commandExecutor: ((DailyWorshipMediaPlayerCommand) -> Unit)? = null
    private var briralinPopupWindow: JournalQuickActionMenu? = null
    private val fontSizeAccessor: FontSizeAccessor by inject()
    private val textSizeSeekBar: TextSizeSeekBar by inject()
    private var audioFinished = false

    // Pauses playback while the Bible hub is shown as a child fragment and resumes it afterwards
    private val childFragmentLifecycleCallback: FragmentManager.FragmentLifecycleCallbacks =
        object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
                super.onFragmentStarted(fm, f)
                // Only the Bible hub type is matched; starting or stopping any other child
                // fragment leaves playback unchanged.
                if (f is BibleHubContainerFragment) {
                    worshipPlayer?.pause()
                }
            }

            override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
                super.onFragmentStopped(fm, f)
                if (f is BibleHubContainerFragment) {
                    worshipPlayer?.play()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fires when the passage intro dialog posts a result under this key and sends
        // PassageContextClosed, which pairs with PassageContextOpened in navigateToPassageIntro.
        // If the service is not bound yet, commandExecutor is null and the command is dropped.
        setFragmentResultListener("passageIntroRequestKey") { _, _ ->
            commandExecutor?.invoke(DailyWorshipMediaPlayerCommand.PassageContextClosed)
        }
        internalStorageManager.worshipIndexDestroyedPosition = 0
        // The false flag makes the callback non-recursive, so only direct children of
        // childFragmentManager trigger it, not fragments nested inside them.
        childFragmentManager.registerFragmentLifecycleCallbacks(
            childFragmentLifecycleCallback,
            false,
        )
    }

    /**
     * Unregistering here matches the registration in onCreate, so the callback lives exactly as
     * long as the fragment instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        childFragmentManager.unregisterFragmentLifecycleCallbacks(childFragmentLifecycleCallback)
    }

    override fun onIsPlaying() {
        onPassageListeningIsPlaying(binding)
    }

    override fun onIsPaused() {
        onPassageListeningIsPaused(binding)
    }

    /**
     * The tutorial and the quick action popup are closed before super.onPause. The continuity
     * command is sent afterwards, and only if the service is bound.
     */
    override fun onPause() {
        dismissTutorial()
        briralinPopupWindow?.dismiss()
        super.onPause()
        commandExecutor?.invoke(DailyWorshipMediaPlayerCommand.SetUpBackgroundContinuity)
    }

    override fun onStop() {
        // The minimised player is flagged visible before the service is unbound, and both happen
        // before super.onStop.
        activityViewModel.notifyMinimisedPlayerVisibility(true)
        unbindMediaService()
        super.onStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applySystemWindowInsetsPadding(
            top = true,
            bottom = true,
        )
        // Everything below needs `arguments`, so it runs inside this callback, and the assignment
        // must come first because `passage` and the next-item getters read it. If the observed
        // value changes again, the whole setup runs again.
        viewModel.arguments.observeOrRestartActivityIfNull(viewLifecycleOwner, requireActivity()) { passageArguments ->
            arguments = passageArguments
            // A temporary choice made earlier in the session wins over the user's saved narrator.
            // For example, switching voice in an earlier sample habit keeps that voice here.
            setupNarratorVoices(
                listeningContinuityViewModel.temporaryNarratorSelection.value
                    ?: userSelectionManager.getNarratorVoiceSelection(userId),
            )
            initViews()
            initListeners()
            notesViewModel.setCurrentChapter(passage.chapter)
            notesViewModel.fetchNotes(passage.bibleVersion)
            initObservers()
            // Launched in the view lifecycle scope, which is passed as `this`, so the start or
            // bind coroutine is cancelled when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                startOrBindService(this, requireContext(), true)
            }
        }
    }

    /**
     * Passes this screen's callbacks to the shared sample-habit connect routine. Multiple narrator
     * voices count only when voiceOverOptions is non-null and has multiple options; null options
     * give false. The tutorial check runs in afterConnect.
     */
    override fun onServiceConnected(binder: DailyWorshipMediaService.DailyWorshipMediaServiceBinder) {
        super.onServiceConnected(binder)
        onSampleHabitServiceConnected(
            binder = binder,
            lifecycle = lifecycle,
            viewLifecycleOwner = viewLifecycleOwner,
            lifecycleScope = lifecycleScope,
            childFragmentManager = childFragmentManager,
            userSelectionManager = userSelectionManager,
            userId = userId,
            sessionRepository = sessionRepository,
            updateIsLoading = binding.worshipListening::updateIsLoading,
            hasMultipleNarratorVoices = passage.voiceOverOptions?.hasMultipleOptions() == true,
            onVoiceSelected = this::onVoiceSelected,
            setVolumePickerDialog = { dialog -> volumePickerBottomDialog = dialog },
            setupPlayer = { player, onVolumeClick ->
                binding.worshipListening.setupPlayer(
                    player,
                    activityViewModel.mediaPlaybackSpeed.value,
                    onVolumeClick,
                )
            },
            afterConnect = { showTutorialIfNeeded() },
        )
    }

    /**
     * Copies the binder's service, main player and command executor into the listener fields that
     * the player commands and UI callbacks use.
     */
    override fun bind(binder: DailyWorshipMediaService.DailyWorshipMediaServiceBinder) {
        this.binder = binder
        this.mediaService = binder.service
        this.worshipPlayer = binder.mainPlayer
        this.commandExecutor = binder.commandExecutor
    }

    /**
     * The continue progress bar appears only when the first next item has a non-null habit. The
     * complete button always appears, and if the volume picker is open its countdown waits for the
     * picker to close.
     */
    override fun onPlaybackEnded() {
        audioFinished = true
        if (nextListenableDailyWorshipItem?.habit != null) {
            binding.continuePb.setVisibilityWithFade(true)
            // Copied into a local val so the mutable property can be smart-cast to non-null.
            val volumePickerBottomDialog = volumePickerBottomDialog
            if (volumePickerBottomDialog != null) {
                // Start the continue countdown only once the volume picker is closed
                volumePickerBottomDialog.setOnDismissListener {
                    binding.continuePb.startAnimation()
                    // Cleared after dismissal so a later playback end does not attach to a dialog
                    // that is already closed.
                    this.volumePickerBottomDialog = null
                }
            } else {
                binding.continuePb.startAnimation()
            }
        }
        binding.completePassageBtn.setVisibilityWithFade(true)
        binding.worshipListening.onPlaybackStateEnded()
    }

    override fun onPlaybackReady() {
        onPassageListeningPlaybackReady(binding)
    }

    override fun onPlaybackDiscontinued() {
        onPassageListeningPlaybackDiscontinued(binding, worshipPlayer)
    }

    /**
     * Called from onStop and passed to the navigation helpers, so the service is released both
     * when the screen stops and when it hands over to another habit.
     */
    override fun unbindMediaService() {
        sampleHabitUnbindMediaService(
            viewLifecycleOwner = viewLifecycleOwner,
            context = requireContext(),
        )
    }

    /**
     * Only DEVOTIONAL and PASSAGE items cause navigation. A null current item, or any other type,
     * is ignored, and an id that matches no next item gives null, so no navigation happens.
     */
    override fun handleServiceState(serviceState: DailyWorshipMediaServiceState) {
        serviceState.currentWorshipItem?.let { currentWorshipItem ->
            when (currentWorshipItem.type) {
                WorshipItemType.DEVOTIONAL -> {
                    // The showcase is hidden before leaving for a devotional so it does not stay
                    // over the next screen.
                    dismissTutorial()
                    getAndStartDevotional(currentWorshipItem.id)?.let(::navigateToDevotional)
                }

                WorshipItemType.PASSAGE -> {
                    getAndStartPassage(currentWorshipItem.id)?.let { navigateToPassage(it) }
                }

                else -> Unit
            }
        }
    }

    /**
     * Finds the first next item with this id whose habit is a Devotional. The log runs even when
     * nothing matches, and then it receives null. For example, with next items [Passage "p1",
     * Devotional "d1"], id "d1" returns d1 and adds "d1" to completedHabitIds, while id "x"
     * returns null and adds nothing.
     */
    private fun getAndStartDevotional(id: String): Devotional? {
        val nextListenableDailyWorshipItems = nextListenableDailyWorshipItems
        val habit = nextListenableDailyWorshipItems
            .filter { it.habit.id == id }
            .firstOrNull { it.habit is Devotional }
            ?.habit
            .also { logListenableHabitNavigation("SamplePassageListen", passage.id, "DevotionalListen", id, it as? Devotional) }
            as? Devotional

        if (habit != null) {
            sessionRepository.completedHabitIds.add(id)
        }
        return habit
    }

    /**
     * Works like getAndStartDevotional but matches Passage habits. A passage item with this id is
     * marked completed in the session repository only when one is found.
     */
    private fun getAndStartPassage(id: String): Passage? {
        val nextListenableDailyWorshipItems = nextListenableDailyWorshipItems

        val habit = nextListenableDailyWorshipItems
            .filter { it.habit.id == id }
            .firstOrNull { it.habit is Passage }
            ?.habit
            .also { logListenableHabitNavigation("SamplePassageListen", passage.id, "SamplePassageListen", id, it as? Passage) }
            as? Passage

        if (habit != null) {
            sessionRepository.completedHabitIds.add(id)
        }
        return habit
    }

    private fun initListeners() {
        // Back press turns off auto-listen for the next habit, hides any showcase, then leaves
        // through completePassage.
        addOnBackPressedCallback {
            sessionRepository.pendingNextHabitShouldAutoListen = false
            FancyShowCaseView.hideCurrent(requireActivity())
            completePassage()
        }

        initBasePassageListeningListeners(
            binding = binding,
            textSizeSeekBar = textSizeSeekBar,
            fragmentManager = childFragmentManager,
            fragmentTag = tag,
            getWorshipPlayer = { worshipPlayer },
            fontSizeChangeBlock = {
                doOnceOnViewLifecycleResumed {
                    showTutorialIfNeeded()
                }
            },
            onCompletePassage = this::completePassage,
            onContinueProgressComplete = {
                nextListenableDailyWorshipItem?.let {
                    listeningContinuityViewModel.setNextListenableDailyWorshipItem(it)
                }
                val navController = findNavController()
                stopAudioService()
                if (navController.currentDestination?.label != "AddNoteFragment") {
                    navController.navigateUp()
                }
            },
            introTitle = passage.introTitle,
            introDescription = passage.introDescription,
            onInfoButtonClicked =
                if (passage.introTitle != null && passage.introDescription != null) {
                    { navigateToPassageIntro(passage.introTitle!!, passage.introDescription!!) }
                } else {
                    null
                },
        )
    }

    private fun initObservers() {
        // The view model emits a navigation action as a function; its class name is logged before
        // the action is invoked.
        viewModel.navigateAway.observe(viewLifecycleOwner) { navigation ->
            viewModel.logNavigationMessage(navigation.javaClass.name)
            navigation()
        }

        listeningContinuityViewModel.navigateAway.observe(
            viewLifecycleOwner,
            this::navigate,
        )

        // Losing connectivity pauses playback. Regaining it sends nothing, so playback stays
        // paused until the user resumes it.
        internetConnectionDetectionController
            .isConnected()
            .observe(viewLifecycleOwner) { isConnected ->
                if (!isConnected) {
                    commandExecutor?.invoke(DailyWorshipMediaPlayerCommand.Pause)
                }
            }

        // flowWithLifecycle collects only while the view is at least STARTED. Each speed emitted
        // is applied straight to the player, if it is bound.
        activityViewModel.mediaPlaybackSpeed.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {
            worshipPlayer?.setPlaybackSpeed(
                it,
            )
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // A second collector of the same flow stores the speed under userId and updates the speed
        // label. The number is formatted for the device locale, so 1.5 shows as "1.5" in English
        // and "1,5" in German.
        activityViewModel.mediaPlaybackSpeed.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {
            internalStorageManager.setPlaybackSpeed(userId, it)
            binding.worshipListening.findViewById<TextView>(R.id.playbackSpeedTv)?.text =
                getString(
                    R.string.letterXForPlaybackSpeed,
                    NumberFormat.getInstance().format(it),
                )
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initViews() {
        // Sharing is hidden in the sample flow. The text color is set after the shared base init
        // so this value overrides whatever that init applies.
        binding.worshipListening.shouldHideShareButton = true
        initBasePassageListeningViews(
            binding = binding,
            passage = passage,
            nextListenableDailyWorshipItem = nextListenableDailyWorshipItem,
            fontSizeAccessor = fontSizeAccessor,
            versesText = buildVersesText(),
            context = requireContext(),
        )
        binding.worshipListening.getContentContainer().setTextColor(
            ColorStateList.valueOf(binding.root.context.color(R.color.TextContent_Dark)),
        )
    }

    /**
     * Verse clicks are a no-op and clickable is false, so the text is for reading only. The result
     * is an immutable SpannedString that keeps the BriralinVerseWrapper spans, which
     * showVerseTutorial later finds through getVerseWrappers.
     */
    private fun buildVersesText(): SpannedString {
        val verseText =
            SpannableStringBuilder().apply {
                passage.verses.forEach {
                    val verseWrapper = BriralinVerseWrapper(verse = it)
                    val start = length
                    append(
                        it.buildSpannableVerse(
                            onVerseClick = {},
                            verseNumberColor =
                                requireContext().color(R.color.bible_verse_number_text_color),
                            boldTypeface =
                                ResourcesCompat.getFont(
                                    requireContext(),
                                    R.font.switzer_600_semibold,
                                ),
                            isClickable = false,
                        ),
                    )
                    // The span is set after the verse is appended, using the start captured before
                    // it, so each BriralinVerseWrapper covers exactly one verse. The three blank
                    // lines below stay outside it. Example: a 40-char first verse spans [0, 40),
                    // the newlines take 40..42, and the next verse starts at 43.
                    setSpan(verseWrapper, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    append('\n')
                    append('\n')
                    append('\n')
                }
            }
        return SpannedString(verseText)
    }

    private fun navigate(directions: NavDirections) {
        // All observer-driven navigation from the continuity view model goes through navigateSafe
        // on this fragment's controller.
        findNavController().navigateSafe(directions)
    }

    /**
     * Delegates to the shared sample devotional helper with the directions to the devotional
     * listening screen. The tutorial is dismissed before navigating, and unbinding is passed along
     * for the helper to call.
     */
    private fun navigateToDevotional(devotional: Devotional) {
        navigateToSampleDevotional(
            devotional = devotional,
            nextListenableDailyWorshipItems = nextListenableDailyWorshipItems,
            weeklyTheme = arguments.weeklyTheme,
            dailyWorshipTitle = arguments.dailyWorshipTitle,
            sessionRepository = sessionRepository,
            listeningContinuityViewModel = listeningContinuityViewModel,
            unbindMediaService = ::unbindMediaService,
            navigateAway = SamplePassageListeningFragmentDirections.actionSamplePassageListeningFragmentToSampleDevotionalListeningFragment(
                devotional.id,
            ),
            beforeNavigate = ::dismissTutorial,
        )
    }

    /**
     * The destination is this same fragment class with the new passage id, so moving from one
     * passage to another builds a fresh instance with its own arguments.
     */
    private fun navigateToPassage(passage: Passage) {
        navigateToSamplePassage(
            passage = passage,
            nextListenableDailyWorshipItems = nextListenableDailyWorshipItems,
            weeklyTheme = arguments.weeklyTheme,
            dailyWorshipTitle = arguments.dailyWorshipTitle,
            sessionRepository = sessionRepository,
            listeningContinuityViewModel = listeningContinuityViewModel,
            unbindMediaService = ::unbindMediaService,
            navigateAway =
                SamplePassageListeningFragmentDirections.actionSamplePassageListeningFragmentToSamplePassageListeningFragment(
                    passage.id,
                ),
            beforeNavigate = ::dismissTutorial,
        )
    }

    private fun navigateToPassageIntro(
        introTitle: String,
        introDescription: String,
    ) {
        // The service is told the context screen opened before the arguments are saved. The
        // dialog's result listener in onCreate sends the matching close command.
        commandExecutor?.invoke(DailyWorshipMediaPlayerCommand.PassageContextOpened)
        // Intro arguments are saved under the passage id, and navigation runs in the callback
        // after that save. The "listen" value is passed as the intro's mode.
        viewModel.saveArgumentsAndNavigateAway(
            passage.id,
            PassageIntroArguments(
                introTitle,
                introDescription,
                "listen",
                arguments.weeklyTheme,
                passage.name,
                passage.versesInterval,
            ),
        ) {
            findNavController().navigateSafe(
                SamplePassageListeningFragmentDirections.actionSamplePassageListeningFragmentToPassageIntroDialogFragment(
                    passage.id,
                ),
            )
        }
    }

    /**
     * Passes setupNarratorVoices and buildWorshipItems to the shared handler so it can rebuild the
     * narrator list and the worship items for the new voice.
     */
    private fun onVoiceSelected(voice: String) {
        onPassageListeningVoiceSelected(
            voice = voice,
            binding = binding,
            worshipPlayer = worshipPlayer,
            commandExecutor = commandExecutor,
            onSetupNarratorVoices = this::setupNarratorVoices,
            buildWorshipItems = ::buildWorshipItems,
        )
    }

    /**
     * Always asks the shared setup to default the narrator voice, and gives it the shared view
     * model so the choice carries over to the next habits.
     */
    private fun setupNarratorVoices(narrator: String?) {
        setupPassageListeningNarratorVoices(
            passage = passage,
            narrator = narrator,
            listeningContinuityViewModel = listeningContinuityViewModel,
            nextListenableDailyWorshipItems = nextListenableDailyWorshipItems,
            shouldDefaultNarratorVoice = true,
        )
    }

    /**
     * The temporary narrator is applied to the next items first, so the built queue reflects the
     * current voice. It is used by voice selection and by the service intent.
     */
    private fun buildWorshipItems(): List<WorshipItem> {
        nextListenableDailyWorshipItems.setNarrator(listeningContinuityViewModel.temporaryNarratorSelection.value)
        return buildPassageListeningWorshipItems(
            passage = passage,
            nextListenableDailyWorshipItems = nextListenableDailyWorshipItems,
        )
    }

    /**
     * Each getter reads `arguments` again on every access. Reading any of them before the
     * arguments callback fires throws UninitializedPropertyAccessException, because `arguments` is
     * lateinit.
     */
    private val passage: Passage
        get() = arguments.passage
    private val nextListenableDailyWorshipItems: List<DailyWorshipItem>
        get() = arguments.nextListenableDailyWorshipItems
    /**
     * The first next item, or null when the list is empty; the continue bar, the views and the
     * continue callback all depend on this.
     */
    private val nextListenableDailyWorshipItem: DailyWorshipItem?
        get() = nextListenableDailyWorshipItems.firstOrNull()

    private lateinit var arguments: PassageListeningDailyWorshipArguments

    /**
     * Called after the service connects and after a font size change; the shared helper decides,
     * and setUpPassageListeningTutorial receives its result together with showVerseTutorial.
     */
    private fun showTutorialIfNeeded(): Boolean =
        showPassageListeningTutorialIfNeeded(
            internalStorageManager,
            userSelectionManager,
            passage,
        ) { shouldShowTutorial ->
            setUpPassageListeningTutorial(
                binding.worshipListening.getContentContainer(),
                shouldShowTutorial,
                ::showVerseTutorial,
            )
        }

    private fun showVerseTutorial() {
        // Picks the wrapper with the lowest verse number, not the first by text position. With no
        // wrappers it returns before pausing, so playback is untouched.
        val firstVerseWrapper = verseText.getVerseWrappers().minByOrNull { it.verse.number } ?: return
        // Playback pauses while the overlay shows and resumes on dismiss. Skipping sends no
        // command, so playback stays paused.
        commandExecutor?.invoke(DailyWorshipMediaPlayerCommand.Pause)
        tutorialService.getTutorialWithListenerOverlay(
            activity = requireActivity(),
            layoutRes = R.layout.view_tutorial_passage_verse,
            dismissListener =
                object : DismissListener {
                    override fun onDismiss(id: String) {
                        commandExecutor?.invoke(DailyWorshipMediaPlayerCommand.Play)
                    }

                    override fun onSkipped(id: String) = Unit
                },
            viewInflateListener =
                object : OnViewInflateListener {
                    override fun onViewInflated(view: View) {
                        // Only a ConstraintLayout root is adjusted; any other inflated view is
                        // left as is.
                        if (view !is ConstraintLayout) return
                        // Copies just the first verse's span range and underlines the whole copy.
                        val wrapperText =
                            SpannableString.valueOf(
                                verseText.subSequence(
                                    verseText.getSpanStart(firstVerseWrapper),
                                    verseText.getSpanEnd(firstVerseWrapper),
                                ),
                            )
                        wrapperText.setSpan(
                            (TutorialUnderlineSpan(requireContext())),
                            0,
                            wrapperText.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
                        )
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(view)
                        // Aligns the highlighted verse copy with the verse's position in the content
                        val tempMargin =
                            binding.worshipListening.getContentContainer().paddingTop +
                                binding.worshipListening.getContentContainer().getSpanPosition(
                                    verseText,
                                    firstVerseWrapper,
                                ) + binding.titleTv.height
                        constraintSet.setMargin(
                            R.id.passageVerseTv,
                            ConstraintSet.TOP,
                            ViewCompat.getRootWindowInsets(view)?.getInsets(WindowInsetsCompat.Type.systemBars())?.top?.plus(
                                tempMargin,
                            ) ?: tempMargin,
                        )
                        constraintSet.applyTo(view)
                        val verseTextView = view.findViewById<TextView>(R.id.passageVerseTv)
                        // The copy's glyph color is transparent; what stays visible comes from the
                        // spans set on wrapperText.
                        verseTextView?.setTextColor(requireContext().getColor(R.color.transparent))
                        verseTextView?.setText(wrapperText, TextView.BufferType.SPANNABLE)
                    }
                },
        ).show()
    }

    /**
     * Hides whatever showcase is currently shown on the activity; called before navigating away
     * and on pause.
     */
    private fun dismissTutorial() = FancyShowCaseView.hideCurrent(requireActivity())

    /**
     * Clears the shared auto-listen flag, the temporary narrator and the next item so the previous
     * screen starts fresh. Audio stops before the back navigation.
     */
    private fun completePassage() {
        sessionRepository.pendingNextHabitShouldAutoListen = false
        listeningContinuityViewModel.resetTemporaryNarratorSelection()
        listeningContinuityViewModel.setNextListenableDailyWorshipItem(null)
        this.stopAudioService()
        findNavController().navigateUp()
    }

    /**
     * The intent carries worship items built with the current narrator, so the service starts with
     * the chosen voice.
     */
    override fun createDailyWorshipMediaServiceIntent(): Intent {
        val worshipItems = buildWorshipItems()
        return createSampleHabitServiceIntent(
            context = requireContext(),
            worshipItems = worshipItems,
            weeklyTheme = arguments.weeklyTheme,
            todayViewModel = todayViewModel,
        )
    }

    companion object {
        /**
         * Matches the literal label passed to logListenableHabitNavigation in this fragment.
         */
        const val HABIT_NAME = "SamplePassageListen"
    }
}
