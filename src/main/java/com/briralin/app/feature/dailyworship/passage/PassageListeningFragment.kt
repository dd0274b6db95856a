/*
 * Plays a Bible passage as audio through a bound media service while showing the passage text,
 * where the user can tap verses to highlight them, add notes, share them or open a hub. Arguments
 * arrive from PassageListeningViewModel in onViewCreated, and onPassageArgumentsLoaded then builds
 * the verse text and wires up listeners and observers. When the service connects, bind stores its
 * binder, player and command executor, and onServiceConnected starts observing service and player
 * state while the fragment is resumed. handleServiceState maps the service's current worship item
 * to a getAndComplete lookup and then a navigateTo method, which unbind the service and hand
 * arguments to the next screen. Shared state is the lateinit arguments, the selected verse, and
 * the player references, which are null whenever no binding is held.
 */
package com.briralin.app.feature.dailyworship.passage

import com.briralin.app.feature.bible_hub.BibleHubViewModel
import android.content.Context
import android.content.Intent
import android.icu.text.NumberFormat
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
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
import com.briralin.app.data.model.JournalQuickAction
import com.briralin.app.data.model.JournalQuickActionType
import com.briralin.app.data.model.worship.WorshipItem
import com.briralin.app.data.model.worship.WorshipItemType
import com.briralin.app.data.model.worship.WorshipMediaItem
import com.briralin.app.databinding.FragmentPassageListenBinding
import com.briralin.app.extensions.buildSpannableVerse
import com.briralin.app.extensions.getSpanPosition
import com.briralin.app.extensions.hasMultipleOptions
import com.briralin.app.extensions.observeOrRestartActivityIfNull
import com.briralin.app.feature.bible_hub.BibleHubContainerFragment
import com.briralin.app.feature.bible_hub.BibleHubPresenter
import com.briralin.app.feature.dailyworship.ListeningExperienceContinuityViewModel
import com.briralin.app.feature.dailyworship.getUpcomingDailyWorshipItems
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
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaPlayerState
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaService
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaService.DailyWorshipMediaServiceBinder
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaServiceConnection
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaServiceListener
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaServiceState
import com.briralin.app.feature.home.TextSizeSeekBar
import com.briralin.app.feature.home.TodayViewModel
import com.briralin.app.feature.home.dailyworship.DailyWorshipViewModel
import com.briralin.app.feature.journal.viewmodel.NotesViewModel
import com.briralin.app.feature.music.cast.CastManager
import com.briralin.app.feature.music.cast.SupportedCast
import com.briralin.app.util.dialog.volumepicker.VolumePickerBottomDialog
import com.briralin.app.util.dialog.volumepicker.volumePickerBottomDialog
import com.briralin.app.util.view.FontSizeAccessor
import com.briralin.app.views.JournalQuickActionMenu
import com.briralin.app.views.TutorialUnderlineSpan
import com.briralin.core.experiment.feature_flags.BibleHubMvpFeatureFlag
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.getClickableSpan
import com.briralin.core_ui.common_ui.extensions.getClickableSpans
import com.briralin.core_ui.common_ui.extensions.getVerseSpans
import com.briralin.core_ui.common_ui.extensions.getVerseWrapper
import com.briralin.core_ui.common_ui.extensions.getVerseWrappers
import com.briralin.core_ui.common_ui.extensions.highlightVerse
import com.briralin.core_ui.common_ui.extensions.highlightVerseText
import com.briralin.core_ui.common_ui.extensions.removeHighlightSpan
import com.briralin.core_ui.common_ui.extensions.removeHighlightVerseTextSpan
import com.briralin.core_ui.common_ui.extensions.removeTextNote
import com.briralin.core_ui.common_ui.extensions.setVisibilityWithFade
import com.briralin.core_ui.common_ui.extensions.textNote
import com.briralin.core_ui.common_ui.spans.BriralinVerseWrapper
import com.briralin.core_ui.common_ui.tutorials.CoachMarkPopup
import com.briralin.core_ui.common_ui.tutorials.TutorialService
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.domain.mapper.dailyworship.toEpisode
import com.briralin.domain.mapper.dailyworship.toTrack
import com.briralin.model.arguments.ReflectionArguments
import com.briralin.model.arguments.dailyworship.DevotionalListeningArguments
import com.briralin.model.arguments.dailyworship.PassageIntroArguments
import com.briralin.model.arguments.dailyworship.PassageListeningDailyWorshipArguments
import com.briralin.model.arguments.listen.EpisodeDetailArguments
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.model.arguments.note.AddNoteArguments
import com.briralin.model.bible.BibleReadingContext
import com.briralin.model.dailyworship.Devotional
import com.briralin.model.dailyworship.EpisodeHabit
import com.briralin.model.dailyworship.Passage
import com.briralin.model.dailyworship.PrayerHabit
import com.briralin.model.dailyworship.Reflection
import com.briralin.model.dailyworship.TrackHabit
import com.briralin.model.dailyworship.isReflectionVideo
import com.briralin.model.modularized_daily_worship.DailyWorshipItem
import com.briralin.model.note.Note
import com.briralin.util.controller.InternetConnectionDetectionController
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.color
import com.briralin.util.extension.doOnceOnViewLifecycleResumed
import com.briralin.util.extension.isResumed
import com.briralin.util.extension.viewBinding
import com.briralin.util.manager.StorageManager
import com.briralin.util.manager.UserSelectionManager
import com.briralin.util.navigation.logNavigationMessage
import com.briralin.util.service.AnnouncementService
import kotlinx.coroutines.CoroutineScope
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
 * Implements DailyWorshipMediaServiceListener, whose default implementations do the connection
 * work; several overrides here only delegate to them, while the fragment supplies the service
 * intent and reacts to service and player state.
 */
