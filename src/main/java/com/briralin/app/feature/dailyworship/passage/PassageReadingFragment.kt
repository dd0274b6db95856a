/*
 * Shows a daily worship passage one verse at a time, with note, highlight, share, Bible Hub and
 * tutorial actions around the verse. Setup waits for the passage arguments held by
 * PassageReadingViewModel. Once they arrive, the views, listeners, touch handling, start logging,
 * note loading and observers are wired in that order, and a combined flow marks whether Bible Hub
 * was opened from the shown verse. Taps on the verse scroll view move currentVerseIndex, which
 * setCurrentVerse turns into currentVerse, spannableVerse and the value in currentVerseFlow, while
 * NotesViewModel's current note drives the mark functions that restyle the text and buttons.
 * BibleHubMvpFeatureFlag is read at each decision point and swaps the notes, highlight and share
 * buttons for the Bible Hub button, and dismissing the passage intro is what starts the tutorials
 * or, failing those, the Bible Hub coach mark.
 */
package com.briralin.app.feature.dailyworship.passage

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spannable
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.R
import com.briralin.app.databinding.FragmentPassageReadingBinding
import com.briralin.app.extensions.observeOrRestartActivityIfNull
import com.briralin.app.feature.bible_hub.BibleHubPresenter
import com.briralin.app.feature.dailyworship.habit_helpers.*
import com.briralin.app.feature.home.TextSizeSeekBar
import com.briralin.app.feature.home.TodayViewModel
import com.briralin.app.feature.home.dailyworship.DailyWorshipViewModel
import com.briralin.app.feature.journal.viewmodel.NotesViewModel
import com.briralin.app.feature.music.track.minimisedPlayer.MinimisedPlayerActions
import com.briralin.app.util.view.FontSizeAccessor
import com.briralin.core.analytics.interactor.DailyWorshipAnalyticsInteractor
import com.briralin.core.experiment.feature_flags.BibleHubMvpFeatureFlag
import com.briralin.core_ui.common_ui.extensions.*
import com.briralin.core_ui.common_ui.tutorials.CoachMarkPopup
import com.briralin.core_ui.common_ui.tutorials.TutorialService
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.model.isAutomationBuild
import com.briralin.model.arguments.dailyworship.PassageReadingDailyWorshipArguments
import com.briralin.model.arguments.note.AddNoteArguments
import com.briralin.model.bible.BibleReadingContext
import com.briralin.model.bible.BibleVerse
import com.briralin.model.bible.chapterId
import com.briralin.model.dailyworship.Passage
import com.briralin.util.accessor.BuildConfigAccessor
import com.briralin.util.controller.InternetConnectionDetectionController
import com.briralin.util.extension.*
import com.briralin.util.manager.StorageManager
import com.briralin.util.manager.UserSelectionManager
import com.briralin.util.service.AnnouncementService
import dev.chrisbanes.insetter.applyInsetter
import io.embrace.android.embracesdk.Embrace
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import reactivecircus.flowbinding.android.view.clicks

/**
 * Only the reading position in currentVerseIndex goes into the saved-state bundle; the passage
 * itself is read again from the view model's arguments.
 */
class PassageReadingFragment : Fragment(R.layout.fragment_passage_reading) {

    internal val binding by viewBinding(FragmentPassageReadingBinding::bind)
    internal val args: PassageReadingFragmentArgs by navArgs()
    /**
     * The view model is created with the navigation argument id, so args must be readable when the
     * view model is first accessed.
     */
    private val passageReadingViewModel: PassageReadingViewModel by viewModel { parametersOf(args.id) }
    private val minimisedPlayerActions: MinimisedPlayerActions by activityViewModel()
    private val activityViewModel: BriralinActivityViewModel by activityViewModel()
    private val todayViewModel: TodayViewModel by activityViewModel()
    private val dailyWorshipViewModel: DailyWorshipViewModel by activityViewModel()
    private val notesViewModel: NotesViewModel by activityViewModel()
    internal val internalStorageManager: StorageManager by inject()
    private val userSelectionManager: UserSelectionManager by inject()
    private val announcementService: AnnouncementService by inject()
    private val buildConfigAccessor: BuildConfigAccessor by inject()
    private val internetConnectionDetectionController: InternetConnectionDetectionController by inject()
    internal val dailyWorshipAnalyticsInteractor: DailyWorshipAnalyticsInteractor by inject()
    private val fontSizeAccessor: FontSizeAccessor by inject()
    private val tutorialService: TutorialService by inject()
    /**
     * Resolved lazily on first use and handed the same activity-scoped NotesViewModel instance
     * this fragment observes.
     */
    internal val bibleHubPresenter: BibleHubPresenter by inject { parametersOf(notesViewModel) }
    private val textSizeSeekBar: TextSizeSeekBar by inject()

