/*
 * Shows one Bible chapter as a single spannable text view and layers per-verse state onto its
 * spans: highlights or public-annotation marks, text-note markers, tap selection and an optional
 * bookmark divider. Chapter data comes from the fragment-scoped chapter view model. Once the root
 * is laid out the text is built, notes already known are applied again, and the view then scrolls
 * to a preselected verse or to the bookmarked paragraph, or shows tutorials. A verse tap either
 * opens the hub as a child fragment or shows a quick-action popup for highlight, note or share.
 * Scrolling feeds the shared reading percentage, and a stop reported through the navigation
 * callback stores the first visible paragraph as the user's bookmark.
 */
package com.briralin.app.feature.bible.fragments

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.getSpans
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.data.model.JournalQuickAction
import com.briralin.app.data.model.JournalQuickActionType
import com.briralin.app.databinding.FragmentBibleReadingChapterBinding
import com.briralin.app.extensions.buildSpannableParagraph
import com.briralin.app.extensions.getSpanPosition
import com.briralin.app.extensions.nonNullObserve
import com.briralin.app.feature.bible.BibleReadingTutorialOrchestratorCreator
import com.briralin.app.feature.bible.callbacks.ChaptersNavigationCallback
import com.briralin.app.feature.bible.viewmodel.BibleChapterViewModel
import com.briralin.app.feature.bible.viewmodel.BibleViewModel
import com.briralin.app.feature.bible_hub.BibleHubContainerFragment
import com.briralin.app.feature.bible_hub.BibleHubPresenter
import com.briralin.app.feature.bible_hub.annotations.PagedBibleHubAnnotationsViewModel
import com.briralin.app.feature.bible_hub.announcement.BibleHubAnnouncementDialogPresenter
import com.briralin.app.feature.journal.viewmodel.NotesViewModel
import com.briralin.app.feature.music.track.minimisedPlayer.MinimisedPlayerActions
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.feature.bible_hub.BibleHubViewModel
import com.briralin.app.util.view.FontSizeAccessor
import com.briralin.app.views.JournalQuickActionMenu
import com.briralin.app.views.TutorialUnderlineSpan
import com.briralin.core.experiment.feature_flags.BibleHubMvpFeatureFlag
import com.briralin.core_ui.common_ui.extensions.addTwoWayBinding
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.getClickableSpan
import com.briralin.core_ui.common_ui.extensions.getClickableSpans
import com.briralin.core_ui.common_ui.extensions.getVerseSpans
import com.briralin.core_ui.common_ui.extensions.getVerseWrapper
import com.briralin.core_ui.common_ui.extensions.getVerseWrappers
import com.briralin.core_ui.common_ui.extensions.highlightVerse
import com.briralin.core_ui.common_ui.extensions.highlightVerseText
import com.briralin.core_ui.common_ui.extensions.postSafe
import com.briralin.core_ui.common_ui.extensions.removeHighlightSpan
import com.briralin.core_ui.common_ui.extensions.removeHighlightVerseTextSpan
import com.briralin.core_ui.common_ui.extensions.removeTextNote
import com.briralin.core_ui.common_ui.extensions.textNote
import com.briralin.core_ui.common_ui.spans.CenteredImageSpan
import com.briralin.core_ui.common_ui.spans.BriralinVerseWrapper
import com.briralin.core_ui.common_ui.tutorials.CoachMarkPopup
import com.briralin.core_ui.common_ui.tutorials.TutorialOrchestrator
import com.briralin.core_ui.common_ui.tutorials.TutorialService
import com.briralin.core_ui.extensions.dp
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.domain.model.bible.BibleMetadata
import com.briralin.model.arguments.note.AddNoteArguments
import com.briralin.model.bible.BibleBookmark
import com.briralin.model.bible.BibleChapter
import com.briralin.model.bible.BibleReadingContext
import com.briralin.model.bible.SelectedVerse
import com.briralin.model.note.Note
import com.briralin.util.controller.InternetConnectionDetectionController
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.color
import com.briralin.util.extension.getParcelableCompat
import com.briralin.util.extension.isResumed
import com.briralin.util.extension.viewBinding
import com.briralin.util.manager.StorageManager
import com.briralin.util.manager.UserSelectionManager
import com.briralin.util.service.AnnouncementService
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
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
 * Implements ChaptersNavigationCallback, so the overriding methods further down (previous chapter,
 * stop, navigate up) are called from outside this fragment rather than by its own lifecycle.
 */