class PassageListeningFragment : Fragment(R.layout.fragment_passage_listen),
    DailyWorshipMediaServiceListener {

    /**
     * The verse the user last tapped, looked up by verse id in onVerseClick; highlight, note,
     * share and popup handlers read it and return early while it is null.
     */
    private var selectedVerse: BriralinVerseWrapper? = null
    /**
     * Assigned from the binder's main player in bind and cleared in unbindMediaService; every use
     * goes through a safe call, so player calls made while unbound are dropped.
     */
    override var worshipPlayer: ExoPlayer? = null
    /**
     * Only one quick action menu exists at a time: showPopup dismisses the previous one before
     * creating another, and it is also dismissed on pause and after an action is chosen.
     */
    private var briralinPopupWindow: JournalQuickActionMenu? = null
    /**
     * Non-null only while the picker is showing; onPlaybackEnded checks it to decide whether the
     * continue animation must wait for the dialog to close.
     */
    private var volumePickerBottomDialog: VolumePickerBottomDialog? = null

    internal val binding by viewBinding(FragmentPassageListenBinding::bind)
    private val args by navArgs<PassageListeningFragmentArgs>()
    private val todayViewModel by activityViewModel<TodayViewModel>()
    private val activityViewModel by activityViewModel<BriralinActivityViewModel>()
    private val dailyWorshipViewModel by activityViewModel<DailyWorshipViewModel>()
    private val notesViewModel by activityViewModel<NotesViewModel>()
    private val listeningContinuityViewModel by activityViewModel<ListeningExperienceContinuityViewModel>()
    private val internalStorageManager: StorageManager by inject()
    private val internetConnectionDetectionController: InternetConnectionDetectionController by inject()
    private val userSelectionManager: UserSelectionManager by inject()

    /**
     * The view model receives the navigation argument id through Koin parametersOf, so each
     * passage id gets its own parameterised instance.
     */
    private val viewModel by viewModel<PassageListeningViewModel> { parametersOf(args.id) }
    /**
     * Resolved once on first use; null when storage holds no user, and passed as is to the
     * narrator voice lookups.
     */
    private val userId by lazy { internalStorageManager.user?.userId }
    /**
     * Reads the container's current text on every access rather than caching it, so span lookups
     * see the spans applied to the displayed text.
     */
    private val verseText: Spannable
        get() = findVerseTextView()
    private val announcementService: AnnouncementService by inject()
    private val tutorialService: TutorialService by inject()
    private val fontSizeAccessor: FontSizeAccessor by inject()
    private val textSizeSeekBar: TextSizeSeekBar by inject()

    /**
     * Assigned only in onPassageArgumentsLoaded; any read of passage or the next items before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var arguments: PassageListeningDailyWorshipArguments

    private val castManager by inject<CastManager>()
    /**
     * The presenter is built with the activity-scoped notes view model, so the hub it launches
     * shares note state with this screen.
     */
    private val bibleHubPresenter: BibleHubPresenter by inject {
        parametersOf(
            notesViewModel,
        )
    }

    /**
     * dismissPopups dismisses this popup if one is set, which happens on every pause.
     */
    var coachMarkPopup: CoachMarkPopup? = null


    /**
     * Routes connect and disconnect callbacks back into this fragment's own handlers.
     */
    override val serviceConnection = DailyWorshipMediaServiceConnection(
        { onServiceConnected(it) },
        { onServiceDisconnected() }
    )
    /**
     * Set together with binder and mediaService in bind and cleared together in
     * unbindMediaService; commands sent through a safe call while unbound do nothing.
     */
    override var commandExecutor: ((DailyWorshipMediaPlayerCommand) -> Unit)? = null
    override var binder: DailyWorshipMediaServiceBinder? = null
    /**
     * unbindMediaService treats a non-null value here as the sign that a binding is held.
     */
    override var mediaService: DailyWorshipMediaService? = null

    /**
     * The items queued after this passage; their order matters, because the first entry is treated
     * as the next item to continue to.
     */
    private val nextListenableDailyWorshipItems: List<DailyWorshipItem>
        get() = arguments.nextListenableDailyWorshipItems

    /**
     * Yields null when the list is empty, which turns off the continue progress in onPlaybackEnded
     * and the continuity hand-off in exitOnNavigateBack.
     */
    private val nextListenableDailyWorshipItem: DailyWorshipItem?
        get() {
            val nextListenableDailyWorshipItems = nextListenableDailyWorshipItems
            return nextListenableDailyWorshipItems.firstOrNull()
        }

    /**
     * Every read goes through arguments, so it is usable only once arguments have been loaded.
     */
    val passage: Passage
        get() = arguments.passage

    /**
     * Builds one block per verse, each wrapped in a BriralinVerseWrapper span and followed by three
     * newlines. The result is immutable.
     */
    private fun buildVersesText(): SpannedString {
        val text = SpannableStringBuilder()
        for (verse in passage.verses) {
            val wrapper = BriralinVerseWrapper(verse)
            // The start offset is taken before appending, so the wrapper span covers exactly the
            // text of this verse. For example, a first verse of 40 characters gives a span of 0 to
            // 40, its newlines fill 40 to 43, and the next verse starts at 43.
            val start = text.length

            text.append(
                verse.buildSpannableVerse(
                    onVerseClick = { onVerseClick(it) },
                    verseNumberColor = requireContext().color(R.color.bible_verse_number_text_color),
                    boldTypeface = ResourcesCompat.getFont(requireContext(), R.font.switzer_600_semibold),
                    isClickable = true,
                )
            )
            // The span is set before the newlines are appended, so later getSpanStart and
            // getSpanEnd calls return the verse bounds without the blank lines.
            text.setSpan(wrapper, start, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            text.append('\n').append('\n').append('\n')
        }
        return SpannedString(text)
    }

    /**
     * The passage plus the queued follow-up items form the playlist handed to the media service,
     * both when the service intent is created and when the narrator voice changes.
     */
    internal fun buildWorshipItems(): List<WorshipItem> {
        return buildPassageListeningWorshipItems(passage, nextListenableDailyWorshipItems)
    }

    /**
     * Clears the next item before stopping the service, so leaving this way does not carry
     * playback into a follow-up item, unlike exitOnNavigateBack, which stores it. The temporary
     * narrator choice is reset so the next screen starts from the saved selection.
     */
    internal fun completePassage() {
        castManager.cleanUp()
        listeningContinuityViewModel.resetTemporaryNarratorSelection()
        listeningContinuityViewModel.setNextListenableDailyWorshipItem(null)
        stopAudioService()
        findNavController().navigateUp()
    }

    private fun dismissPopups() {
        coachMarkPopup?.dismiss()
    }

    /**
     * Hides whatever showcase overlay is currently attached to the activity; nothing happens if
     * none is showing.
     */
    private fun dismissTutorial() {
        FancyShowCaseView.hideCurrent(requireActivity())
    }

    /**
     * Finds the queued item whose habit id matches and whose habit is a Devotional. If a Passage
     * and a Devotional both use id "a", the filter keeps both and firstOrNull picks the
     * Devotional. The navigation is logged even when nothing matches, with a null habit. Only a
     * match is marked complete.
     */
    private fun getAndCompleteDevotional(id: String): Devotional? {
        val items = nextListenableDailyWorshipItems
        val itemMatchingId = items.filter { it.habit.id == id }.firstOrNull { it.habit is Devotional }
        val devotional = itemMatchingId?.habit as? Devotional
        logListenableHabitNavigation(
            currentHabitName = HABIT_NAME,
            currentHabitId = passage.id,
            nextHabitName = "DevotionalListen",
            nextHabitId = id,
            nextHabit = devotional
        )
        if (devotional == null) return null
        // Completion is launched on the fragment's lifecycle scope and not awaited, so the caller
        // navigates right away while completion runs in the background.
        lifecycleScope.launch {
            dailyWorshipViewModel.activateAndCompleteDailyWorshipItemById(id)
        }
        return devotional
    }

    private fun getAndCompleteEpisodeHabit(id: String): EpisodeHabit? {
        val items = nextListenableDailyWorshipItems
        // Same lookup pattern as for devotionals, restricted to EpisodeHabit entries.
        val itemMatchingId = items.filter { it.habit.id == id }.firstOrNull { it.habit is EpisodeHabit }
        val episodeHabit = itemMatchingId?.habit as? EpisodeHabit
        logListenableHabitNavigation(
            currentHabitName = HABIT_NAME,
            currentHabitId = passage.id,
            nextHabitName = "EpisodeDetail",
            nextHabitId = id,
            nextHabit = episodeHabit
        )
        if (episodeHabit == null) return null
        lifecycleScope.launch {
            dailyWorshipViewModel.activateAndCompleteDailyWorshipItemById(id)
        }
        return episodeHabit
    }

    private fun getAndCompletePassage(id: String): Passage? {
        val items = nextListenableDailyWorshipItems
        // The local passage shadows the property, which is why the log call below reads
        // this.passage.id for the current habit.
        val itemMatchingId = items.filter { it.habit.id == id }.firstOrNull { it.habit is Passage }
        val passage = itemMatchingId?.habit as? Passage
        logListenableHabitNavigation(
            currentHabitName = HABIT_NAME,
            currentHabitId = this.passage.id,
            nextHabitName = "PassageListen",
            nextHabitId = id,
            nextHabit = passage
        )
        if (passage == null) return null
        lifecycleScope.launch {
            dailyWorshipViewModel.activateAndCompleteDailyWorshipItemById(id)
        }
        return passage
    }

    private fun getAndCompletePrayerHabit(id: String): PrayerHabit? {
        val items = nextListenableDailyWorshipItems
        // Matching works as in the other lookups: first the id filter, then the first PrayerHabit
        // among the matches.
        val itemMatchingId = items.filter { item -> item.habit.id == id }.firstOrNull { item -> item.habit is PrayerHabit }
        val habit = itemMatchingId?.habit as? PrayerHabit
        logListenableHabitNavigation(
            currentHabitName = HABIT_NAME,
            currentHabitId = passage.id,
            nextHabitName = "PrayerHabit",
            nextHabitId = id,
            nextHabit = habit
        )
        if (habit == null) return null
        lifecycleScope.launch {
            dailyWorshipViewModel.activateAndCompleteDailyWorshipItemById(id)
        }
        return habit
    }

    private fun getAndCompleteReflection(id: String): Reflection? {
        val items = nextListenableDailyWorshipItems
        // A matching id whose habit is not a Reflection yields null, which stops
        // handleServiceState from navigating.
        val itemMatchingId = items.filter { it.habit.id == id }.firstOrNull { it.habit is Reflection }
        val reflection = itemMatchingId?.habit as? Reflection
        logListenableHabitNavigation(
            currentHabitName = HABIT_NAME,
            currentHabitId = passage.id,
            nextHabitName = "Reflection",
            nextHabitId = id,
            nextHabit = reflection,
        )
        if (reflection == null) return null
        lifecycleScope.launch {
            dailyWorshipViewModel.activateAndCompleteDailyWorshipItemById(id)
        }
        return reflection
    }

    private fun getAndCompleteTrackHabit(id: String): TrackHabit? {
        val items = nextListenableDailyWorshipItems
        // Only TrackHabit entries count; the result feeds navigateToTrackHabit, which navigates
        // directly instead of through the continuity view model.
        val itemMatchingId = items.filter { it.habit.id == id }.firstOrNull { it.habit is TrackHabit }
        val trackHabit = itemMatchingId?.habit as? TrackHabit
        logListenableHabitNavigation(
            currentHabitName = HABIT_NAME,
            currentHabitId = passage.id,
            nextHabitName = "TrackDetail",
            nextHabitId = id,
            nextHabit = trackHabit
        )
        if (trackHabit == null) return null
        lifecycleScope.launch {
            dailyWorshipViewModel.activateAndCompleteDailyWorshipItemById(id)
        }
        return trackHabit
    }

    private fun handleHighlight() {
        // Does nothing until a verse has been tapped.
        val wrapper = selectedVerse ?: return
        // The wrapper's current highlight flag is passed along; markHighlightedVerses keeps that
        // flag in sync with chapterHighlights whenever they emit.
        notesViewModel.handleHighlight(
            passage.bibleVersion,
            passage.book,
            passage.chapter,
            wrapper.verse,
            wrapper.isHighlight,
            BibleReadingContext.TODAY
        )
    }

    private fun handleTextNote() {
        val wrapper = selectedVerse ?: return
        // The existing note for the verse, if the view model has one, is bundled so the note
        // screen can start from it.
        val args = AddNoteArguments(
            noteType = "verse",
            bibleVersion = passage.bibleVersion,
            bibleBook = passage.book,
            bibleChapter = passage.chapter,
            bibleVerse = wrapper.verse,
            note = notesViewModel.getNote(wrapper.verseId)
        )
        // The navigation to the note screen is passed as a lambda to the view model together with
        // the arguments, instead of being run here directly.
        viewModel.saveNoteArgumentsAndNavigateAway(
            verseId = wrapper.verseId,
            argument = args,
        ) {
            findNavController().navigateSafe(
                PassageListeningFragmentDirections.actionPassageListeningFragmentToAddNoteFragment(
                    wrapper.verseId
                )
            )
        }
    }

    private fun initListeners() {
        // System back completes the passage, after hiding any showcase overlay, instead of only
        // popping the screen.
        addOnBackPressedCallback { hideShowcaseAndComplete() }

        initBasePassageListeningListeners(
            binding = binding,
            textSizeSeekBar = textSizeSeekBar,
            fragmentManager = childFragmentManager,
            fragmentTag = tag,
            getWorshipPlayer = { worshipPlayer },
            fontSizeChangeBlock = ::rebindServiceWhenResumed,
            onCompletePassage = ::completePassage,
            onContinueProgressComplete = ::exitOnNavigateBack,
            introTitle = passage.introTitle,
            introDescription = passage.introDescription,
            onInfoButtonClicked = if (passage.introTitle != null && passage.introDescription != null) ::openPassageIntro else null
        )
    }

    private fun rebindServiceWhenResumed() {
        // Used after a font size change: starting or binding the service waits until the view
        // lifecycle is resumed, and then runs with bindService set to true.
        doOnceOnViewLifecycleResumed {
            startOrBindService(viewLifecycleOwner.lifecycleScope, requireContext(), true)
        }
    }

    private fun exitOnNavigateBack() {
        // Unlike completePassage, the next item is stored, so the continuity view model can carry
        // playback on after this screen closes.
        nextListenableDailyWorshipItem?.let { listeningContinuityViewModel.setNextListenableDailyWorshipItem(it) }
        val navController = findNavController()
        stopAudioService()

        // When the current destination is already the note editor, navigateUp is skipped, so that
        // screen is not the one popped.
        if (navController.currentDestination?.label != "AddNoteFragment") {
            navController.navigateUp()
        }
    }

    private fun hideShowcaseAndComplete() {
        FancyShowCaseView.hideCurrent(requireActivity())
        completePassage()
    }

    /**
     * The non-null assertions rely on initListeners wiring this handler only when both intro
     * fields are non-null.
     */
    private fun openPassageIntro() {
        navigateToPassageIntro(passage.introTitle!!, passage.introDescription!!)
    }

    private fun initObservers() {
        // Navigation arrives from two sources: NavDirections from the continuity view model go
        // through navigate, and plain lambdas from this screen's view model are logged and
        // invoked.
        listeningContinuityViewModel.navigateAway.observe(viewLifecycleOwner) { navigate(it) }
        viewModel.navigateAway.observe(viewLifecycleOwner) { logAndInvokeNavigation(it) }
        notesViewModel.chapterHighlights.observe(viewLifecycleOwner) { applyHighlights(it) }
        notesViewModel.chapterTextNotes.observe(viewLifecycleOwner) { markNotedVerses(it) }
        // These observers act only on non-null values, so a reset to null shows no message.
        notesViewModel.isHighlightAdded.observe(viewLifecycleOwner) { it?.let(::showHighlightAddedMessage) }
        notesViewModel.isNoteAdded.observe(viewLifecycleOwner) { it?.let(::showNoteAddedMessage) }
        notesViewModel.error.observe(viewLifecycleOwner) { it?.let(::showError) }

        // Losing connectivity pauses playback; nothing here resumes it when the connection
        // returns.
        internetConnectionDetectionController.isConnected
            .observe(viewLifecycleOwner) { pauseWhenDisconnected(it) }

        // The speed flow is collected twice while the view is at least started: once to apply the
        // speed to the player, which is dropped while unbound, and once for the label. setupPlayer
        // receives the current speed when the service connects.
        activityViewModel.mediaPlaybackSpeed.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { worshipPlayer?.setPlaybackSpeed(it) }.launchIn(viewLifecycleOwner.lifecycleScope)

        activityViewModel.mediaPlaybackSpeed.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                // The label formats the emitted speed. It uses the device locale, so 1.5 may
                // appear as "1,5".
                binding.worshipListening.findViewById<TextView>(
                    R.id.playbackSpeedTv
                )?.text = getString(
                    R.string.letterXForPlaybackSpeed,
                    NumberFormat.getInstance()
                        .format(it).toString()
                )
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun logAndInvokeNavigation(navigate: () -> Unit) {
        // Logs the class name of the lambda before running it.
        viewModel.logNavigationMessage(navigate::class.java.name)
        navigate()
    }

    private fun applyHighlights(highlights: Map<String, Note>) {
        markHighlightedVerses(highlights)
    }

    /**
     * Runs whenever chapter highlights change, and sets or clears highlight spans for every verse
     * wrapper in the displayed text.
     */
    private fun markHighlightedVerses(highlights: Map<String, Note>) {
        for (wrapper in verseText.getVerseSpans()) {
            val note = highlights[wrapper.verseId]
            // A missing note compares null with the verse id and so counts as not highlighted, as
            // does a note stored under the id whose verse field differs.
            if (note?.verse == wrapper.verseId) {
                // The flag is kept on the wrapper because the quick action menu and
                // handleHighlight read it later.
                wrapper.isHighlight = true
                val spanStart = verseText.getSpanStart(wrapper)
                val spanEnd = verseText.getSpanEnd(wrapper)
                verseText.highlightVerse(wrapper.verse, spanStart, spanEnd)
                verseText.highlightVerseText(
                    wrapper.verse,
                    requireContext().color(R.color.highlight_text_color),
                    spanStart,
                    spanEnd
                )
            } else {
                wrapper.isHighlight = false
                verseText.removeHighlightSpan(wrapper.verseId)
                verseText.removeHighlightVerseTextSpan(wrapper.verseId)
            }
        }
        // Forces a redraw after spans were changed in place on the existing text.
        binding.worshipListening.getContentContainer().invalidate()
    }

    /**
     * Marks or unmarks text notes for each clickable verse span, keyed by verse id in the same way
     * as highlights.
     */
    private fun markNotedVerses(textNotes: Map<String, Note>) {
        for (span in verseText.getClickableSpans()) {
            val note = textNotes[span.verseId]
            val hasNote = note?.verse == span.verseId
            val verseWrapper = verseText.getVerseWrapper(span.verseId)
            // The wrapper flag feeds the quick action menu's note state; a verse without a wrapper
            // is skipped by the safe call.
            verseWrapper?.isText = hasNote
            if (hasNote) {
                // The marker range starts at the clickable span and runs to the end of the
                // surrounding verse wrapper, so it covers the rest of the verse.
                verseText.textNote(
                    span.verseId,
                    requireContext(),
                    verseText.getSpanStart(span),
                    verseText.getSpanEnd(verseWrapper)
                )
            } else {
                verseText.removeTextNote(span.verseId)
            }
        }
    }

    /**
     * Highlight and note results use the same announcement call and differ only in the integer
     * argument; the share callback builds a note share link from the activity the message
     * provides.
     */
    private fun showHighlightAddedMessage(isSuccessful: Boolean) {
        announcementService.showNoteMessage(
            requireActivity(),
            isSuccessful,
            1,
            onShareClicked = { notesViewModel.createNoteShareLink(activityContext = it) },
        )
    }

    private fun showNoteAddedMessage(isSuccessful: Boolean) {
        announcementService.showNoteMessage(
            requireActivity(),
            isSuccessful,
            2,
            onShareClicked = { notesViewModel.createNoteShareLink(activityContext = it) },
        )
    }

    private fun showError(it: String) {
        announcementService.showError(requireActivity(), it)
    }

    private fun pauseWhenDisconnected(isConnected: Boolean) {
        // Only the disconnected case acts, and the command is dropped while no service is bound.
        if (isConnected.not()) {
            commandExecutor?.invoke(DailyWorshipMediaPlayerCommand.Pause)
        }
    }

    /**
     * The verse text is built here and handed to the shared view setup, so verseText can be read
     * only after this runs.
     */
    private fun initViews() {
        initBasePassageListeningViews(
            binding = binding,
            passage = passage,
            nextListenableDailyWorshipItem = nextListenableDailyWorshipItem,
            fontSizeAccessor = fontSizeAccessor,
            versesText = buildVersesText(),
            context = requireContext()
        )
        binding.worshipListening.shouldHideShareButton = true
        // A transparent highlight color hides the press highlight when a clickable verse span is
        // tapped.
        binding.worshipListening.getContentContainer()
            .setHighlightColor(requireContext().color(R.color.transparent))
    }

    /**
     * Returns whether a tutorial is needed; onServiceConnected tries the hub coach mark only when
     * this returns false.
     */
    private fun showTutorialIfNeeded(): Boolean = showPassageListeningTutorialIfNeeded(
        internalStorageManager = internalStorageManager,
        userSelectionManager = userSelectionManager,
        passage = passage,
        setUpTutorialCallback = ::setUpTutorial
    )

    private fun setUpTutorial(isTutorialNeeded: Boolean) {
        setUpPassageListeningTutorial(
            contentContainer = binding.worshipListening.getContentContainer(),
            shouldShow = isTutorialNeeded,
            showVerseTutorialCallback = ::showVerseTutorial
        )
    }

    /**
     * Picks the wrapper with the lowest verse number as the tutorial target. For wrappers numbered
     * 5, 3 and 7, verse starts at 5, switches to 3, and stays there because 7 is larger. With no
     * wrappers it returns without pausing.
     */
    internal fun showVerseTutorial() {
        val wrappers = verseText.getVerseWrappers()
        var verse = wrappers.firstOrNull()
        if (wrappers.isNotEmpty()) {
            var minVerseNumber = verse!!.verse.number

            for (wrapper in wrappers) {
                if (minVerseNumber > wrapper.verse.number) {
                    minVerseNumber = wrapper.verse.number
                    verse = wrapper
                }
            }
        }
        val tutorialVerse = verse ?: return

        // Playback pauses while the overlay is up; dismissing it resumes play, while skipping
        // sends no command, so playback stays paused.
        commandExecutor?.invoke(DailyWorshipMediaPlayerCommand.Pause)

        tutorialService.getTutorialWithListenerOverlay(
            activity = requireActivity(),
            layoutRes = R.layout.view_tutorial_passage_verse,
            dismissListener = object : DismissListener {
                override fun onDismiss(tag: String?) {
                    commandExecutor?.invoke(DailyWorshipMediaPlayerCommand.Play)
                }

                override fun onSkipped(tag: String?) {
                }
            },
            viewInflateListener = object : OnViewInflateListener {
                override fun onViewInflated(view: View) {
                    // ConstraintSet.clone needs a ConstraintLayout, so any other inflated root is
                    // left untouched.
                    if (view !is ConstraintLayout) return

                    if (BibleHubMvpFeatureFlag.isEnabled()) {
                        view.findViewById<TextView>(R.id.tutorialTv)?.text =
                            getString(R.string.menu_tip_tap_to_select_description_bible_hub)
                    }

                    // Copies just the target verse's text, using its wrapper span bounds, so the
                    // overlay can show the same verse with an underline.
                    val passageVerse = verseText.subSequence(
                        verseText.getSpanStart(tutorialVerse),
                        verseText.getSpanEnd(tutorialVerse)
                    ).let { SpannableString.valueOf(it) }
                    passageVerse.setSpan(TutorialUnderlineSpan(requireContext()), 0, passageVerse.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    ConstraintSet().apply {
                        clone(view)
                        // The copy's top margin is the container's top padding plus the verse's
                        // offset inside the container plus the title height. For example, padding
                        // 16, span position 240 and title 60 give 316, and a 24-pixel system bar
                        // inset makes it 340.
                        val top = binding.worshipListening.getContentContainer().paddingTop +
                                binding.worshipListening.getContentContainer().getSpanPosition(verseText, tutorialVerse) +
                                binding.titleTv.height

                        // Falls back to the plain value when the root window insets are not
                        // available.
                        val topWithInsets = ViewCompat.getRootWindowInsets(view)
                            ?.getInsets(WindowInsetsCompat.Type.systemBars())
                            ?.let { top + it.top }
                            ?: top
                        setMargin(R.id.passageVerseTv, ConstraintSet.TOP, topWithInsets)
                    }.applyTo(view)
                    view.findViewById<TextView>(R.id.passageVerseTv)?.run {
                        // The copy's text color is transparent, so the overlay does not draw its
                        // own visible glyphs over the real verse.
                        setTextColor(requireContext().getColor(R.color.transparent))
                        setText(passageVerse, TextView.BufferType.SPANNABLE)
                    }
                }
            }
        ).show()
    }

    /**
     * This throws ClassCastException if the container's text is not a Spannable. verseText reads
     * it on every access, so it always reflects the current view's container.
     */
    private fun findVerseTextView(): Spannable = binding.worshipListening.getContentContainer()
        .text as Spannable

    private fun initCast() {
        // The callback passed to the cast manager restores the stored narrator volume on the local
        // player.
        castManager.initCast { restoreNarratorVolume() }
    }

    private fun restoreNarratorVolume() {
        worshipPlayer?.setVolume(internalStorageManager.narratorVolume)
    }

    internal fun onJournalQuickActionClick(journalQuickAction: JournalQuickAction) {
        // HIGHLIGHT and TEXT_NOTE are handled locally; every other action type creates a passage
        // share link, passing the selected verse when there is one.
        when (journalQuickAction.type) {
            JournalQuickActionType.HIGHLIGHT -> handleHighlight()
            JournalQuickActionType.TEXT_NOTE -> handleTextNote()
            else -> {
                notesViewModel.createPassageShareLink(
                    passage = passage,
                    verse = selectedVerse?.verse,
                    analyticsContext = "daily_worship",
                    activityContext = requireActivity()
                )
            }
        }
        // The menu is dismissed after any action, including the share branch.
        briralinPopupWindow?.dismiss()
    }

    private fun onPlaybackEndedDialogDismissed() {
        // Called when a volume picker that was open at playback end closes, so the continue
        // animation starts only then, and the reference is dropped.
        binding.continuePb.startAnimation()
        volumePickerBottomDialog = null
    }

    private fun showVolumePicker() {
        // The voice list appears only when the passage has more than one voice-over option; a
        // missing option list counts as a single voice.
        val hasMultipleVoices: Boolean = passage.voiceOverOptions?.hasMultipleOptions() ?: false

        volumePickerBottomDialog = volumePickerBottomDialog {
            // While casting, the slider starts from the cast volume and not from the local player,
            // which onServiceConnected mutes during a cast session.
            voiceVolume = if (castManager.isCastSessionActive()) castManager.getVolume() else worshipPlayer?.volume
            // An empty string stands for no saved narrator selection.
            initialNarratorVoice = userSelectionManager.getNarratorVoiceSelection(userId) ?: ""
            shouldShowNarratorVoices = hasMultipleVoices
            onNarratorVoiceSelected(::selectVoice)
            onPlayerVolumeChanged(::updateVolume)
            onDismiss(::clearVolumePickerDialog)
        }

        volumePickerBottomDialog?.show(childFragmentManager, "volumePickerDialogTag")
    }

    private fun selectVoice(voice: String) {
        onVoiceSelected(voice)
    }

    private fun updateVolume(v: Float) {
        // Volume changes go to the cast device during a cast session and to the local player
        // otherwise, which matches where the audio is heard.
        if (castManager.isCastSessionActive()) {
            castManager.updateVolume(v)
        } else {
            worshipPlayer?.setVolume(v)
        }
    }

    private fun clearVolumePickerDialog() {
        volumePickerBottomDialog = null
    }

    fun onVerseClick(verseString: String) {
        // Clears the selection mark on the previously tapped verse; before the first tap the id is
        // null.
        verseText.getClickableSpan(selectedVerse?.verseId)?.isSelected = false
        // The wrapper is looked up by the tapped verse id and may be null, in which case the popup
        // path returns early.
        selectedVerse = verseText.getVerseWrapper(verseString)
        notesViewModel.setCurrentVerse(verseString)
        // With the feature flag on, a tap opens the hub behind a loading indicator; otherwise it
        // shows the quick action menu.
        if (BibleHubMvpFeatureFlag.isEnabled()) {
            binding.loadingIndicator.visibility = View.VISIBLE
            lifecycleScope.launch {
                onVerseClickLoad(verseString)
            }
        } else {
            showPopup()
        }
    }

    /**
     * The loading indicator shown by onVerseClick is hidden once the hub has opened or failed to.
     */
    private suspend fun onVerseClickLoad(verseId: String) {
        bibleHubPresenter.launchBibleHub(
            fragmentManager = childFragmentManager,
            bibleVersion = passage.bibleVersion,
            bibleVerse = selectedVerse?.verse,
            startVerseId = verseId,
            launchContext = BibleHubViewModel.Companion.LaunchContext.PASSAGE_LISTEN,
            onLaunch = { binding.loadingIndicator.visibility = View.GONE },
            onLaunchError = { binding.loadingIndicator.visibility = View.GONE },
        )
    }

    private fun onVoiceSelected(voice: String) {
        // The helper receives the player, the command executor and the item builder so it can
        // rebuild the queue with the new voice.
        onPassageListeningVoiceSelected(
            voice = voice,
            binding = binding,
            worshipPlayer = worshipPlayer,
            commandExecutor = commandExecutor,
            onSetupNarratorVoices = ::setupNarratorVoices,
            buildWorshipItems = ::buildWorshipItems,
        )
    }

    fun setupNarratorVoices(narratorId: String?) {
        // The narrator id may be null when neither a temporary nor a saved selection exists.
        setupPassageListeningNarratorVoices(
            passage = passage,
            narrator = narratorId,
            listeningContinuityViewModel = listeningContinuityViewModel,
            nextListenableDailyWorshipItems = nextListenableDailyWorshipItems
        )
    }

    private fun showBibleHubCoachMark() {
        val view = binding.worshipListening
        // The coach mark is anchored to the player view, so it is shown right away only when
        // layout is complete; otherwise it waits for the next layout pass.
        if (view.isLaidOut && !view.isLayoutRequested) {
            val context = context ?: return
            lifecycleScope.launch {
                showBibleHubCoachMarkView(context, view)
            }
        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, oldL: Int, oldT: Int, oldR: Int, oldB: Int) {
                    // The listener removes itself first, so the coach mark is requested at most
                    // once per call.
                    v.removeOnLayoutChangeListener(this)
                    // A detached fragment has no context, and the coach mark is then skipped.
                    val context = context ?: return
                    lifecycleScope.launch {
                        showBibleHubCoachMarkView(context, v)
                    }
                }
            })
        }
    }

    private suspend fun showBibleHubCoachMarkView(context: Context, anchor: View) {
        // The collector object is created and invoked at once through its invoke operator.
        PassageListeningBibleHubCoachMarkCollector(this, context, anchor)()
    }

    private fun showBibleHubCoachMarkIfNecessary() {
        // compareAndSet flips the stored flag from false to true atomically, so only the first
        // caller gets true. This method runs both after arguments load and on service connect, and
        // only the first of those shows the coach mark.
        val shouldShowCoachMark =
            internalStorageManager.hasUserSeenPassageListenBibleHubCoachMark.compareAndSet(false, true)
        if (!shouldShowCoachMark) return

        showBibleHubCoachMark()
    }

    private fun showPopup() {
        // Dismisses any open menu before anchoring a new one at the tapped verse's clickable span.
        val v = selectedVerse ?: return
        briralinPopupWindow?.dismiss()

        briralinPopupWindow = JournalQuickActionMenu(
            context = requireContext(),
            shouldShowOffline = !internetConnectionDetectionController.isNetworkAvailable(),
            isHighlight = v.isHighlight,
            isText = v.isText,
            onJournalQuickActionClick = ::onJournalQuickActionClick
        ).also {
            it.show(
                anchor = binding.worshipListening.getContentContainer(),
                spanPosition = binding.worshipListening.getContentContainer().getSpanPosition(
                    verseText,
                    verseText.getClickableSpan(v.verseId)
                )
            )
        }
    }

    //region DailyWorshipMediaServiceListener//===
    override fun bind(binder: DailyWorshipMediaServiceBinder) {
        // Keeps the binder pieces in fields so commands, the player and unbinding work outside the
        // connection callback.
        this.binder = binder
        mediaService = binder.service
        worshipPlayer = binder.mainPlayer
        commandExecutor = binder.commandExecutor
    }

    override fun createDailyWorshipMediaServiceIntent(): Intent {
        // The session, theme and transaction values are read at the moment the intent is built.
        return DailyWorshipMediaService.newIntent(
            context = requireContext(),
            worshipMediaItem = WorshipMediaItem(
                worshipItems = buildWorshipItems(),
                currentDailyWorshipUserSession = todayViewModel.currentDailyWorshipUserSession.value,
                weeklyTheme = arguments.weeklyTheme,
                transactionType = todayViewModel.rewardTransactionType.value,
            ),
        )
    }

    override fun disconnect(context: Context) {
        super.disconnect(context)
    }

    override fun handlePlayerState(playerState: DailyWorshipMediaPlayerState) {
        super.handlePlayerState(playerState)
    }

    override fun handleServiceState(serviceState: DailyWorshipMediaServiceState) {
        // States without a current item are ignored.
        val currentWorshipItem = serviceState.currentWorshipItem ?: return
        // Every lookup searches only nextListenableDailyWorshipItems, so an item id not found
        // there returns null and the screen stays put. The PASSAGE and EPISODE_HABIT branches do
        // not hide the tutorial here; navigateToPassage hides it itself.
        when (currentWorshipItem.type) {
            WorshipItemType.TRACK_HABIT -> {
                dismissTutorial()
                val trackHabit: TrackHabit = getAndCompleteTrackHabit(currentWorshipItem.id) ?: return
                navigateToTrackHabit(track = trackHabit)
            }
            WorshipItemType.DEVOTIONAL -> {
                dismissTutorial()
                val devotional: Devotional = getAndCompleteDevotional(currentWorshipItem.id) ?: return
                navigateToDevotional(devotional)
            }
            WorshipItemType.PASSAGE -> {
                val passage: Passage = getAndCompletePassage(currentWorshipItem.id) ?: return
                navigateToPassage(passage)
            }
            WorshipItemType.REFLECTION -> {
                dismissTutorial()
                val reflection: Reflection = getAndCompleteReflection(currentWorshipItem.id) ?: return
                navigateToReflection(reflection)
            }
            WorshipItemType.EPISODE_HABIT -> {
                val episodeHabit: EpisodeHabit = getAndCompleteEpisodeHabit(currentWorshipItem.id) ?: return
                navigateToEpisodeHabit(episodeHabit)
            }
            WorshipItemType.PRAYER_HABIT -> {
                dismissTutorial()
                val prayerHabit: PrayerHabit = getAndCompletePrayerHabit(currentWorshipItem.id) ?: return
                navigateToPrayerHabit(prayerHabit)
            }
            else -> Unit
        }
    }

    override fun onServiceConnected(binder: DailyWorshipMediaServiceBinder) {
        // The default implementation runs first; the rest applies only while the fragment is
        // resumed.
        super.onServiceConnected(binder)
        if (lifecycle.isResumed) {
            // Cancels background continuity, the counterpart of the SetUpBackgroundContinuity
            // command sent in onPause.
            commandExecutor?.invoke(DailyWorshipMediaPlayerCommand.StopBackgroundContinuity)
            binder.serviceState.observe(viewLifecycleOwner) { state -> state?.let(::handleServiceState) }
            binder.playerState.observe(viewLifecycleOwner, ::handlePlayerState)
            // Observers are tied to the view lifecycle and are also removed explicitly in
            // unbindMediaService.
            binder.isLoading.observe(viewLifecycleOwner) { binding.worshipListening.updateIsLoading(it) }

            binding.worshipListening.setupPlayer(
                worshipPlayer,
                activityViewModel.mediaPlaybackSpeed.value,
                ::showVolumePicker
            )
            // The hub coach mark is considered only when no tutorial is shown, so the two overlays
            // do not compete.
            if (!showTutorialIfNeeded()) {
                showBibleHubCoachMarkIfNecessary()
            }

            binder.service.setCastManager(castManager)
            castManager.bindPlayerWithCurrentCastSession(
                binder.mainPlayer,
                SupportedCast.ContentPassage(passage)
            )
            // While casting, local playback stays muted
            if (castManager.isCastSessionActive()) {
                // Both the main and the ambiance players are muted so that only the cast device
                // plays.
                binder.mainPlayer.setVolume(0f)
                binder.ambiancePlayer.setVolume(0f)
            }
        }

        // The minimised player is hidden whether or not the fragment is resumed; onStop shows it
        // again.
        lifecycleScope.launch {
            activityViewModel.notifyMinimisedPlayerVisibility(false)
        }
    }

    override fun onServiceDisconnected() {
        super.onServiceDisconnected()
    }

    override fun onIsPaused() {
        onPassageListeningIsPaused(binding = binding)
    }

    override fun onIsPlaying() {
        onPassageListeningIsPlaying(binding = binding)
    }

    override fun onPlaybackDiscontinued() {
        onPassageListeningPlaybackDiscontinued(binding = binding, worshipPlayer = worshipPlayer)
    }

    override fun onPlaybackReady() {
        onPassageListeningPlaybackReady(binding = binding)
    }

    override fun onPlaybackEnded() {
        // The continue progress appears only when a next item exists and the user is not a hybrid
        // basic user. initListeners passes exitOnNavigateBack to the shared listeners as
        // onContinueProgressComplete.
        nextListenableDailyWorshipItem?.habit?.let {
            if (!todayViewModel.isHybridBasicUser()) {
                binding.continuePb.setVisibilityWithFade(true)
                // With the volume picker open, the continue animation waits until the dialog
                // closes instead of starting underneath it.
                if (volumePickerBottomDialog != null) {
                    volumePickerBottomDialog!!.setOnDismissListener {
                        onPlaybackEndedDialogDismissed()
                    }
                } else {
                    binding.continuePb.startAnimation()
                }
            }
        }
        // The complete button is shown in every case, including when no next item exists.
        binding.completePassageBtn.setVisibilityWithFade(true)
        binding.worshipListening.onPlaybackStateEnded()
    }

    override fun onStop() {
        // Shows the minimised player and unbinds before the superclass stop, while the view
        // lifecycle owner is still available for removing observers.
        activityViewModel.notifyMinimisedPlayerVisibility(true)
        unbindMediaService()
        super.onStop()
    }

    override fun startOrBindService(
        fragmentActivity: CoroutineScope,
        context: Context,
        bindService: Boolean
    ) {
        super.startOrBindService(fragmentActivity, context, bindService)
    }

    override fun stopAudioService() {
        super.stopAudioService()
    }

    override fun unbindMediaService() {
        // The mediaService check makes repeated calls a no-op, since navigation helpers unbind
        // before onStop runs.
        if (mediaService != null) {
            mediaService = null
            commandExecutor = null
            worshipPlayer = null
            // Observers are removed before the binder reference is dropped, because they can only
            // be reached through it.
            binder?.serviceState?.removeObservers(viewLifecycleOwner)
            binder?.playerState?.removeObservers(viewLifecycleOwner)
            binder?.isLoading?.removeObservers(viewLifecycleOwner)
            binder = null
            disconnect(context = requireContext())
        }
    }

    //==========================IMPL==========================//

    //region Navigation
    private fun navigateToDevotional(devotionalHabit: Devotional) {
        // Each hand-off follows the same order: stop casting, unbind so this screen stops reacting
        // to service state, then pass arguments and directions to the continuity view model. Its
        // navigateAway is observed in initObservers and routed to navigate.
        castManager.cleanUp()
        unbindMediaService()
        dismissTutorial()
        // Only the items after this devotional are passed on, so the next screen continues the
        // queue from there.
        val nextDailyWorshipItems: List<DailyWorshipItem> = nextListenableDailyWorshipItems.getUpcomingDailyWorshipItems(devotionalHabit)
        val dailyWorshipArguments = DevotionalListeningArguments(
            devotional = devotionalHabit,
            nextListenableDailyWorshipItems = nextDailyWorshipItems,
            weeklyTheme = arguments.weeklyTheme,
            dailyWorshipTitle = arguments.dailyWorshipTitle,
        )
        listeningContinuityViewModel.apply {
            saveDailyWorshipArgumentsAndNavigateAway(
                id = devotionalHabit.id,
                dailyWorshipArguments = dailyWorshipArguments,
                navigateAway = PassageListeningFragmentDirections
                    .actionPassageListeningFragmentToDevotionalListeningFragment(devotionalHabit.id)
            )
        }
    }

    private fun navigateToEpisodeHabit(episodeHabit: EpisodeHabit) {
        castManager.cleanUp()
        unbindMediaService()
        // The episode screen receives a single-entry list at index 0 with empty course fields,
        // because this episode does not come from a course.
        val episodes = listOf(episodeHabit.toEpisode())
        val nextDailyWorshipItems: List<DailyWorshipItem> = nextListenableDailyWorshipItems.getUpcomingDailyWorshipItems(episodeHabit)
        val episodeDetailArguments = EpisodeDetailArguments(
            allEpisodes = episodes,
            currentEpisodeIndex = 0,
            courseId = "",
            courseName = "",
            isFromCourse = false,
            isCourseFromFavorites = false,
            nextListenableDailyWorshipItems = nextDailyWorshipItems
        )
        val directions = PassageListeningFragmentDirections
            .actionPassageListeningFragmentToEpisodeHabitDetailFragment(episodeHabit.id)
        listeningContinuityViewModel.apply {
            saveDailyWorshipArgumentsAndNavigateAway(
                id = episodeHabit.id,
                episodeDetailArguments = episodeDetailArguments,
                navigateAway = directions
            )
        }
    }

    private fun navigateToPassage(passage: Passage) {
        castManager.cleanUp()
        unbindMediaService()
        dismissTutorial()
        // Continuing to another passage reuses this same destination type with the remaining
        // queue.
        val nextDailyWorshipItems: List<DailyWorshipItem> = nextListenableDailyWorshipItems.getUpcomingDailyWorshipItems(passage)
        val dailyWorshipArguments = PassageListeningDailyWorshipArguments(
            passage = passage,
            nextListenableDailyWorshipItems = nextDailyWorshipItems,
            weeklyTheme = arguments.weeklyTheme,
            dailyWorshipTitle = arguments.dailyWorshipTitle
        )
        listeningContinuityViewModel.apply {
            saveDailyWorshipArgumentsAndNavigateAway(
                id = passage.id,
                dailyWorshipArguments = dailyWorshipArguments,
                navigateAway = PassageListeningFragmentDirections
                    .actionPassageListeningFragmentToPassageListeningFragment(passage.id)
            )
        }
    }

    private fun navigateToPassageIntroDialog() {
        findNavController().navigateSafe(
            PassageListeningFragmentDirections
                .actionPassageListeningFragmentToPassageIntroDialogFragment(passage.id)
        )
    }

    private fun navigateToPassageIntro(
        title: String,
        description: String,
    ) {
        // Tells the service that the intro is open; the fragment result listener set in onCreate
        // sends PassageContextClosed when the intro reports back.
        commandExecutor?.invoke(DailyWorshipMediaPlayerCommand.PassageContextOpened)
        // The intro arguments are saved with the view model together with the dialog navigation,
        // as with the note screen.
        viewModel.saveArgumentsAndNavigateAway(
            habitId = passage.id,
            argument = PassageIntroArguments(
                introTitle = title,
                introDescription = description,
                type = "listen",
                weeklyTheme = arguments.weeklyTheme,
                passageName = passage.name,
                passageInterval = passage.versesInterval,
            ),
        ) {
            navigateToPassageIntroDialog()
        }
    }

    private fun navigateToPrayerHabit(prayerHabit: PrayerHabit) {
        castManager.cleanUp()
        unbindMediaService()
        dismissTutorial()
        // The prayer habit goes directly into the directions together with the string "listen",
        // and no upcoming items are computed.
        val directions = PassageListeningFragmentDirections
            .actionPassageListeningFragmentToPrayerHabitFragment(prayerHabit, "listen")
        listeningContinuityViewModel.apply {
            saveDailyWorshipArgumentsAndNavigateAway(
                id = prayerHabit.id,
                navigateAway = directions
            )
        }
    }

    private fun navigateToReflection(reflection: Reflection) {
        castManager.cleanUp()
        unbindMediaService()
        dismissTutorial()
        val reflectionArguments = ReflectionArguments(
            reflection = reflection,
            isPartOfDailyWorship = true,
            weeklyTheme = arguments.weeklyTheme,
            dailyWorshipTitle = arguments.dailyWorshipTitle,
            nextListenableDailyWorshipItems = nextListenableDailyWorshipItems.getUpcomingDailyWorshipItems(reflection)
        )
        listeningContinuityViewModel.apply {
            // Video reflections and audio reflections open different destinations; the arguments
            // are the same for both.
            val navigateDirections: NavDirections = if (reflection.isReflectionVideo()) {
                PassageListeningFragmentDirections
                    .actionPassageListeningFragmentToReflectionVideoFragment(reflection.id)
            } else {
                PassageListeningFragmentDirections
                    .actionPassageListeningFragmentToReflectionAudioFragment(reflection.id)
            }
            saveDailyWorshipArgumentsAndNavigateAway(
                id = reflection.id,
                navigateAway = navigateDirections,
                reflectionArguments = reflectionArguments,
            )
        }
    }

    private fun navigateToTrackHabit(track: TrackHabit) {
        castManager.cleanUp()
        unbindMediaService()
        dismissTutorial()
        // Unlike the other hand-offs, the track screen is opened directly with its arguments in
        // the directions instead of through the continuity view model.
        val tracks = listOf(track.toTrack())
        val nextDailyWorshipItems: List<DailyWorshipItem> = nextListenableDailyWorshipItems.getUpcomingDailyWorshipItems(track)
        val trackDetailArguments = TrackDetailArguments(
            allTracks = tracks,
            currentTrackIndex = 0,
            playlistId = "",
            playlistName = "",
            isFromPlaylist = false,
            isPlaylistFromFavorites = false,
            nextListenableDailyWorshipItems = nextDailyWorshipItems,
        )
        navigate(
            PassageListeningFragmentDirections.actionPassageListeningFragmentToTrackHabitDetailFragment(trackDetailArguments)
        )
    }

    private fun navigate(directions: NavDirections) {
        // Logs the class name of the directions and then navigates through navigateSafe.
        logNavigationMessage(directions::class.java.name)
        findNavController().navigateSafe(directions)
    }
    //endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the root by the system window insets.
        binding.root.applySystemWindowInsetsPadding(true, true)
        // Screen setup starts only when the view model supplies the arguments, and they are
        // delivered to onPassageArgumentsLoaded.
        viewModel.arguments.observeOrRestartActivityIfNull(viewLifecycleOwner, requireActivity()) {
            onPassageArgumentsLoaded(it)
        }
    }

    /**
     * Arguments must be assigned first, because passage, nextListenableDailyWorshipItems and the
     * navigation helpers all read this lateinit property. initViews must also run before anything
     * touches verseText. That value reads the container's text on each access, so it has to come
     * after the verses have been set.
     */
    private fun onPassageArgumentsLoaded(passageArguments: PassageListeningDailyWorshipArguments) {
        arguments = passageArguments
        // A temporary narrator selection made during this listening run takes priority over the
        // saved one.
        setupNarratorVoices(listeningContinuityViewModel.temporaryNarratorSelection.value ?:
            userSelectionManager.getNarratorVoiceSelection(userId))
        initViews()
        initCast()
        initListeners()
        // The chapter is set before notes are fetched, so the highlight and note maps that arrive
        // apply to this passage's chapter.
        notesViewModel.setCurrentChapter(passage.chapter)
        notesViewModel.fetchNotes(passage.bibleVersion)
        initObservers()
        // Launched on the view lifecycle scope, so it is dropped if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            showBibleHubCoachMarkIfNecessary()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The intro dialog's result marks the passage context as closed, which pairs with
        // PassageContextOpened in navigateToPassageIntro.
        setFragmentResultListener("passageIntroRequestKey") { _: String, _: Bundle ->
            commandExecutor?.invoke(DailyWorshipMediaPlayerCommand.PassageContextClosed)
        }
        internalStorageManager.worshipIndexDestroyedPosition = 0

        // Registered in onCreate and unregistered in onDestroy; false limits the callbacks to
        // direct children of this fragment's child fragment manager.
        childFragmentManager.registerFragmentLifecycleCallbacks(childFragmentLifecycleCallback, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        childFragmentManager.unregisterFragmentLifecycleCallbacks(childFragmentLifecycleCallback)
    }

    override fun onPause() {
        // Overlays and menus are torn down before pausing, and only after the superclass pause is
        // the service told to set up background continuity.
        castManager.removeSessionManagerListener()
        dismissTutorial()
        dismissPopups()

        briralinPopupWindow?.dismiss()

        super.onPause()
        commandExecutor?.invoke(DailyWorshipMediaPlayerCommand.SetUpBackgroundContinuity)
    }

    // Playback pauses while the Bible Hub is shown and resumes when it closes
    private val childFragmentLifecycleCallback = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
            super.onFragmentStarted(fm, f)
            if (f is BibleHubContainerFragment) {
                // The player is paused directly instead of through the command executor, and the
                // call does nothing while unbound.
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

    companion object {
        /**
         * Used as the current habit name in every navigation log from this screen.
         */
        const val HABIT_NAME = "PassageListen"
    }
}