    /**
     * Both getters read the view model's current arguments on every access, so they are null until
     * the arguments arrive, and most callers below return early on null.
     */
    private val passage: Passage?
        get() = passageArguments?.passage
    private val passageArguments: PassageReadingDailyWorshipArguments?
        get() = passageReadingViewModel.arguments.value

    /**
     * Assigned only from setCurrentVerse's result; the mark functions, the highlight action, share
     * link creation and both note and hub navigations do nothing while it is null.
     */
    private var currentVerse: BibleVerse? = null
    /**
     * Holds the verse text with its current spans and is rewritten after each span change made by
     * the mark functions.
     */
    private var spannableVerse: Spannable? = null

    /**
     * Position of the shown verse in the passage; it starts at 0, is restored from the bundle in
     * onViewCreated and is written by goToNextOrPrevPassage.
     */
    private var currentVerseIndex: Int = 0
    /**
     * Assigned by initViews from the helper result and cleared after the first intro dismissal or
     * when the connection drops, so a later dismissal goes straight to the coach mark logic.
     */
    private var shouldShowTutorials = false

    /**
     * Handed to the setCurrentVerse helper; the Bible Hub button state built in onViewCreated
     * reacts to whatever verse it holds.
     */
    private val currentVerseFlow = MutableStateFlow<BibleVerse?>(null)

    /**
     * Nullable, and dismissPopups closes it whenever the view lifecycle pauses.
     */
    var coachMarkPopup: CoachMarkPopup? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The passage does not need saving because the view model arguments, keyed by args.id,
        // supply it again.
        outState.putInt(KEY_CURRENT_VERSE_INDEX, currentVerseIndex)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pad the top by the display cutout inset.
        binding.root.applyInsetter {
            type(displayCutout = true) {
                padding(top = true)
            }
        }

        // Restored before the arguments observer runs initViews, so the view reopens on the saved
        // verse: saving index 3 brings initViews back with 3, while a fresh start keeps 0.
        savedInstanceState?.let {
            currentVerseIndex = it.getInt(KEY_CURRENT_VERSE_INDEX)
        }

        // The setup block runs on each emission of the arguments and takes the passage from the
        // emitted value rather than from the passage getter.
        passageReadingViewModel.arguments.observeOrRestartActivityIfNull(
            viewLifecycleOwner,
            requireActivity(),
        ) {
            val passage = it.passage

            // initViews runs first because it assigns shouldShowTutorials, which the intro
            // dismissal listeners wired next depend on.
            initViews()
            initListeners()
            initTouchListeners()
            onStartLogEvent(passage)
            // The chapter is set and notes fetched before initObservers attaches the note
            // observers; LiveData hands its latest value to a new observer, so a result posted in
            // between is still delivered.
            notesViewModel.setCurrentChapter(passage.chapter)
            notesViewModel.fetchNotes(bibleVersion = passage.bibleVersion)
            initObservers()

            // combine emits only once both flows have a value, and filterNotNull holds it until
            // the first verse is set. The button is selected when Bible Hub was already launched
            // from this verse of this passage: the passage-read record holds passage id + verse
            // id, as setHasUserLaunchedBibleHubFromPassageRead writes it.
            combine(
                flow = internalStorageManager.userLaunchedBibleHub,
                flow2 = currentVerseFlow.filterNotNull(),
                transform = { launchedBibleHub, verse ->
                    isBibleHubLaunchedFromPassage(launchedBibleHub, verse, passage)
                },
            )
                .onEach { hasLaunchedBibleHub ->
                    binding.buttonBibleHub.isSelected = hasLaunchedBibleHub
                    // The activity badge invites a first launch from this verse; it stays hidden
                    // without the Bible Hub.
                    updateBibleHubBadge(hidden = hasLaunchedBibleHub || !BibleHubMvpFeatureFlag.isEnabled())
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            // With Bible Hub enabled, its button replaces the notes, highlight and share buttons.
            if (BibleHubMvpFeatureFlag.isEnabled()) {
                binding.buttonBibleHub.visible()

                // gone rather than invisible, so the replaced buttons give up their layout space
                // to the Bible Hub button.
                binding.buttonTakeNotesIb.gone()
                binding.buttonHighlightIb.gone()
                binding.buttonShareIb.gone()
            }
        }
    }

