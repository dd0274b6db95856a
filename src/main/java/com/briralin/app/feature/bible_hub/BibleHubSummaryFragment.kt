/*
 * Shows a summary of a Bible passage: a quote view, media, private note, save and share actions,
 * and a nested content container fragment. All state comes from three view models shared with the
 * activity. The passage flow decides which views are shown and what screen name is set. Highlight
 * and note results from NotesViewModel are written back into BibleHubViewModel and drive the
 * action icons and announcement messages. onViewCreated must build the views before listeners and
 * observers bind to them, and every observer is tied to the view lifecycle so it stops when the
 * view is destroyed.
 */
package com.briralin.app.feature.bible_hub

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.databinding.FragmentBibleHubSummaryBinding
import com.briralin.app.feature.journal.viewmodel.NotesViewModel
import com.briralin.app.feature.profile.settings.bible_hub_testing.BibleHubTestingViewModel
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.domain.model.bible.BiblePassage
import com.briralin.domain.model.bible.BibleReferenceInfo
import com.briralin.domain.model.bible_hub.BibleHubData
import com.briralin.model.bible.BibleReadingContext
import com.briralin.util.extension.viewBinding
import com.briralin.util.service.AnnouncementService
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class BibleHubSummaryFragment : Fragment(R.layout.fragment_bible_hub_summary) {

    private val binding by viewBinding(FragmentBibleHubSummaryBinding::bind)

    /**
     * Cached child fragment, created on first use and cleared in onDestroy. Because it lives as
     * long as the fragment and not its view, a recreated view puts the same instance back into the
     * container.
     */
    private var contentContainerFragment: BibleHubContentContainerFragment? = null
    /**
     * activityViewModel returns the activity's instance, so this state is shared with sibling
     * fragments such as the media screen.
     */
    private val viewModel: BibleHubViewModel by activityViewModel()
    private val notesViewModel: NotesViewModel by activityViewModel()
    private val bibleHubTestingViewModel: BibleHubTestingViewModel by activityViewModel()
    private val announcementService: AnnouncementService by inject()

    /**
     * A reference set on the testing view model wins over the current passage's reference. The
     * result is null when neither is set.
     */
    private val bibleReferenceInfoArg: BibleReferenceInfo?
        get() = bibleHubTestingViewModel.bibleReferenceInfo.value
            ?: viewModel.biblePassage.value?.bibleReferenceInfo

    /**
     * The reference is read only on the first call. Later changes to it do not rebuild the child
     * fragment until onDestroy clears the cache.
     */
    private fun getContentContainerFragment(): BibleHubContentContainerFragment {
        if (contentContainerFragment == null) {
            contentContainerFragment = BibleHubContentContainerFragment.create(bibleReferenceInfoArg)
        }

        // The cast cannot fail because the branch above has just assigned a non-null value.
        return contentContainerFragment as BibleHubContentContainerFragment
    }

    private fun initListeners() {
        binding.bibleHubSummaryMediaAction.setSafeGuardOnClickListener {
            onClickMedia()
        }

        binding.bibleHubSummaryCreatePrivateAnnotationAction.setSafeGuardOnClickListener {
            onClickCreatePrivateAnnotation()
        }

        binding.bibleHubSummarySaveAction.setSafeGuardOnClickListener {
            onClickSave()
        }

        binding.bibleHubSummaryShareAction.setSafeGuardOnClickListener {
            onClickShare()
        }
    }

    private fun initObservers() {
        // API errors and note errors go through one announcement path. The LiveData is converted
        // to a flow and its null values are dropped.
        merge(
            viewModel.apiRequestErrorMessage,
            notesViewModel.error.asFlow().filterNotNull()
        ).flowWithLifecycle(
            viewLifecycleOwner.lifecycle
        ).onEach {
            viewModel.announceBibleHubErrorMessage(it)
        }.launchIn(
            viewLifecycleOwner.lifecycleScope
        )

        // flowWithLifecycle with the default STARTED state pauses collection while the view is
        // stopped. Null passages are skipped, and the visibility and screen name are updated
        // before the quote is filled in.
        viewModel.biblePassage.flowWithLifecycle(
            viewLifecycleOwner.lifecycle
        ).filterNotNull().onEach {
            updateViewState(it.bibleReferenceInfo)
        }.onEach {
            setBiblePassageToView(it)
        }.launchIn(
            viewLifecycleOwner.lifecycleScope
        )

        viewModel.bibleHubData.flowWithLifecycle(
            viewLifecycleOwner.lifecycle
        ).onEach { onReceiveData(it) }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Both sources drive the same icon, so whichever emits last decides its state.
        merge(
            viewModel.isHighlighted,
            notesViewModel.isHighlightAddedFlow,
        ).flowWithLifecycle(
            viewLifecycleOwner.lifecycle
        ).onEach {
            updateSaveIcon(it)
        }.launchIn(
            viewLifecycleOwner.lifecycleScope
        )

        // Each highlight result is copied into BibleHubViewModel so that isHighlighted, which
        // onClickSave reads, matches what NotesViewModel reports. The result is then announced to
        // the user.
        notesViewModel.isHighlightAddedFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { viewModel.updateHighlightedState(it) }
            .onEach(::onHighlightAdded)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        merge(
            viewModel.hasPrivateNote,
            notesViewModel.isNoteAddedFlow,
        ).flowWithLifecycle(
            viewLifecycleOwner.lifecycle
        ).onEach {
            updateCreatePrivateAnnotationIcon(it)
        }.launchIn(
            viewLifecycleOwner.lifecycleScope
        )

        // The same write-back and announcement as for highlights, applied to private notes and the
        // hasPrivateNote state.
        notesViewModel.isNoteAddedFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { viewModel.updateHasPrivateNoteState(it) }
            .onEach(::onNoteAdded)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initViews() {
        // replace rather than add, so a recreated view does not stack a second container on top of
        // the first.
        with(childFragmentManager.beginTransaction()) {
            replace(
                binding.bibleHubSummaryContentContainerFragment.id,
                getContentContainerFragment()
            )
            commit()
        }

        // The quote view is told not to show its own reference line.
        binding.bibleHubSummaryPassageQuote.isBibleHubVerseQuoteReferenceVisible = false
    }

    private fun onClickCreatePrivateAnnotation() {
        // Switches the shared content state to private notes, which the container or view model
        // presumably reacts to.
        viewModel.updateContentState(BibleHubViewModel.ContentState.PRIVATE_NOTES)
    }

    private fun onClickMedia() {
        findNavController().navigate(
            BibleHubSummaryFragmentDirections.actionBibleHubSummaryFragmentToBibleHubMediaFragment()
        )
    }

    /**
     * Does nothing when no passage has loaded yet. A missing start chapter is sent as an empty
     * chapter id.
     */
    private fun onClickSave() {
        val biblePassage = viewModel.biblePassage.value ?: return
        val bibleVersion = biblePassage.bibleVersion
        val bookId = biblePassage.bibleReferenceInfo.bookId
        val chapterId = biblePassage.bibleReferenceInfo.startChapterVerseInfo?.chapterId.orEmpty()

        // The current highlight state is passed as isSelected, so the request reflects whether the
        // passage is already highlighted.
        notesViewModel.handleHighlight(
            bibleVersion = bibleVersion,
            book = bookId,
            chapter = chapterId,
            bibleVerse = biblePassage.bibleVerse,
            isSelected = viewModel.isHighlighted.value,
            context = BibleReadingContext.BIBLE,
        )
    }

    private fun onClickShare() {
        val biblePassage = viewModel.biblePassage.value ?: return
        val bookId = biblePassage.bibleReferenceInfo.bookId
        val bibleVersion = biblePassage.bibleVersion
        // Unlike onClickSave, the chapter id stays nullable here and is passed on as is.
        val chapterId = biblePassage.bibleReferenceInfo.startChapterVerseInfo?.chapterId
        val bibleVerse = biblePassage.bibleVerse

        notesViewModel.createBibleChapterShareLink(
            bookId = bookId,
            bibleVersion = bibleVersion,
            chapterId = chapterId,
            verse = bibleVerse,
            analyticsContext = "bible",
            activityContext = requireActivity(),
        )
    }

    private fun onHighlightAdded(isHighlightAdded: Boolean) {
        // The lambda builds a share link for the note when it runs.
        announcementService.showNoteMessage(
            requireActivity(),
            isHighlightAdded,
            1,
            binding.root,
        ) {
            notesViewModel.createNoteShareLink(
                activityContext = requireActivity(),
            )
        }
    }

    private fun onNoteAdded(isNoteAdded: Boolean) {
        // Unlike onHighlightAdded, the note-added state is cleared first, before the message is
        // shown.
        notesViewModel.clearIsNoteAddedFlow()
        announcementService.showNoteMessage(
            requireActivity(),
            isNoteAdded,
            2,
            binding.root,
        ) {
            notesViewModel.createNoteShareLink(
                activityContext = requireActivity(),
            )
        }
    }

    private fun onReceiveData(data: BibleHubData?) {
    }

    private fun setBiblePassageToView(biblePassage: BiblePassage) {
        binding.bibleHubSummaryPassageQuote.setBiblePassage(biblePassage)
    }

    private fun updateCreatePrivateAnnotationIcon(isPrivateAnnotationAdded: Boolean) {
        val action = binding.bibleHubSummaryCreatePrivateAnnotationAction

        // An existing note gets the filled icon with the brand tint. The early return keeps the
        // outline style from overwriting it.
        if (isPrivateAnnotationAdded) {
            action.setIcon(
                iconId = R.drawable.bic_compose_filled,
                tintColor = R.color.Strokes_Brand,
            )
            return
        }

        action.setIcon(
            iconId = R.drawable.bic_compose_outline,
            tintColor = R.color.TextContent_Dark,
        )
    }

    private fun updateSaveIcon(isHighlightAdded: Boolean) {
        val action = binding.bibleHubSummarySaveAction

        // The same filled or outline switch as the note icon, applied to the bookmark icon for
        // highlights.
        if (isHighlightAdded) {
            action.setIcon(
                iconId = R.drawable.bic_bookmark_fill,
                tintColor = R.color.Strokes_Brand,
            )
            return
        }

        action.setIcon(
            iconId = R.drawable.bic_bookmark_outline,
            tintColor = R.color.TextContent_Dark,
        )
    }

    /**
     * These views are shown or hidden together based on whether the reference points to a verse.
     */
    private fun updateViewState(bibleReferenceInfo: BibleReferenceInfo) {
        val viewsDisplayedOnlyWhenBibleChapterShowed = setOf(
            binding.bibleHubSummaryPassageQuote,
            binding.bibleHubSummaryCreatePrivateAnnotationAction,
            binding.bibleHubSummarySaveAction,
            binding.bibleHubSummaryShareAction,
            binding.bibleHubSummaryDividerActionsAndAnnotations,
            binding.barrierBetweenPassageAndActions,
            binding.barrierBetweenActionsAndAnnotations,
        )

        // Example: if startChapterVerseInfo is null, or its verse is null, the community feed
        // title becomes the screen name, the set is hidden and both barrier margins drop to 0. If
        // the verse is present, the reference string becomes the name and the margins come from
        // dimension resources.
        if (bibleReferenceInfo.startChapterVerseInfo?.verse == null) {
            viewModel.setHubScreenName(requireContext().getString(R.string.bible_hub_community_feed_title))
            viewsDisplayedOnlyWhenBibleChapterShowed.forEach { it.gone() }
            binding.barrierBetweenPassageAndActions.setMargin(0)
            binding.barrierBetweenActionsAndAnnotations.setMargin(0)
        } else {
            viewModel.setHubScreenName(bibleReferenceInfo.reference)
            viewsDisplayedOnlyWhenBibleChapterShowed.forEach { it.visible() }
            // getDimension returns pixels as a float, and toInt truncates it. For example, 16.5
            // becomes 16.
            binding.barrierBetweenPassageAndActions.setMargin(
                resources.getDimension(R.dimen.barrier_between_passage_and_actions_margin).toInt()
            )
            binding.barrierBetweenActionsAndAnnotations.setMargin(
                resources.getDimension(R.dimen.barrier_between_actions_and_annotations_margin).toInt()
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing the cache here, rather than in onDestroyView, keeps the same child instance
        // across view recreation.
        contentContainerFragment = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
        initObservers()
        // Each time the view reaches RESUMED, such as after coming back from the media screen, the
        // shared toolbar menu config is reset to null.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.setToolbarMenuConfig(null)
            }
        }
    }
}
