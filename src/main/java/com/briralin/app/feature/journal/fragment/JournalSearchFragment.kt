/*
 * Runs the journal note search screen. Text typed in the search view goes through handleQuery to
 * the view model, whose paged searchResults are submitted to the adapter. The adapter's load
 * states then drive the loading indicator, the empty views and error announcements, while
 * isEmptyQuery picks the empty-message text. Tapping a note hands the view model the note
 * arguments and a navigation lambda. The view model later emits that lambda through navigateAway,
 * and the fragment logs it and runs it.
 */
package com.briralin.app.feature.journal.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.briralin.app.R
import com.briralin.app.databinding.FragmentJournalSearchBinding
import com.briralin.app.extensions.closeKeyboardAndFragment
import com.briralin.app.feature.journal.JournalListAdapter
import com.briralin.app.feature.journal.viewmodel.JournalSearchViewModel
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.showSoftKeyboard
import com.briralin.core_ui.navigation.navigateSafe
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
import org.koin.androidx.viewmodel.ext.android.viewModel
import reactivecircus.flowbinding.android.widget.textChanges

class JournalSearchFragment : Fragment(R.layout.fragment_journal_search) {

    private val binding: FragmentJournalSearchBinding by viewBinding(FragmentJournalSearchBinding::bind)
    private val viewModel: JournalSearchViewModel by viewModel()
    private val announcementService: AnnouncementService by inject()

    /**
     * Created with the fragment rather than the view, so it outlives view recreation; every row
     * tap is routed to onNoteClicked.
     */
    internal val journalSearchListAdapter: JournalListAdapter = JournalListAdapter(::onNoteClicked)

    /**
     * Kept so the isEmptyQuery observer can put the latest typed text into the no-results message.
     */
    private var currentQuery: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.applySystemWindowInsetsPadding(top = true, left = true, right = true)
        binding.searchResultsContainerRv.applySystemWindowInsetsPadding(bottom = true, left = true, right = true)

        binding.toolbar.setNavigationOnClickListener { closeKeyboardAndFragment(binding.root) }

        initObservers()
        initSearchResultsRecyclerView()
        initSearchView()
    }

    /**
     * The text is stored before the view model is told, so a resulting isEmptyQuery change formats
     * its message with the new text. For example, typing "a" into a blank field sets currentQuery
     * to "a", then sets isEmptyQuery to false.
     */
    private fun handleQuery(query: CharSequence) {
        currentQuery = query.toString()
        viewModel.onQueryChanged(currentQuery)
        viewModel.setEmptyQuery(query.isEmpty())
    }

    private fun initObservers() {
        // Submitting against the view lifecycle ties paging work for each result set to the
        // current view.
        viewModel.searchResults.observe(viewLifecycleOwner) { note ->
            journalSearchListAdapter.submitData(lifecycle = viewLifecycleOwner.lifecycle, note)
        }

        // collectLatest drops any unfinished handling of an older load state when a newer one
        // arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            journalSearchListAdapter
                .loadStateFlow
                .collectLatest { loadStates ->
                    val isLoading = loadStates.refresh is LoadState.Loading

                    // Counts as no results only after a refresh finishes without error and leaves
                    // zero items, so the list stays visible while loading or after a failure.
                    val isNoResultsEmpty = loadStates.refresh is LoadState.NotLoading &&
                            journalSearchListAdapter.itemCount == 0

                    binding.loadingIndicator.setIsLoading(isLoading)
                    binding.emptyView.isVisible = isNoResultsEmpty
                    // The !! needs isEmptyQuery to hold a value by the first load-state emission.
                    // The subtitle is hidden when the field is blank.
                    binding.emptySubtitleTv.isVisible = isNoResultsEmpty && !viewModel.isEmptyQuery.value!!
                    binding.searchResultsContainerRv.isVisible = !isNoResultsEmpty

                    val isFailed = loadStates.refresh is LoadState.Error

                    // An error is announced each time refresh settles into Error, and the message
                    // passed on may be null.
                    if (isFailed) {
                        val failureMessage = (loadStates.refresh as LoadState.Error).error.message

                        announcementService.showError(
                            requireActivity(),
                            failureMessage
                        )
                    }
                }
        }

        viewModel.isEmptyQuery.observe(viewLifecycleOwner) { isEmptyQuery ->
            binding.emptyTv.text = when {
                isEmptyQuery -> getString(R.string.journal_search_empty)
                else -> getString(R.string.journal_search_no_results, currentQuery)
            }
        }

        // The lambda's class name is handed to logNavigationMessage first, then the lambda is
        // invoked.
        viewModel.navigateAway.observe(viewLifecycleOwner) { navigationLambda ->
            navigationLambda.javaClass.name.also(viewModel::logNavigationMessage).also {
                navigationLambda()
            }
        }
    }

    private fun initSearchResultsRecyclerView() = binding.searchResultsContainerRv.apply {
        setHasFixedSize(true)
        adapter = journalSearchListAdapter
        layoutManager = LinearLayoutManager(context)
    }

    /**
     * Focus and keyboard are shown at once. skipInitialValue keeps the starting text from counting
     * as a query, and collection stops with the view lifecycle.
     */
    private fun initSearchView() = binding.searchView.apply {
        requestFocus()
        showSoftKeyboard()

        textChanges()
            .skipInitialValue()
            .onEach { handleQuery(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Navigation is not done here. The lambda is given to the view model, which sends it back
     * through navigateAway.
     */
    internal fun onNoteClicked(note: Note, bibleVerse: BibleVerse?, bibleVersion: String?) =
        viewModel.saveAddNoteArgumentsAndNavigateAway(
            id = note.id,
            addNoteArguments = AddNoteArguments(
                noteType = note.type,
                bibleVerse = bibleVerse,
                note = note
            )
        ) {
            // Only the note id travels in the navigation action; the rest of the arguments are
            // saved by the view model.
            findNavController().navigateSafe(
                JournalSearchFragmentDirections.actionJournalSearchFragmentToAddNoteFragment(
                    note.id
                )
            )
        }
}