    /**
     * Each observer is bound to viewLifecycleOwner, so it stops when the view is destroyed and is
     * added again whenever the arguments setup block runs.
     */
    private fun initObservers() {
        passageReadingViewModel.navigateAway.observe(
            viewLifecycleOwner,
            Observer {
                // navigateAway carries a function value, and this observer only runs it on the
                // main thread as LiveData observers are called.
                it.invoke()
            },
        )
        // distinctUntilChanged drops repeated equal notes, so the spans are not redone when the
        // same note is posted again, and a null note clears both marks through removeNotes.
        notesViewModel.currentNote.distinctUntilChanged().observe(
            viewLifecycleOwner,
            Observer { note ->
                if (note != null) {
                    // A text note and a highlight are marked separately from the same note, so a
                    // note can carry either one, both or neither.
                    markTextNote(note.isText())
                    markHighlight(note.isHighlight())
                } else {
                    removeNotes()
                }
            },
        )
        notesViewModel.isHighlightAdded.observe(
            viewLifecycleOwner,
            Observer { isAdded ->
                announcementService.showNoteMessage(requireActivity(), isAdded ?: return@Observer, 1) {
                    activity?.let { act ->
                        notesViewModel.createNoteShareLink(activityContext = act)
                    }
                }
            },
        )
        notesViewModel.isNoteAdded.observe(
            viewLifecycleOwner,
            Observer { isAdded ->
                announcementService.showNoteMessage(requireActivity(), isAdded ?: return@Observer, 2) {
                    activity?.let { act ->
                        notesViewModel.createNoteShareLink(activityContext = act)
                    }
                }
            },
        )
        notesViewModel.error.observe(
            viewLifecycleOwner,
            Observer {
                // Null errors are skipped rather than shown as an empty message.
                this.showErrorMessage(it ?: return@Observer)
            },
        )
        notesViewModel.isLoading.observe(
            viewLifecycleOwner,
            Observer {
                updateLoadingIndicator(it)
            },
        )
        // Every loader change resets the share button, which is what undoes the hidden button and
        // spinner set by the share click in initListeners.
        activityViewModel.isLoaderInvisible.observe(
            viewLifecycleOwner,
            Observer {
                updateShareButtonVisibility()
            },
        )
        // Going offline cancels queued tutorials and hides both tutorial overlays, and clearing
        // shouldShowTutorials makes the next intro dismissal skip straight to the coach mark
        // logic.
        internetConnectionDetectionController.isConnected.observe(
            viewLifecycleOwner,
            Observer { isConnected ->
                if (!isConnected) {
                    tutorialService.cancelTutorialQueue()
                    shouldShowTutorials = false
                    binding.rightTutorialContainer.root.gone()
                    binding.leftTutorialContainer.root.gone()
                }
            },
        )
        viewLifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    super.onCreate(owner)
                }

                override fun onStart(owner: LifecycleOwner) {
                    super.onStart(owner)
                }

                override fun onResume(owner: LifecycleOwner) {
                    super.onResume(owner)
                }

                // Only this callback acts: the coach mark popup is closed on every pause of the
                // view lifecycle, while the other callbacks just forward to their defaults.
                override fun onPause(owner: LifecycleOwner) {
                    dismissPopups()
                    super.onPause(owner)
                }