class BibleReadingChapterFragment : Fragment(R.layout.fragment_bible_reading_chapter),
    ChaptersNavigationCallback {

    /**
     * Watches this fragment's child fragments. When the hub container stops, it clears the verse
     * selection and redraws. If annotations were created, deleted or flagged while the hub was
     * open, it also reloads verse-level metadata once.
     */
    private val fragmentLifecycleCallback = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
            super.onFragmentStopped(fm, f)
            if (f is BibleHubContainerFragment) {
                deselectPreviousClickedVerses()
                // Only span flags changed and the text itself did not, so the text view must be
                // told to redraw.
                binding.versesTv.invalidate()

                if (shouldInvalidatePublicAnnotations && BibleHubMvpFeatureFlag.isEnabled()) {
                    // The flag is cleared before the reload, so several annotation events
                    // collected while the hub was open lead to a single invalidation.
                    shouldInvalidatePublicAnnotations = false
                    bibleChapterViewModel.invalidateVerseLevelMetadata()
                }
            }
        }
    }

    /**
     * Bound from the fragment's inflated layout, so its views exist only while this fragment has a
     * view.
     */
    private val binding: FragmentBibleReadingChapterBinding by viewBinding(FragmentBibleReadingChapterBinding::bind)

    /**
     * Scoped to this fragment, so each chapter page has its own chapter state. The view models
     * below are activity-scoped and shared across chapters.
     */
    internal val bibleChapterViewModel by viewModel<BibleChapterViewModel>()

    internal val bibleViewModel by activityViewModel<BibleViewModel>()
    internal val notesViewModel by activityViewModel<NotesViewModel>()

    private val minimisedPlayerActions: MinimisedPlayerActions by activityViewModel<BriralinActivityViewModel>()
    private val pagedAnnotationsViewModel by activityViewModel<PagedBibleHubAnnotationsViewModel>()

    private val internetConnectionDetectionController by inject<InternetConnectionDetectionController>()

    private val announcementService by inject<AnnouncementService>()

    private val internalStorageManager: StorageManager by inject<StorageManager>()
    private val tutorialService by inject<TutorialService>()
    private val userSelectionManager by inject<UserSelectionManager>()
    private val fontSizeAccessor by inject<FontSizeAccessor>()
    /**
     * The presenter is built with the activity-scoped notes view model as a parameter, and is
     * resolved only on its first use.
     */
    private val bibleHubPresenter by inject<BibleHubPresenter> { parametersOf(notesViewModel) }
    private val bibleHubAnnouncementDialogPresenter by inject<BibleHubAnnouncementDialogPresenter>()

    /**
     * The quick-action menu currently shown, if any. dismissPopups closes it before a new one
     * replaces it.
     */
    private var briralinPopupWindow: JournalQuickActionMenu? = null
    /**
     * The verse wrapper last tapped. The popup actions and deselection read it, and deselection
     * does not reset it.
     */
    private var selectedVerse: BriralinVerseWrapper? = null

    /**
     * Set only in getArgs from the arguments bundle. If the bundle lacks the id, reading it throws
     * an uninitialized-property exception.
     */
    override lateinit var bibleChapterId: String
        private set
    private lateinit var bookId: String

    /**
     * A verse range passed in from the caller. It is marked while the text is built, it takes
     * priority over tutorials and bookmark scrolling once laid out, and deselection clears its
     * range.
     */
    private var selectedVerseParam: SelectedVerse? = null

    /**
     * True when the chapter was opened from the bookmark button. Only then are the divider drawn
     * and the bookmark scroll done.
     */
    private var isFromBookmarkBtnAction = false
    private var bookmarkParagraphId: String? = null

    private var coachMarkPopup: CoachMarkPopup? = null

    private val storageManager: StorageManager by inject()
    /**
     * Read once, on first access. A later change of the current version does not reach this
     * fragment, and a missing version falls back to an empty abbreviation.
     */
    internal val bibleVersion: String by lazy {
        bibleViewModel.currentVersion.value?.abbreviation.orEmpty()
    }

    /**
     * Set by the annotation event streams and consumed in the child-fragment callback when the hub
     * container stops.
     */
    private var shouldInvalidatePublicAnnotations = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate and removed in onDestroy, so it outlives view recreation. The
        // false flag limits it to direct children of this fragment.
        childFragmentManager.registerFragmentLifecycleCallbacks(
            fragmentLifecycleCallback,
            false
        )
    }

    override fun onDestroy() {
        super.onDestroy()

        childFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallback)
    }

    /**
     * Order matters: getArgs must run before initChapter, because initChapter requests the chapter
     * with bookId and bibleChapterId.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applySystemWindowInsetsPadding(true, true)

        bibleViewModel.setBibleFeatureSeen()

        activity?.let { activity ->
            bibleHubAnnouncementDialogPresenter.showBibleHubAnnouncementDialogIfNotSeen(activity)
        }

        getArgs()

        initChapter()
        initViews()
        addListeners()

        // Observers are attached after initChapter, so the chapter observer is already in place
        // when note and highlight data arrive.
        addLifecycleObserver()

        // Resumes a tutorial that onPause paused. Touching the lazy orchestrator here also creates
        // it while a context is available.
        tutorialOrchestrator.resumeIfPaused()
    }

    /**
     * The hub feature flag swaps the bottom gradient for a border and shows the annotation toggle.
     * The toggle is bound both ways to the view model's annotation-enabled state.
     */
    private fun initViews() {
        binding.bibleReadingBottomGradient.isVisible = !BibleHubMvpFeatureFlag.isEnabled()
        binding.bibleReadingBottomBorder.isVisible = BibleHubMvpFeatureFlag.isEnabled()

        binding.bibleReadingAnnotationsVisibilityToggle.isVisible = BibleHubMvpFeatureFlag.isEnabled()
        binding.bibleReadingAnnotationsVisibilityToggleLabel.isVisible = BibleHubMvpFeatureFlag.isEnabled()

        binding.bibleReadingAnnotationsVisibilityToggle.addTwoWayBinding(
            viewLifecycleOwner,
            bibleChapterViewModel.isBibleReadingPublicAnnotationsEnabled()
        )
    }

    /**
     * Each chapter emission updates the shared current chapter and the title. Text building waits
     * for layout, because the bookmark divider width is computed from binding.root.width. The
     * chapter is requested only after the observer is attached.
     */
    private fun initChapter() {
        bibleChapterViewModel
            .bibleChapter
            .nonNullObserve(viewLifecycleOwner) { bibleChapter ->
                bibleViewModel.setCurrentChapter(bibleChapter)
                setTitle(bibleChapter)

                // doOnLayout runs at once if the root is already laid out and has no pending
                // layout; otherwise it waits for the next layout.
                binding.root.doOnLayout {
                    setVerses(bibleChapter)
                    // Notes that came before the verses were set are marked on the new text.
                    notesViewModel.chapterTextNotes.value?.let { markNotedVerses(it) }
                    // This runs after setVerses, so scrolling and tutorial placement use spans
                    // that already exist in the text view.
                    initViews(bibleChapter)
                }

                // This replaces the scroll listener on each emission rather than adding another.
                setProgress()
            }

        bibleChapterViewModel.getCurrentBibleChapter(
            bookId,
            bibleChapterId,
            bibleVersion
        )
    }

    private fun addListeners() {
        // Hides any showcase overlay still on screen before leaving, so it does not stay over the
        // previous destination.
        addOnBackPressedCallback {
            FancyShowCaseView.hideCurrent(requireActivity())
            findNavController().navigateUp()
        }
    }

    /**
     * Reports how far the chapter has been read. maxScroll is the content height minus the
     * viewport height. For example, content 3000 px and viewport 1200 px give a maxScroll of 1800,
     * and scrollY 900 is halfway. Updates happen only while this fragment is resumed, so a
     * fragment that is not resumed does not overwrite the activity-scoped percentage.
     */
    private fun setProgress(): NestedScrollView = binding.containerSv.apply {
        setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (this@BibleReadingChapterFragment.isResumed) {
                val maxScroll = getChildAt(0).height - height
                bibleViewModel.setChapterReadingPercentage(scrollY, maxScroll)
                binding.scrollPb.setProgress(scrollY, maxScroll)
            }
        })
    }

    /**
     * max is set before progress because ProgressBar clamps progress to the current max. The
     * reverse order could cut a new value to an older, smaller max.
     */
    private fun ProgressBar.setProgress(progress: Int, max: Int) {
        this.max = max
        this.progress = progress
    }

    /**
     * Flow collectors use flowWithLifecycle, so they collect only while the view is at least
     * started and restart with it. The LiveData observers follow the view lifecycle too.
     */
    private fun initObservers() {
        bibleChapterViewModel.apiRequestErrorMessage.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { errorMessage ->
                activity?.let { activity ->
                    announcementService.showError(activity, errorMessage)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        bibleChapterViewModel.isLoading.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { isLoading ->
                binding.loadingIndicator.isVisible = isLoading
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Without the hub flag, user highlights come from the notes data. With it, annotated
        // verses drive the same highlight spans, so only one source is active at a time.
        if (!BibleHubMvpFeatureFlag.isEnabled()) {
            notesViewModel.chapterHighlights
                .observe(viewLifecycleOwner) { highlights ->
                    markHighlightedVerses(highlights)
                    binding.versesTv.invalidate()
                }
        }

        notesViewModel.chapterTextNotes.observe(viewLifecycleOwner) { notes ->
            markNotedVerses(notes)
            // Sets the text back after the note spans change, so the text view lays out again with
            // the added or removed note markers.
            binding.versesTv.setText(getVerseText(), TextView.BufferType.SPANNABLE)
        }

        notesViewModel.isHighlightAdded.nonNullObserve(viewLifecycleOwner) { isHighlightAdded ->
            if (!isAdded) return@nonNullObserve

            // The callback runs later, after the message is shown, so it checks isAdded again
            // before using requireActivity.
            announcementService.showNoteMessage(requireActivity(), isHighlightAdded, 1) {
                if (isAdded) {
                    notesViewModel.createNoteShareLink(activityContext = requireActivity())
                }
            }
        }

        notesViewModel.isNoteAdded.nonNullObserve(viewLifecycleOwner) { isNoteAdded ->
            if (!isAdded) return@nonNullObserve

            announcementService.showNoteMessage(requireActivity(), isNoteAdded, 2) {
                if (isAdded) {
                    notesViewModel.createNoteShareLink(activityContext = requireActivity())
                }
            }
        }

        notesViewModel.error.observe(viewLifecycleOwner) {
            announcementService.showError(requireActivity(), it)
        }

        // When the public-annotation toggle is off, an empty set is emitted, so every verse loses
        // its annotation highlight.
        if (BibleHubMvpFeatureFlag.isEnabled()) {
            bibleChapterViewModel
                .annotatedVerseIds
                .combine(bibleChapterViewModel.isBibleReadingPublicAnnotationsEnabled()) { ids, isEnabled ->
                    if (isEnabled) ids else emptySet()
                }
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .onEach { ids ->
                    markAnnotatedVerses(ids)
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            // The three event types are reduced to Unit because only their arrival matters. The
            // reload is deferred until the hub container stops.
            merge(
                pagedAnnotationsViewModel.created.map { },
                pagedAnnotationsViewModel.deleted.map { },
                pagedAnnotationsViewModel.flagged.map { },
            ).flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .onEach {
                    shouldInvalidatePublicAnnotations = true
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            bibleChapterViewModel.chapterMetadata
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .onEach {
                    updateChapterMetadata(it)
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    /**
     * Whether the view is shown is decided by the metadata view's own shouldShow after the new
     * metadata is set; null metadata is passed through as is.
     */
    private fun updateChapterMetadata(metadata: BibleMetadata?) = with(binding) {
        bibleMetadataView.setMetadata(metadata)
        bibleMetadataView.visibility = if (bibleMetadataView.shouldShow) View.VISIBLE else View.GONE
    }

    /**
     * For each verse wrapper span, a verse counts as highlighted when the map holds a note for its
     * id whose verse equals that id. A missing entry gives null, so the verse is unhighlighted.
     * The isHighlight flag set here is read later by the popup and by handleHighlight.
     */
    private fun markHighlightedVerses(highlights: Map<String, Note>) {
        val bibleText = getVerseText() ?: return

        bibleText.getVerseSpans().forEach { verseWrapper ->
            val isVerseHighlighted = highlights[verseWrapper.verseId]?.verse == verseWrapper.verseId

            if (isVerseHighlighted) {
                verseWrapper.isHighlight = true

                val verseWrapperStart = bibleText.getSpanStart(verseWrapper)
                val verseWrapperEnd = bibleText.getSpanEnd(verseWrapper)

                // Background and text-color spans both cover the full range of the verse wrapper.
                bibleText.highlightVerse(verseWrapper.verse, verseWrapperStart, verseWrapperEnd)
                bibleText.highlightVerseText(
                    verseWrapper.verse,
                    requireContext().color(R.color.highlight_text_color),
                    verseWrapperStart,
                    verseWrapperEnd
                )
            } else {
                verseWrapper.isHighlight = false

                bibleText.removeHighlightSpan(verseWrapper.verseId)
                bibleText.removeHighlightVerseTextSpan(verseWrapper.verseId)
            }
        }
    }

    /**
     * Same styling as markHighlightedVerses, but membership in the id set decides the verse. An
     * empty set strips the highlight from every verse.
     */
    private fun markAnnotatedVerses(annotatedVerseIds: Set<String>) {
        val bibleText = getVerseText() ?: return

        bibleText.getVerseSpans().forEach { verseWrapper ->
            if (annotatedVerseIds.contains(verseWrapper.verseId)) {
                verseWrapper.isHighlight = true

                val verseWrapperStart = bibleText.getSpanStart(verseWrapper)
                val verseWrapperEnd = bibleText.getSpanEnd(verseWrapper)

                bibleText.highlightVerse(verseWrapper.verse, verseWrapperStart, verseWrapperEnd)
                bibleText.highlightVerseText(
                    verseWrapper.verse,
                    requireContext().color(R.color.highlight_text_color),
                    verseWrapperStart,
                    verseWrapperEnd
                )
            } else {
                verseWrapper.isHighlight = false

                bibleText.removeHighlightSpan(verseWrapper.verseId)
                bibleText.removeHighlightVerseTextSpan(verseWrapper.verseId)
            }
        }
    }

    /**
     * Walks the clickable verse spans, sets isText on the matching wrapper, and adds or removes
     * the note marker. The marker range starts at the clickable span and ends where the verse
     * wrapper ends.
     */
    private fun markNotedVerses(textNotes: Map<String, Note>) {
        val bibleText = getVerseText() ?: return

        bibleText.getClickableSpans().forEach { verseSpan ->
            val isNoted = textNotes[verseSpan.verseId]?.verse == verseSpan.verseId

            val verseWrapper = bibleText.getVerseWrapper(verseSpan.verseId)
            verseWrapper?.isText = isNoted

            if (isNoted) {
                bibleText.textNote(
                    verseSpan.verseId,
                    requireContext(),
                    bibleText.getSpanStart(verseSpan),
                    bibleText.getSpanEnd(verseWrapper)
                )
            } else {
                bibleText.removeTextNote(verseSpan.verseId)
            }
        }
    }

    /**
     * If the text view has not been laid out, or a layout is pending, the work waits for a
     * one-time layout listener; otherwise it runs now. A preselected verse wins: the view scrolls
     * to its first verse. Tutorials and the bookmark scroll run only when no verse was
     * preselected.
     */
    private fun initViews(bibleChapter: BibleChapter) {
        with(binding) {
            if (!versesTv.isLaidOut || versesTv.isLayoutRequested) {
                versesTv.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself first, so later layout changes do not scroll
                        // again or show the tutorials again.
                        v?.removeOnLayoutChangeListener(this)

                        val selectedVerse = selectedVerseParam
                        if (selectedVerse != null) {
                            val bibleText = getVerseText() ?: return

                            val clickableSpan = bibleText.getClickableSpan(
                                selectedVerse.verseStart
                            ) ?: return

                            // The scroll is posted to the scroll view instead of running inside
                            // the layout callback. The span position is computed from the finished
                            // layout.
                            containerSv.postSafe(this@BibleReadingChapterFragment) {
                                containerSv.scrollTo(0, versesTv.getSpanPosition(bibleText, clickableSpan))
                            }
                        } else {
                            showTutorialIfNeeded()
                            showBibleReadingTutorialsIfNecessary()

                            if (isFromBookmarkBtnAction) scrollToBookmark(bibleChapter)
                        }
                    }
                })
            } else {
                val selectedVerse = selectedVerseParam
                if (selectedVerse != null) {
                    val bibleText = getVerseText() ?: return

                    val clickableSpan = bibleText.getClickableSpan(
                        selectedVerse.verseStart
                    ) ?: return

                    containerSv.postSafe(this@BibleReadingChapterFragment) {
                        containerSv.scrollTo(0, versesTv.getSpanPosition(bibleText, clickableSpan))
                    }
                } else {
                    showTutorialIfNeeded()
                    showBibleReadingTutorialsIfNecessary()

                    if (isFromBookmarkBtnAction) scrollToBookmark(bibleChapter)
                }
            }
        }
    }

    /**
     * Each paragraph is followed by a blank line (two newlines). On bookmark entry, the divider
     * goes just before the paragraph whose id matches bookmarkParagraphId, so no divider is drawn
     * when no paragraph matches.
     */
    private fun buildVersesText(bibleChapter: BibleChapter): SpannedString {
        val bibleText = SpannableStringBuilder()

        bibleChapter.paragraphs.forEach { paragraph ->
            if (isFromBookmarkBtnAction && paragraph.id == bookmarkParagraphId) {
                buildBookmarkDivider(bibleText)
            }

            // The paragraph builder gets the preselected verse, onVerseClick as the tap callback,
            // the verse-number color and font, and the version.
            bibleText.append(
                paragraph.buildSpannableParagraph(
                    selectedVerseParam,
                    ::onVerseClick,
                    requireContext().color(R.color.bible_verse_number_text_color),
                    ResourcesCompat.getFont(requireContext(), R.font.switzer_600_semibold),
                    bibleVersion
                )
            )

            bibleText.append('\n')
            bibleText.append('\n')
        }

        return SpannedString(bibleText)
    }

    /**
     * Builds one divider row: a newline, image spans drawn on a single hair-space character, and a
     * closing newline.
     */
    private fun buildBookmarkDivider(bibleText: SpannableStringBuilder) {
        // If the fragment is detached, no divider is added and the chapter text is built without
        // it.
        val context = this.context ?: return

        fun createDividerLineSpan(width: Int) = CenteredImageSpan(
            requireContext(),
            customWidth = width,
            drawableRes = R.drawable.bible_reading_bookmark_divider
        )

        // A single hair space that carries each divider span in turn
        val dividerStrBuilder = SpannableStringBuilder("\u200a")
        bibleText.append('\n')
        bibleText.append(dividerStrBuilder)

        val imageSize = 11.dp

        // Each line is half the root width, minus the screen margin, minus 1.75 times the icon
        // size. For example, root 1080 px, margin 48 px and icon 33 px give 540 - 48 - 57 = 435 px
        // for each line.
        val horizontalLineWidth =
            binding.root.width / 2 -
                context.resources.getDimension(R.dimen.screen_horizontal_margin)
                    .toInt() -
                (1.75 * imageSize).toInt()
        dividerStrBuilder.setSpan(
            createDividerLineSpan(horizontalLineWidth),
            0,
            1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        bibleText.append(dividerStrBuilder)

        val bookmarkIcon = CenteredImageSpan(
            requireContext(),
            customWidth = imageSize,
            customHeight = imageSize,
            drawableRes = R.drawable.bic_bookmark_fill_brand
        )

        dividerStrBuilder.setSpan(
            bookmarkIcon,
            0,
            1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        bibleText.append(dividerStrBuilder)

        dividerStrBuilder.setSpan(
            createDividerLineSpan(horizontalLineWidth),
            0,
            1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        bibleText.append(dividerStrBuilder)
        bibleText.append('\n')
    }

    /**
     * Sets the built text, applies the long-form font style, and sets LinkMovementMethod, without
     * which the ClickableSpans would not receive taps. The block returns the text view.
     */
    private fun setVerses(bibleChapter: BibleChapter) = binding.run {
        versesTv.setText(buildVersesText(bibleChapter), TextView.BufferType.SPANNABLE)

        setFontSizeStyle(fontSizeAccessor.getCurrentFontSizeStyleForLongFormText())

        versesTv.movementMethod = LinkMovementMethod.getInstance()
        versesTv
    }

    /**
     * Observers are set up once for each view. The lifecycle observer below adds per-resume and
     * per-pause work.
     */
    private fun addLifecycleObserver() {
        // The observers in initObservers are set up once for the view; they pause and resume
        // with it (LiveData, flowWithLifecycle).
        initObservers()

        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
            }

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                // Launched in the view's scope on every resume, so the call is cancelled if the
                // view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch { loadChapterAndNotes() }
            }

            override fun onPause(owner: LifecycleOwner) {
                // Popups and the tutorial are dismissed or paused before super, so nothing stays
                // on screen over another page. The tutorial is resumed in onViewCreated.
                dismissPopups()
                pauseBibleReadingTutorial()

                super.onPause(owner)
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
            }
        })

        // Each navigation event logs the lambda's class name and then runs it.
        bibleChapterViewModel.navigateAway
            .observe(viewLifecycleOwner) { navigate ->
                bibleChapterViewModel.logNavigationMessage(navigate.javaClass.name)
                navigate()
            }
    }

    /**
     * Finds the character offset at the top of the current scroll, takes the first verse wrapper
     * returned from there to the end of the text, and stores the id of the paragraph holding a
     * verse with that number. Nothing is stored if the text is missing or no wrapper is found. A
     * null paragraph id is still stored when no paragraph matches.
     */
    private fun calculateBookmarkPosition() {
        val spannable = getVerseText() ?: return

        val topScrolled = binding.containerSv.scrollY
        val topVisibleOffset = binding.versesTv.getOffsetForPosition(0f, topScrolled.toFloat())
        val bottomVisibleOffset = spannable.length
        val firstVisibleSpans = spannable.getSpans<BriralinVerseWrapper>(
            topVisibleOffset,
            bottomVisibleOffset
        )
        val firstVisibleVerse = firstVisibleSpans.firstOrNull()?.verse ?: return

        val firstVisibleParagraph = bibleChapterViewModel.bibleChapter
            .value
            ?.paragraphs
            ?.find { paragraph -> paragraph.verses.any { it.number == firstVisibleVerse.number } }

        storeBookmarkLocation(firstVisibleParagraph?.id)
    }

    override fun onNavigateToPreviousChapter() {
        // Scrolls to the content height; the scroll view clamps this to its maximum, so the
        // previous chapter opens at its end.
        binding.containerSv.scrollTo(0, binding.containerSv.getChildAt(0).height)
    }

    override fun onFragmentStopped() {
        // The bookmark is saved before the shared percentage is reset for the next chapter.
        calculateBookmarkPosition()
        bibleViewModel.resetChapterReadingPercentage()
    }

    override fun onNavigateUp() {
        dismissPopups()
    }

    /**
     * Clears the old selection, remembers the tapped wrapper and tells the notes view model the
     * current verse. The hub opens only with the flag on and connectivity exactly true, so null
     * counts as offline. Otherwise the quick-action popup is shown.
     */
    private fun onVerseClick(verseId: String) {
        deselectPreviousClickedVerses()

        val bibleText = getVerseText() ?: return

        selectedVerse = bibleText.getVerseWrapper(verseId)

        notesViewModel.setCurrentVerse(verseId)

        if (BibleHubMvpFeatureFlag.isEnabled() && internetConnectionDetectionController.isConnected.value == true) {
            val verse = selectedVerse ?: return

            // The loading indicator covers the suspend call that launches the hub and is hidden
            // once that call returns.
            binding.loadingIndicator.visibility = View.VISIBLE

            lifecycleScope.launch {
                bibleHubPresenter.launchBibleHub(
                    fragmentManager = childFragmentManager,
                    bibleVersion = bibleVersion,
                    bibleVerse = verse.verse,
                    startVerseId = verseId,
                    launchContext = BibleHubViewModel.Companion.LaunchContext.BIBLE_READING,
                )

                binding.loadingIndicator.isVisible = false
            }
        } else {
            showPopup(bibleText)
        }
    }

    private fun dismissPopups() {
        briralinPopupWindow?.dismiss()
        coachMarkPopup?.dismiss()
    }

    /**
     * Returns null when the text is not a Spannable, for example before setVerses has run. Every
     * span routine then returns early.
     */
    private fun getVerseText(): Spannable? {
        val bibleText = binding.versesTv.text

        return bibleText as? Spannable
    }

    /**
     * Does nothing when no verse was tapped. It passes the verse's current isHighlight state along
     * with book, chapter and version.
     */
    private fun handleHighlight() = selectedVerse?.let { selectedVerse ->
        notesViewModel.handleHighlight(
            bibleVersion,
            bibleViewModel.selectedBibleBook.value?.id.orEmpty(),
            bibleChapterId,
            selectedVerse.verse,
            selectedVerse.isHighlight,
            BibleReadingContext.BIBLE
        )
    }

    /**
     * Builds the note arguments with the existing note for the verse from the notes view model.
     * Navigation to the add-note screen is passed in as a lambda, so the view model decides when
     * it runs.
     */
    private fun handleTextNote() = selectedVerse?.let { selectedVerse ->
        val arguments = AddNoteArguments(
            "verse",
            bibleVersion,
            bibleViewModel.selectedBibleBook.value?.id.orEmpty(),
            bibleChapterId,
            selectedVerse.verse,
            notesViewModel.getNote(selectedVerse.verseId)
        )

        bibleChapterViewModel.saveNoteArgumentsAndNavigateAway(
            selectedVerse.verseId,
            arguments
        ) {
            findNavController().navigateSafe(
                BibleReadingFragmentDirections.actionBibleReadingFragmentToAddNoteFragment(selectedVerse.verseId)
            )
        }
    }

    /**
     * Any type other than highlight or text note shares the chapter link; the selected verse may
     * be null there. The menu is dismissed after every action.
     */
    private fun onJournalQuickActionClick(journalQuickAction: JournalQuickAction) {
        when (journalQuickAction.type) {
            JournalQuickActionType.HIGHLIGHT -> handleHighlight()
            JournalQuickActionType.TEXT_NOTE -> handleTextNote()
            else -> notesViewModel.createBibleChapterShareLink(
                bookId,
                bibleVersion,
                bibleChapterId,
                selectedVerse?.verse,
                analyticsContext = "bible",
                activityContext = requireActivity()
            )
        }

        briralinPopupWindow?.dismiss()
    }

    /**
     * Clears the selected state on the last tapped verse and on every verse in the chapter's
     * preselected range. For example, verseStart 3 and verseEnd 5 clear verses 3, 4 and 5. Returns
     * the text, or null when there is none.
     */
    private fun deselectPreviousClickedVerses(): Spannable? {
        val bibleText = getVerseText() ?: return null
        bibleText.getClickableSpan(selectedVerse?.verseId)?.isSelected = false

        val bibleChapter = bibleChapterViewModel.bibleChapter.value

        bibleChapter?.selectedVerse?.let { selectedVerse ->
            for (verse in selectedVerse.verseStart..selectedVerse.verseEnd) {
                bibleText.getClickableSpan(verse)?.isSelected = false
            }
        }

        return bibleText
    }

    /**
     * Scrolls to the pixel position of the first verse of the bookmarked paragraph. Nothing
     * happens when no paragraph has that id.
     */
    private fun scrollToBookmark(bibleChapter: BibleChapter) {
        val paragraph = bibleChapter.paragraphs.find { it.id == bookmarkParagraphId }
            ?: return

        val bibleText = getVerseText() ?: return

        val verseWrapper = bibleText.getVerseWrapper(paragraph.verses.first().id)
        val textViewPosition =
            binding.versesTv.getSpanPosition(bibleText, verseWrapper)

        binding.containerSv.scrollTo(0, textViewPosition)
    }

    /**
     * Only one menu is shown at a time. The offline flag is the negated network check, and the
     * menu is anchored at the vertical position of the tapped verse's clickable span.
     */
    private fun showPopup(bibleText: Spannable) {
        val selectedVerse = this.selectedVerse ?: return

        dismissPopups()

        briralinPopupWindow = JournalQuickActionMenu(
            requireContext(),
            !internetConnectionDetectionController.isNetworkAvailable(),
            selectedVerse.isHighlight,
            selectedVerse.isText,
            ::onJournalQuickActionClick
        ).also { popupWindow ->
            popupWindow.show(
                binding.versesTv,
                binding.versesTv.getSpanPosition(
                    bibleText,
                    bibleText.getClickableSpan(selectedVerse.verseId)
                )
            )
        }
    }

    /**
     * The bookmark is keyed by user id and version. Without a stored user, nothing is saved.
     */
    private fun storeBookmarkLocation(paragraphId: String?) {
        val userId = internalStorageManager.getUser()?.userId ?: return

        userSelectionManager.setBibleReadingBookmark(
            userId,
            bibleVersion,
            BibleBookmark(
                bookId,
                bibleChapterId,
                paragraphId
            )
        )
    }

    private fun setTitle(bibleChapter: BibleChapter) {
        binding.titleTv.text = bibleViewModel.buildChapterTitle(bibleChapter)
    }

    /**
     * Link and highlight colors are set after setTextAppearance, which can set the link color
     * itself. The transparent highlight color removes the tint shown on a tapped ClickableSpan.
     */
    private fun setFontSizeStyle(fontSizeStyle: Int) = with(binding) {
        titleTv.setTextAppearance(fontSizeStyle)

        versesTv.setTextAppearance(fontSizeStyle)
        versesTv.setLinkTextColor(requireContext().color(R.color.TextContent_Dark))
        versesTv.setHighlightColor(requireContext().color(R.color.transparent))
    }

    /**
     * A missing chapter or book id leaves its lateinit unset. A missing boolean reads as false.
     */
    private fun getArgs() {
        arguments?.let {
            it.getString(KEY_BIBLE_CHAPTER_ID)?.let { bibleChapterId ->
                this.bibleChapterId = bibleChapterId
            }

            it.getString(KEY_BOOK_ID)?.let { bookId ->
                this.bookId = bookId
            }

            this.selectedVerseParam = it.getParcelableCompat(
                KEY_SELECTED_VERSE,
                SelectedVerse::class.java
            )

            it.getString(KEY_BIBLE_PARAGRAPH)?.let { paragraphId ->
                this.bookmarkParagraphId = paragraphId
            }

            this.isFromBookmarkBtnAction = it.getBoolean(KEY_IS_FROM_BOOKMARK_ACTION)
        }
    }

    /**
     * The seen flag is written before showing, so the verse tutorial appears at most once for each
     * user. The minimised player is hidden while the overlay is up and shown again on dismiss, but
     * not on skip.
     */
    private fun showTutorialIfNeeded() {
        val userId = internalStorageManager.getUser()?.userId ?: return

        if (userSelectionManager.getHasUserSeenTutorial(userId, "verse")) {
            return
        }

        userSelectionManager.setHasUserSeenTutorial(userId, "verse")

        minimisedPlayerActions.notifyMinimisedPlayerVisibility(false)

        tutorialService.getTutorialWithListenerOverlay(
            requireActivity(),
            R.layout.view_tutorial_bible_verse,
            dismissListener = object : DismissListener {
                override fun onDismiss(id: String) {
                    minimisedPlayerActions.notifyMinimisedPlayerVisibility(true)
                }

                override fun onSkipped(id: String) {
                }
            },
            viewInflateListener = object : OnViewInflateListener {
                override fun onViewInflated(view: View) {
                    val tutorialConstraintLayout = view as? ConstraintLayout ?: return

                    if (BibleHubMvpFeatureFlag.isEnabled()) {
                        val tutorialTv = view.findViewById<TextView>(R.id.tutorialTv)
                        tutorialTv?.text = getString(R.string.menu_tip_tap_to_select_description_bible_hub)
                    }

                    val context = tutorialConstraintLayout.context

                    // The verse with the lowest number is the one underlined in the tutorial
                    val verseWrapper = getVerseText()?.getVerseWrappers()?.minByOrNull {
                        it.verse.number
                    }

                    val underlinedVerse = getVerseText()?.let { spannableVerseText ->
                        SpannableString.valueOf(
                            spannableVerseText.subSequence(
                                spannableVerseText.getSpanStart(verseWrapper),
                                spannableVerseText.getSpanEnd(verseWrapper)
                            )
                        ).also { spannable ->
                            spannable.setSpan(
                                TutorialUnderlineSpan(context),
                                0,
                                spannable.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                    }

                    val constraintSet = ConstraintSet()
                    constraintSet.clone(tutorialConstraintLayout)

                    // Resolves the theme's action bar height in pixels, or 0 when the theme does
                    // not define it.
                    val actionBarHeight: Int = context.theme.let { theme ->
                        val value = TypedValue()
                        if (theme.resolveAttribute(android.R.attr.actionBarSize, value, true)) {
                            TypedValue.complexToDimensionPixelSize(
                                value.data,
                                resources.displayMetrics
                            )
                        } else {
                            0
                        }
                    }

                    // The top margin lines the tutorial verse up with the real one: span position,
                    // plus the text view's top, plus the action bar height, plus the status bar
                    // inset. For example, 120 + 200 + 168 + 72 gives 560 px.
                    getVerseText()?.let { spannableVerseText ->
                        val paddingTop = binding.versesTv.getSpanPosition(
                            spannableVerseText,
                            verseWrapper
                        ) + binding.versesTv.top + actionBarHeight

                        val margin =
                            ViewCompat.getRootWindowInsets(tutorialConstraintLayout)
                                ?.getInsets(WindowInsetsCompat.Type.systemBars())?.top
                                ?.let { paddingTop + it } ?: paddingTop

                        constraintSet.setMargin(R.id.bibleVerseTv, ConstraintSet.TOP, margin)
                    }

                    constraintSet.applyTo(tutorialConstraintLayout)

                    val bibleVerseTv = view.findViewById<TextView>(R.id.bibleVerseTv)

                    // Set style of TextView based on style of current chapter rendering
                    bibleVerseTv?.run {
                        setTextAppearance(fontSizeAccessor.getCurrentFontSizeStyleForLongFormText())
                        // The copied verse uses the chapter's font style with a transparent text
                        // color.
                        setTextColor(context.getColor(R.color.transparent))
                        setText(underlinedVerse, TextView.BufferType.SPANNABLE)
                    }
                }
            }
        ).show()
    }

    private fun pauseBibleReadingTutorial() {
        tutorialOrchestrator.pauseIfActive()
    }

    private fun showBibleReadingTutorialsIfNecessary() {
        // compareAndSet flips the stored flag from false to true, so the tutorials are shown only
        // by the call that makes the flip.
        if (BibleHubMvpFeatureFlag.isEnabled() && storageManager.hasUserSeenBibleReadingTutorials
                .compareAndSet(false, true)
        ) {
            tutorialOrchestrator.show()
        }
    }

    /**
     * Public, so a host can apply the font size again after the user changes it.
     */
    fun updateFontSize() {
        setFontSizeStyle(fontSizeAccessor.getCurrentFontSizeStyleForLongFormText())
    }

    /**
     * Lazy because it needs a context. The binding is passed as a property reference, so the
     * orchestrator reads it when it needs it rather than at creation.
     */
    private val bibleReadingTutorialOrchestratorCreator: BibleReadingTutorialOrchestratorCreator by lazy {
        BibleReadingTutorialOrchestratorCreator(requireContext(), lifecycleScope, ::binding)
    }

    private val tutorialOrchestrator: TutorialOrchestrator by lazy {
        bibleReadingTutorialOrchestratorCreator.create()
    }

    companion object {

        private const val KEY_BOOK_ID = "keyBookId"
        private const val KEY_SELECTED_VERSE = "keySelectedVerse"
        private const val KEY_BIBLE_CHAPTER_ID = "keyBibleChapterId"
        private const val KEY_BIBLE_PARAGRAPH = "keyParagraphId"
        private const val KEY_IS_FROM_BOOKMARK_ACTION = "keyIsFromBookmarkButtonAction"

        /**
         * Puts all five values into the arguments under the keys that getArgs reads back. Creating
         * the fragment any other way leaves the lateinit ids unset.
         */
        fun newInstance(
            bibleChapterId: String,
            selectedVerse: SelectedVerse?,
            bookId: String,
            paragraphId: String?,
            isFromBookmarkBtnAction: Boolean
        ) = BibleReadingChapterFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_BOOK_ID, bookId)
                putParcelable(KEY_SELECTED_VERSE, selectedVerse)
                putString(KEY_BIBLE_CHAPTER_ID, bibleChapterId)
                putString(KEY_BIBLE_PARAGRAPH, paragraphId)
                putBoolean(KEY_IS_FROM_BOOKMARK_ACTION, isFromBookmarkBtnAction)
            }
        }
    }
}
