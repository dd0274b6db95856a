/*
 * Shows one tab of a paged journal list, with the tab type read from the fragment arguments and
 * passed to JournalViewModel. Paging data from that view model feeds JournalListAdapter, and the
 * adapter's load states drive the swipe-refresh spinner, the list's visibility and error messages.
 * The empty-state group depends on two flags: this tab's own emptiness and the isAllTabEmpty flow
 * in the parent fragment's JournalContainerViewModel, which only the type-0 tab writes. A note
 * click sends analytics when a verse is attached, then hands the arguments and a navigation
 * callback to the view model, which decides when to navigate.
 */
package com.briralin.app.feature.journal.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.briralin.model.journal.JournalDisplayItem
import com.briralin.app.R
import com.briralin.app.databinding.FragmentJournalContentBinding
import com.briralin.app.extensions.init
import com.briralin.app.feature.journal.JournalListAdapter
import com.briralin.app.feature.journal.viewmodel.JournalViewModel
import com.briralin.app.feature.journal.viewmodel.NotesViewModel
import com.briralin.core.analytics.interactor.BibleAnalyticsInteractor
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.data.network.exception.NoInternetAccessException
import com.briralin.model.arguments.note.AddNoteArguments
import com.briralin.model.bible.BibleVerse
import com.briralin.model.note.Note
import com.briralin.util.extension.viewBinding
import com.briralin.util.service.AnnouncementService
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.parameter.ParametersHolder

@Suppress("TooManyFunctions")
internal class JournalContentFragment : Fragment(R.layout.fragment_journal_content) {

    companion object {
        /**
         * Bundle key for the tab type, read both for the view model parameters and for the type-0
         * check.
         */
        private const val KEY_TYPE = "keyType"

        /**
         * The type goes into the arguments Bundle, so it is restored along with the fragment.
         */
        fun newInstance(type: Int) = JournalContentFragment().apply {
            arguments = Bundle().apply { putInt(KEY_TYPE, type) }
        }
    }

    /**
     * Scoped to this fragment, so each tab gets its own instance built with its type; with no
     * arguments the parameter is null.
     */
    private val journalViewModel: JournalViewModel by viewModel { createJournalViewModelParams() }
    private val notesViewModel: NotesViewModel by activityViewModel()
    /**
     * Owned by the parent fragment, so every tab under that parent shares one instance and one
     * isAllTabEmpty value.
     */
    private val containerViewModel: JournalContainerViewModel by viewModel(ownerProducer = { requireParentFragment() })
    
    private val binding by viewBinding(FragmentJournalContentBinding::bind)
    private val announcementService: AnnouncementService by inject()
    private val bibleAnalyticsInteractor: BibleAnalyticsInteractor by inject()
    /**
     * Created once per fragment instance on first use and kept across view recreations.
     */
    private val adapter by lazy { createAdapter() }
    
    /**
     * True only after the latest refresh finished without error and with zero items.
     */
    private var isLocallyEmpty = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initJournalRv()
        initObservers()
    }

    private fun createJournalViewModelParams(): ParametersHolder = parametersOf(
        arguments?.getInt(KEY_TYPE)
    )

    private fun createAdapter() = JournalListAdapter(::onNoteClicked)

    private fun initJournalRv() {
        // Pull-to-refresh reloads through the adapter; the load-state collector below turns the
        // spinner off.
        binding.swipeRefreshLayout.init { adapter.refresh() }
        binding.journalRv.adapter = adapter
    }

    private fun initObservers() {
        journalViewModel.apply {
            navigateAway.observe(
                viewLifecycleOwner,
                ::logAndInvokeNavigation,
            )
            notes.observe(
                viewLifecycleOwner,
                ::submitPagingData,
            )
        }
        notesViewModel.apply {
            isHighlightAdded.observe(viewLifecycleOwner, ::showFirstNoteMessage)
            isNoteAdded.observe(viewLifecycleOwner, ::showNoteAddedMessage)
            shouldRefreshJournal.observe(viewLifecycleOwner, ::refreshOnSignal)
        }
        // Recomputes the empty state whenever the shared flag changes, and collects only while the
        // view lifecycle is at least started.
        containerViewModel.isAllTabEmpty.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {
            updateEmptyStateVisibility()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.collectLatest { loadState ->
                val isListEmpty = loadState.refresh is LoadState.NotLoading && adapter.itemCount == 0
                val isRefreshing = loadState.refresh is LoadState.Loading
                
                binding.swipeRefreshLayout.setRefreshing(isRefreshing)
                
                isLocallyEmpty = isListEmpty
                updateEmptyStateVisibility()
                
                binding.journalRv.isVisible = !isListEmpty
                
                // Sync with container VM if we are on the "All" tab (type 0)
                if (arguments?.getInt(KEY_TYPE) == 0) {
                    // Other tabs read this value, so they show their empty state only when the All
                    // tab is also empty.
                    containerViewModel.setAllTabEmpty(isListEmpty)
                }
                
                if (loadState.refresh is LoadState.Error) {
                    val error = loadState.refresh as LoadState.Error
                    // No-internet failures show no message here, while any other refresh error
                    // shows its message.
                    if (error.error !is NoInternetAccessException) {
                        announcementService.showError(requireActivity(), error.error.message)
                    }
                }
            }
        }
    }

    private fun logAndInvokeNavigation(function: () -> Unit) {
        // Logs the callback's class name before running it.
        journalViewModel.logNavigationMessage(function.javaClass.name)
        function()
    }

    private fun submitPagingData(data: PagingData<JournalDisplayItem>) {
        // Submission is tied to the view lifecycle rather than the fragment's.
        adapter.submitData(viewLifecycleOwner.lifecycle, data)
    }

    private fun showFirstNoteMessage(isHighlightAdded: Boolean?) {
        announcementService.showNoteMessage(
            requireActivity(),
            isHighlightAdded == true,
            1,
        ) {
            notesViewModel.createNoteShareLink(activityContext = requireActivity())
        }
    }

    private fun showNoteAddedMessage(isNoteAdded: Boolean?) {
        announcementService.showNoteMessage(
            requireActivity(),
            isNoteAdded == true,
            2,
        ) {
            notesViewModel.createNoteShareLink(activityContext = requireActivity())
        }
    }

    private fun refreshOnSignal(shouldRefresh: Boolean?) {
        // Null and false are ignored.
        if (shouldRefresh == true) adapter.refresh()
    }

    private fun onNoteClicked(note: Note, bibleVerse: BibleVerse?, bibleVersion: String?) {
        // Analytics are sent only when the note has a verse.
        bibleVerse?.let {
            bibleAnalyticsInteractor.sendBibleInteractionFromNote(
                noteVerse = note.verse,
                version = bibleVersion,
                appSection = "journal",
                action = "note_opened"
            )
        }
        // Navigation happens only when the view model invokes the navigateAway lambda.
        journalViewModel.saveAddNotesArgumentsAndNavigateAway(
            id = note.id,
            addNoteArguments = AddNoteArguments(
                noteType = note.type,
                note = note,
                bibleVerse = bibleVerse
            ),
            navigateAway = { navigateToAddNote(note) },
        )
    }

    private fun navigateToAddNote(note: Note) {
        findNavController().navigateSafe(
            JournalFragmentDirections.actionJournalFragmentToAddNoteFragment(note.id),
        )
    }

    private fun updateEmptyStateVisibility() {
        // Shown only when both flags are true. Example: this tab is empty but the All tab is not,
        // so the group stays hidden.
        binding.emptyStateGroup.isGone = !isLocallyEmpty || !containerViewModel.isAllTabEmpty.value
    }
}
