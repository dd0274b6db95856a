/*
 * Shows a full-screen bottom sheet where the user types a Bible search query, runs it through the
 * view model and picks a verse from the results. The query field is two-way bound to the view
 * model's searchQuery. The keyboard search action or the submit button starts a search. Four
 * view-model flows then drive the loading indicator, error announcements, the submit icon and
 * which result panel is visible. Picking a result hands the verse to the view model and dismisses
 * the sheet. onViewCreated sets up views, then listeners, then observers.
 */
package com.briralin.groups.ui.stories.biblesearch

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.briralin.core_ui.common_ui.extensions.addTwoWayBinding
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.closeKeyboard
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.extensions.setBottomSheetDialogFragmentFullScreen
import com.briralin.domain_groups.model.story.StoryVerse
import com.briralin.groups.R
import com.briralin.groups.databinding.FragmentBibleVerseSearchBinding
import com.briralin.util.extension.viewBinding
import com.briralin.util.service.AnnouncementService
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BibleVerseSearchFragment : BottomSheetDialogFragment() {

    private val binding: FragmentBibleVerseSearchBinding by viewBinding(
        FragmentBibleVerseSearchBinding::bind
    )

    private val viewModel: BibleVerseSearchViewModel by viewModel()

    private val announcementService: AnnouncementService by inject()

    /**
     * Lazy on the fragment, so it is built on first access and the same adapter and its list are
     * reattached if the view is recreated.
     */
    private val searchResultsAdapter by lazy { createSearchResultsAdapter() }

    private fun createSearchResultsAdapter(): StoryVerseAdapter =
        StoryVerseAdapter(::onSelectSearchResult)

    private fun initListeners() {
        binding.bibleVerseSearchSubmit.setSafeGuardOnClickListener {
            handleSubmitClick(it)
        }

        // Returning true consumes the search action. Any other action returns false, so default
        // editor handling still runs.
        binding.bibleVerseSearchInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch()
                true
            } else {
                false
            }
        }
    }

    // Searches on a changed query; after a search the button clears the query instead.
    private fun handleSubmitClick(view: View) {
        // EMPTY falls into the empty branch, so tapping the button with no query does nothing.
        when (viewModel.searchInputState.value) {
            BibleVerseSearchViewModel.SearchInputState.CHANGED -> performSearch()
            // Clearing the shared flow also empties the text field through the two-way binding set
            // up in initViews.
            BibleVerseSearchViewModel.SearchInputState.SUBMITTED -> viewModel.searchQuery.update { "" }
            else -> {}
        }
    }

    private fun initObservers() {
        // Each collector runs only while the view lifecycle is at least STARTED and is cancelled
        // with the view scope, so binding is not touched after the view is gone.
        viewModel.isSearching
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { isSearching ->
                binding.loadingIndicator.visibility = if (isSearching) View.VISIBLE else View.GONE
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Every emitted message is shown through the announcement service against the host
        // activity.
        viewModel.errorMessage
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { errorMessage ->
                announcementService.showError(requireActivity(), errorMessage)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.searchInputState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach(::onChangeSearchInputState)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.searchResults
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach(::onReceiveSearchResults)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initViews() =
        with(binding) {
            bibleVerseSearchInput.addTwoWayBinding(viewLifecycleOwner, viewModel.searchQuery)

            with(bibleVerseSearchResults) {
                applySystemWindowInsetsPadding(bottom = true)
                adapter = searchResultsAdapter
                layoutManager = LinearLayoutManager(requireContext())
                // With no item animator, a new result list replaces the old one without change
                // animations.
                itemAnimator = null
            }
        }

    private fun onChangeSearchInputState(searchInputState: BibleVerseSearchViewModel.SearchInputState) {
        val submitIconRes = when (searchInputState) {
            BibleVerseSearchViewModel.SearchInputState.CHANGED -> R.drawable.inline_edit_text_submit_button
            BibleVerseSearchViewModel.SearchInputState.SUBMITTED -> R.drawable.ic_close
            // Resource 0 clears the image, so an empty query leaves the button without an icon.
            BibleVerseSearchViewModel.SearchInputState.EMPTY -> 0
        }
        binding.bibleVerseSearchSubmit.setImageResource(submitIconRes)
    }

    /**
     * For each state exactly one of the empty, no-results and filled panels is visible, and the
     * count label shows only on Success.
     */
    private fun onReceiveSearchResults(searchResults: BibleVerseSearchViewModel.SearchResultsState) = with(binding) {
        when (searchResults) {
            BibleVerseSearchViewModel.SearchResultsState.Initial -> {
                bibleVerseSearchEmptyState.visibility = View.VISIBLE
                bibleVerseSearchNoResultsState.visibility = View.GONE
                bibleVerseSearchFilledState.visibility = View.GONE
                bibleVerseSearchResultsCount.visibility = View.GONE
            }

            is BibleVerseSearchViewModel.SearchResultsState.Success -> {
                bibleVerseSearchEmptyState.visibility = View.GONE
                bibleVerseSearchNoResultsState.visibility = View.GONE
                bibleVerseSearchFilledState.visibility = View.VISIBLE
                bibleVerseSearchResultsCount.visibility = View.VISIBLE
                // The result count fills the format argument, so three results yield the plural
                // string with 3.
                bibleVerseSearchResultsCount.text = getString(
                    R.string.bible_search_multiple_results,
                    searchResults.results.size
                )
                // Initial and NoResults do not clear the adapter. An old list stays in it but is
                // hidden with the filled panel.
                searchResultsAdapter.submitList(searchResults.results)
            }

            BibleVerseSearchViewModel.SearchResultsState.NoResults -> {
                bibleVerseSearchEmptyState.visibility = View.GONE
                bibleVerseSearchNoResultsState.visibility = View.VISIBLE
                bibleVerseSearchFilledState.visibility = View.GONE
                bibleVerseSearchResultsCount.visibility = View.GONE
            }
        }
    }

    private fun onSelectSearchResult(searchResult: StoryVerse) {
        viewModel.selectBibleVerse(searchResult)
        // Closing right after selection means one tap both chooses the verse and ends the search.
        dismiss()
    }

    private fun performSearch() {
        // The keyboard is closed first so it does not cover the results or the loading indicator.
        binding.root.closeKeyboard()
        viewModel.performSearch()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created in onCreateDialog, or the full-screen
        // theme is not applied.
        setStyle(STYLE_NORMAL, R.style.FullScreenBottomSheetDialogTheme)
    }

    /**
     * The full-screen setting is applied after the base class builds the bottom-sheet dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog.setBottomSheetDialogFragmentFullScreen()
        }

    /**
     * The view is not attached to the container here. The binding delegate binds to this root
     * later.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_bible_verse_search, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, marking the verse highlight as seen whenever the sheet
        // opens.
        viewModel.setSeenBibleVerseHighlight()
        // The root is padded for top and bottom insets, and initViews also pads the results list
        // at the bottom.
        binding.root.applySystemWindowInsetsPadding(top = true, bottom = true)
        initViews()
        initListeners()
        initObservers()
    }
}