                override fun onStop(owner: LifecycleOwner) {
                    super.onStop(owner)
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                }
            },
        )
    }

    private fun dismissPopups() {
        coachMarkPopup?.dismiss()
    }

    private fun showErrorMessage(error: String) {
        // When the fragment has no activity, the lifecycle state is logged through Embrace before
        // the error is shown, recording the state in which the error arrived.
        if (activity == null) Embrace.getInstance().logInfo(
            "PassageReadingFragment notesViewModel.error, currentState: ${this.lifecycle.currentState}",
        )
        announcementService.showError(activity = requireActivity(), message = error)
    }

    private fun updateLoadingIndicator(isLoading: Boolean) {
        binding.loadingIndicator.isVisible = isLoading
    }

    private fun updateShareButtonVisibility() {
        // With Bible Hub enabled the share button stays hidden even after a share finishes,
        // matching the button swap done in onViewCreated.
        binding.buttonShareIb.isVisible = !BibleHubMvpFeatureFlag.isEnabled()
        binding.shareButtonLoadingIndicator.gone()
    }

    private fun createSharingLink() {
        // Needs both a verse and a passage; with either one missing, no link request is made.
        val currentVerse = currentVerse ?: return
        val passage = passage ?: return
        notesViewModel.createPassageShareLink(
            passage = passage,
            verse = currentVerse,
            analyticsContext = "daily_worship",
            activityContext = requireActivity(),
        )
    }

    private fun initViews() {
        val passage = passage ?: return
        // The helper's result carries shouldShowTutorials, and the two callbacks route verse
        // changes and intro opening back through this fragment's own functions so currentVerse and
        // currentVerseFlow stay in step.
        shouldShowTutorials = initPassageReadingViews(
            binding = binding,
            passage = passage,
            currentVerseIndex = currentVerseIndex,
            passageReadingViewModel = passageReadingViewModel,
            fontSizeAccessor = fontSizeAccessor,
            buildConfigAccessor = buildConfigAccessor,
            dailyWorshipAnalyticsInteractor = dailyWorshipAnalyticsInteractor,
            context = requireContext(),
            resources = resources,
            setCurrentVerseCallback = { setCurrentVerse() },
            openPassageIntroCallback = { openPassageIntro() },
        ).shouldShowTutorials
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initTouchListeners() {
        val scrollView = binding.verseSv
        // Taps on the verse scroll view are routed to goToNextOrPrevPassage with the tap position.
        initPassageTouchListeners(
            scrollView = scrollView,
            goToNextOrPrevCallback = { motion ->
                this.goToNextOrPrevPassage(
                    tapMotionPosition = motion,
                )
            },
            motionThreshold = 10,
        )
    }

    private fun initListeners() {
        val passage = passage ?: return

        // Back press also cancels the tutorial queue, which the close and complete buttons do not
        // do.
        addOnBackPressedCallback {
            tutorialService.cancelTutorialQueue()
            navigateBack()
        }

        binding.buttonCloseIb.setOnClickListener { navigateBack() }
        binding.buttonChangeFontSizeIb.setOnClickListener {
            textSizeSeekBar.display(
                rootView = binding.root,
                highlightedTextView = binding.currentVerseTv,
            )
        }

        binding.completePassageBtn.setOnClickListener {
            navigateBack()
        }

        // The button's isSelected, kept in step by markHighlight, is passed so the view model
        // knows whether the verse is already highlighted.
        binding.buttonHighlightIb.setSafeGuardOnClickListener {
            val verse = currentVerse ?: return@setSafeGuardOnClickListener
            notesViewModel.handleHighlight(
                bibleVersion = passage.bibleVersion,
                book = passage.book,
                chapter = verse.chapterId,
                bibleVerse = verse,
                isSelected = it.isSelected,
                context = BibleReadingContext.TODAY,
            )
        }

        binding.buttonTakeNotesIb.setSafeGuardOnClickListener {
            onClickAddNote()
        }

        // The Bible Hub button goes through onAddNoteOrHubClick, which also records the launch for
        // the current verse.
        binding.buttonBibleHub.setSafeGuardOnClickListener {
            onAddNoteOrHubClick(passage = passage)
        }

        // isInvisible keeps the share button's layout space while the spinner shows; the
        // isLoaderInvisible observer later restores both.
        binding.buttonShareIb.clicks().onEach {
            createSharingLink()
            binding.buttonShareIb.isInvisible = true
            binding.shareButtonLoadingIndicator.visible()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // The overlay root, its scroll view and its content wrapper all dismiss the intro, so a
        // tap anywhere on it closes it.
        binding.passageIntroView.root.setOnClickListener {
            onPassageIntroDismissed()
        }
        binding.passageIntroView.apply {
            contentSv.setOnClickListener {
                onPassageIntroDismissed()
            }
            contentWrapper.setOnClickListener {
                onPassageIntroDismissed()
            }
        }
    }

    /**
     * Example: on the first dismissal with tutorials due, showTutorialsIfNeeded returning false
     * falls back to the coach mark; any later dismissal finds shouldShowTutorials false and only
     * tries the coach mark.
     */
    private fun onPassageIntroDismissed() {
        fadeOut()

        if (shouldShowTutorials) {
            if (!showTutorialsIfNeeded()) {
                handleBibleHubCoachMark()
            }
        } else {
            handleBibleHubCoachMark()
        }

        shouldShowTutorials = false
    }

    private fun handleBibleHubCoachMark() {
        // The coach mark exists only with Bible Hub enabled, and showBibleHubCoachMarkIfNecessary
        // then limits it to a single showing.
        if (BibleHubMvpFeatureFlag.isEnabled()) {
            showBibleHubCoachMarkIfNecessary()
        }
    }

    /**
     * Passed to initViews as its callback for opening the intro, supplying this fragment's intro
     * view and analytics.
     */
    private fun openPassageIntro() {
        openPassageIntro(
            passageIntroView = binding.passageIntroView.root,
            context = requireContext(),
            dailyWorshipAnalyticsInteractor = dailyWorshipAnalyticsInteractor,
        )
    }

    private fun fadeOut() {
        fadeOutPassageIntro(
            passageIntroView = binding.passageIntroView.root,
            context = requireContext(),
            dailyWorshipAnalyticsInteractor = dailyWorshipAnalyticsInteractor,
        )
    }

    private fun goToNextOrPrevPassage(tapMotionPosition: Float) {
        // Without a passage the tap is ignored and the index stays where it was.
        val passage = passage ?: return
        // The helper both reports the new index through setCurrentVerseCallback and returns it,
        // and both paths write currentVerseIndex.
        currentVerseIndex = goToNextOrPrevPassage(
            passage = passage,
            currentVerseIndex = currentVerseIndex,
            tapMotionPosition = tapMotionPosition,
            screenWidth = binding.verseSv.width,
            progressBar = binding.versesProgressMpb,
            completeButton = binding.completePassageBtn,
            bibleVersionTv = binding.bibleVersionTv,
            dailyWorshipAnalyticsInteractor = dailyWorshipAnalyticsInteractor,
            setCurrentVerseCallback = { newIndex ->
                currentVerseIndex = newIndex
                setCurrentVerse()
            },
        ).newVerseIndex
    }

    private fun setCurrentVerse() {
        // The helper may return null, in which case currentVerse and spannableVerse keep their
        // previous values.
        val result = setCurrentVerse(
            passage = passage,
            currentVerseIndex = currentVerseIndex,
            currentVerseFlow = currentVerseFlow,
            verseTv = binding.currentVerseTv,
            context = requireContext(),
            notesViewModel = notesViewModel,
        ) ?: return
        currentVerse = result.currentVerse
        spannableVerse = result.spannableVerse
    }

    /**
     * Example: a marked 40-character verse gets both highlight spans over 0 to 40, while unmarking
     * removes them by the verse id.
     */
    private fun markHighlight(isMarked: Boolean) {
        val currentVerse = currentVerse ?: return
        binding.buttonHighlightIb.setImageResource(
            if (!isMarked) R.drawable.bic_heart_outline else R.drawable.bic_heart_fill,
        )
        (binding.currentVerseTv.text as? Spannable)?.let { verseText ->
            val verseLength = verseText.length
            if (isMarked) {
                verseText.highlightVerse(verse = currentVerse, start = 0, end = verseLength)
                verseText.highlightVerseText(
                    verse = currentVerse,
                    textColor = requireContext().color(
                        R.color.highlight_text_color,
                    ),
                    start = 0,
                    end = verseLength,
                )
            } else {
                verseText.removeHighlightSpan(id = currentVerse.id)
                verseText.removeHighlightVerseTextSpan(verseId = currentVerse.id)
            }
            binding.buttonHighlightIb.isSelected = isMarked
            // Only automation builds get the state as a textual content description.
            if (buildConfigAccessor.environment.isAutomationBuild()) {
                binding.buttonHighlightIb.contentDescription = if (isMarked) "favorited" else "unfavorited"
            }
            // The spans were changed in place on the view's existing text, so the view is redrawn
            // explicitly.
            binding.currentVerseTv.invalidate()
            spannableVerse = verseText
        }
    }

    private fun markTextNote(isMarked: Boolean) {
        val currentVerse = currentVerse ?: return
        binding.buttonTakeNotesIb.setImageResource(
            if (!isMarked) R.drawable.bic_compose_outline else R.drawable.bic_compose_filled,
        )
        (binding.currentVerseTv.text as? Spannable)?.let { verseText ->
            if (isMarked) {
                // The note span skips the verse number and one character after it: for verse 12
                // the start is 2 + 1 = 3, and the span runs to the end of the text.
                verseText.textNote(
                    verseId = currentVerse.id,
                    context = requireContext(),
                    start = currentVerse.number.toString().length + 1,
                    end = verseText.length,
                )
            } else {
                verseText.removeTextNote(id = currentVerse.id)
            }
            binding.buttonTakeNotesIb.isSelected = isMarked
            spannableVerse = verseText
        }
    }

    /**
     * Used when the current note is null: it resets both icons, the selection and the spans, and
     * does nothing while currentVerse is null.
     */
    private fun removeNotes() {
        markHighlight(isMarked = false)
        markTextNote(isMarked = false)
    }

    private fun navigateBack() {
        // A missing passage is reported with an empty id; the helper gets the completion state,
        // the current date and the app section, and leaves through navigateUp in the callback.
        navigateBackFromPassage(
            passageId = this.passage?.id.orEmpty(),
            readType = "read",
            isDailyWorshipComplete = dailyWorshipViewModel.isDailyWorshipComplete(),
            currentDailyWorshipDate = todayViewModel.currentDailyWorshipDate.value,
            dailyWorshipAnalyticsInteractor = dailyWorshipAnalyticsInteractor,
            navigateUpCallback = {
                findNavController().navigateUp()
            },
            appSection = args.appSection,
        )
    }

    private fun onClickAddNote() {
        // With Bible Hub enabled every add-note request opens the hub instead, so
        // onAddNoteOrHubClick ends in navigateToBibleHub.
        if (BibleHubMvpFeatureFlag.isEnabled()) {
            navigateToBibleHub()
        } else {
            navigateToAddNote()
        }
    }

    private fun onAddNoteOrHubClick(passage: Passage) {
        onClickAddNote()
        // Remember that the user opened Bible Hub from this verse.
        val currentVerse = currentVerse
        // With no verse shown, nothing is recorded, and the button selection and badge state stay
        // as they were.
        if (currentVerse != null) {
            internalStorageManager.setHasUserLaunchedBibleHubFromPassageRead(
                passageId = passage.id,
                verseId = currentVerse.id,
            )
        }
    }

    private fun navigateToBibleHub() {
        val verse = currentVerse ?: return
        val passage = passage ?: return
        // The loader stays visible until the hub has opened or failed to.
        binding.loadingIndicator.visible()
        // This overload takes the passage and verse and is distinct from the no-argument function
        // calling it.
        navigateToBibleHub(passage, verse)
    }

    private fun navigateToAddNote() {
        val passage = passage ?: return
        val currentVerse = currentVerse ?: return
        val chapterId = currentVerse.chapterId
        // Positional arguments: the literal "verse", the Bible version, the book, the chapter id
        // taken from the verse, the verse itself and the current note, which is null when the
        // verse has none.
        val addNoteArguments = AddNoteArguments(
            "verse",
            passage.bibleVersion,
            passage.book,
            chapterId,
            currentVerse,
            notesViewModel.currentNote.value,
        )
        // Navigation to the add note screen is passed to the view model as a callback rather than
        // done here, and the verse id goes to both the view model call and the destination.
        passageReadingViewModel.saveNoteArgumentsAndNavigateAway(
            currentVerse.id,
            addNoteArguments,
        ) {
            findNavController().navigateSafe(
                PassageReadingFragmentDirections.actionPassageReadingFragmentToAddNoteFragment(currentVerse.id),
            )
        }
    }

    private fun showTutorialsIfNeeded(): Boolean {
        // Returns whether a tutorial was shown, which onPassageIntroDismissed uses to fall back to
        // the coach mark; a missing user is passed on as a null id.
        return showPassageTutorialsIfNeeded(
            userId = internalStorageManager.getUser()?.userId,
            userSelectionManager = userSelectionManager,
            showNavigationTutorialCallback = this::showNavigationTutorial,
            showActionsTutorialCallback = this::showPassageReadingActionsTutorial,
            navigationTutorialType = "passage_navigation",
            buttonsTutorialType = "passage_buttons",
            isBibleHubEnabled = BibleHubMvpFeatureFlag.isEnabled(),
        )
    }

    private fun showPassageReadingActionsTutorial() {
        // Launched in the view lifecycle scope, so the tutorial coroutine is cancelled if the view
        // is destroyed mid-sequence.
        viewLifecycleOwner.lifecycleScope.launch {
            showPassageReadingActionsTutorial(
                binding = binding,
                tutorialService = tutorialService,
                internetConnectionDetectionController = internetConnectionDetectionController,
                minimisedPlayerActions = minimisedPlayerActions,
                context = requireContext(),
                focusViewImmersiveModePosition = 80,
                tutorialCircleRadius = 54,
                tutorialDelay = 100L,
                includeShareTutorial = true,
            )
        }
    }

    private fun showNavigationTutorial() {
        showPassageNavigationTutorial(
            rightTutorialContainer = binding.rightTutorialContainer.root,
            leftTutorialContainer = binding.leftTutorialContainer.root,
            minimisedPlayerActions = minimisedPlayerActions,
            internetConnectionDetectionController = internetConnectionDetectionController,
        )
    }

    // region Bible Hub coach mark

    private fun showBibleHubCoachMarkIfNecessary() {
        // compareAndSet(false, true) succeeds only while the seen flag is still false and sets it
        // in the same step, so a later call finds true and shows nothing.
        if (internalStorageManager.hasUserSeenPassageReadBibleHubCoachMark.compareAndSet(false, true)) {
            showBibleHubCoachMark()
        }
    }

    // Shows the Bible Hub coach mark once the button has been laid out.
    private fun showBibleHubCoachMark() {
        val anchor = binding.buttonBibleHub
        // A laid-out anchor with no pending layout already has final bounds, so the popup can be
        // placed at once; otherwise it waits for the next layout pass.
        if (anchor.isLaidOut && !anchor.isLayoutRequested) {
            val context = context ?: return
            showBibleHubCoachMark(context, anchor)
            return
        }
        anchor.addOnLayoutChangeListener(
            object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // The listener removes itself first so it fires for one layout only, and the
                    // context check covers a fragment detached in the meantime.
                    v.removeOnLayoutChangeListener(this)
                    val context = this@PassageReadingFragment.context ?: return
                    showBibleHubCoachMark(context, v)
                }
            },
        )
    }

    // endregion

    companion object {
        /**
         * Bundle key under which onSaveInstanceState stores currentVerseIndex and onViewCreated
         * reads it back.
         */
        private const val KEY_CURRENT_VERSE_INDEX = "keyCurrentVerseIndex"
    }
}
