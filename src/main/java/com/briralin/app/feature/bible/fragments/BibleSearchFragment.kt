/*
 * Runs a Bible search screen. Typed text goes to the view model, and its LiveData streams send
 * paged results, tag chips, empty-state text and error flags back to the views. The results
 * adapter's load states drive the loading indicator, the empty view and the error message.
 * Clicking a result saves reading arguments and hands the view model a navigation lambda, which
 * returns through navigateAway to be run. The recycler view's adapter must be set before the
 * observers cast it and collect from it.
 */
package com.briralin.app.feature.bible.fragments

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.annotation.StringRes
import com.briralin.app.util.IdKeys
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.R
import com.briralin.app.databinding.FragmentBibleSearchBinding
import com.briralin.app.extensions.closeKeyboardAndFragment
import com.briralin.app.extensions.verseNumber
import com.briralin.app.feature.bible.adapters.BibleSearchResultsAdapter
import com.briralin.app.feature.bible.viewmodel.BibleSearchViewModel
import com.briralin.core.experiment.feature_flags.RemoveAlgoliaFeatureFlag
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsMargin
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.hideSoftKeyboard
import com.briralin.core_ui.common_ui.extensions.showSoftKeyboard
import com.briralin.core_ui.common_ui.itemdecoration.MarginItemDecoration
import com.briralin.core_ui.common_ui.tags.Tag
import com.briralin.core_ui.common_ui.tags.TagsAdapter
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.domain.model.bible.BibleSearch
import com.briralin.domain.model.bible.BibleSearchDisplayItem
import com.briralin.model.arguments.bible.BibleReadingArguments
import com.briralin.model.bible.SelectedVerse
import com.briralin.util.extension.viewBinding
import com.briralin.util.service.AnnouncementService
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import reactivecircus.flowbinding.android.widget.textChanges

class BibleSearchFragment : Fragment(R.layout.fragment_bible_search) {
    private val binding: FragmentBibleSearchBinding by viewBinding(FragmentBibleSearchBinding::bind)
    private val viewModel by viewModel<BibleSearchViewModel>()
    private val announcementService: AnnouncementService by inject()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.applySystemWindowInsetsPadding(left = true)
        binding.searchResultsContainerRv.applySystemWindowInsetsPadding(bottom = true, right = true)
        binding.emptyIv.applySystemWindowInsetsMargin(bottom = true)

        binding.toolbar.setNavigationOnClickListener { closeKeyboardAndFragment(binding.root) }
        // The tag row is hidden when the flag reports removal, though its click listener is still
        // attached.
        binding.tagsContainerRv.isGone = RemoveAlgoliaFeatureFlag.isAlgoliaRemoved()
        // Focus and the keyboard are dropped first so the results for the chosen tag are not
        // hidden behind the keyboard.
        binding.tagsContainerRv.setOnTagClickListener {
            binding.searchView.apply {
                clearFocus()
                hideSoftKeyboard()
            }
            viewModel.setClickedTag(it)
        }

        // This order is required because initObservers casts the adapter that
        // initSearchResultsRecyclerView installs.
        initSearchResultsRecyclerView()
        initSearchView()
        initObservers()
    }

    private fun initObservers() {
        viewModel.navigateAway.observe(viewLifecycleOwner, ::runNavigationAction)
        viewModel.bibleSearchResults.observe(viewLifecycleOwner, ::submitSearchResults)
        viewModel.tags.observe(viewLifecycleOwner, ::submitTags)
        viewModel.isEmptyQuery.observe(viewLifecycleOwner, ::updateEmptyText)
        viewModel.isError.observe(viewLifecycleOwner, ::showErrorIfNeeded)

        viewLifecycleOwner.lifecycleScope.launch {
            val adapter = binding.searchResultsContainerRv.adapter as BibleSearchResultsAdapter
            // collectLatest drops an older state when a newer one arrives. A finished refresh with
            // 0 items shows the empty view. A Loading refresh shows the indicator. An Error
            // refresh clears both and shows the error message.
            adapter.loadStateFlow.collectLatest {
                val isEmpty =
                    it.refresh is LoadState.NotLoading &&
                        adapter.itemCount == 0
                val loading = it.refresh is LoadState.Loading
                binding.loadingIndicator.setIsLoading(loading)
                binding.emptyView.isVisible = isEmpty

                if (it.refresh is LoadState.Error) {
                    announcementService.showError(requireActivity(), getString(R.string.error))
                }
            }
        }
    }

    /**
     * Navigation arrives as a lambda from the view model. The lambda's runtime class name is
     * logged before it runs.
     */
    private fun runNavigationAction(function: () -> Unit) {
        viewModel.logNavigationMessage(function::class.java.name)
        function.invoke()
    }

    private fun initSearchResultsRecyclerView(): RecyclerView =
        binding.searchResultsContainerRv.apply {
            // The adapter reports clicked results and result counts back through these two
            // callbacks.
            adapter = BibleSearchResultsAdapter(::onBibleSearchResultClicked, ::onBibleSearchCountReturned)
            layoutManager = LinearLayoutManager(context)
            // All three values read the same spacing_md dimension, so the right, bottom and left
            // margins are equal. No top margin is passed here.
            resources?.let {
                val margin = it.getDimension(R.dimen.spacing_md).toInt()
                val marginBetweenRows = it.getDimension(R.dimen.spacing_md).toInt()
                val marginBetweenColumns = it.getDimension(R.dimen.spacing_md).toInt()

                addItemDecoration(
                    MarginItemDecoration(
                        rightValue = marginBetweenRows,
                        bottomValue = margin,
                        leftValue = marginBetweenColumns,
                    ),
                )
            }
        }

    private fun initSearchView(): EditText =
        binding.searchView.apply {
            requestFocus()
            showSoftKeyboard()
            // skipInitialValue stops the text already in the field from starting a search when the
            // view is created. Collection runs in the view lifecycle scope, so it ends when the
            // view is destroyed.
            textChanges()
                .skipInitialValue()
                .onEach { handleQuery(it) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

    /**
     * Every change, including clearing the field, is sent as a search. The empty flag then chooses
     * which empty-state text appears.
     */
    private fun handleQuery(query: CharSequence) {
        viewModel.search(query.toString())
        viewModel.setEmptyQuery(query.isEmpty())
    }

    /**
     * Passing the view lifecycle lets the paging adapter stop consuming this data when the view
     * goes away.
     */
    private fun submitSearchResults(searchResults: PagingData<BibleSearchDisplayItem>) {
        (binding.searchResultsContainerRv.adapter as BibleSearchResultsAdapter)
            .submitData(viewLifecycleOwner.lifecycle, searchResults)
    }

    private fun submitTags(tags: List<Tag>) = (binding.tagsContainerRv.adapter as TagsAdapter).submitList(tags)

    /**
     * For example, true shows the bible_search_empty prompt, while false shows
     * bible_search_no_results.
     */
    private fun updateEmptyText(isEmpty: Boolean) {
        binding.emptyTv.text = resources.getString(getEmptyViewStringId(isEmpty))
    }

    /**
     * False values do nothing, so the error only appears on a true emission.
     */
    private fun showErrorIfNeeded(isError: Boolean) {
        if (isError) {
            announcementService.showError(this.requireActivity(), getString(R.string.error))
        }
    }

    @StringRes
    private fun getEmptyViewStringId(isEmpty: Boolean) =
        if (isEmpty) {
            R.string.bible_search_empty
        } else {
            R.string.bible_search_no_results
        }

    /**
     * The adapter supplies the returned item count, which is forwarded as analytics.
     */
    fun onBibleSearchCountReturned(itemCount: Int) = viewModel.sendBibleSearchAnalytics(itemCount)

    /**
     * The navigation action carries only the chapter and book. The selected verse range travels in
     * the saved BibleReadingArguments under the joined book and chapter id. The navigation itself
     * is deferred until the view model emits the lambda through navigateAway.
     */
    fun onBibleSearchResultClicked(bibleSearch: BibleSearch) {
        val verseStart = bibleSearch.verseStart.verseNumber
        val verseEnd = bibleSearch.verseEnd.verseNumber

        // A safe call is used because the view can be null once it has been destroyed.
        view?.hideSoftKeyboard()

        viewModel.saveBibleArgumentsAndNavigateAway(
            id = IdKeys.join(bibleSearch.book, bibleSearch.chapter),
            arguments =
                BibleReadingArguments(
                    chapterId = bibleSearch.chapter,
                    bookId = bibleSearch.book,
                    selectedVerse =
                        SelectedVerse(
                            verseStart = verseStart,
                            verseEnd = verseEnd,
                        ),
                ),
            navigateAway = {
                findNavController().navigateSafe(
                    BibleSearchFragmentDirections
                        .actionBibleSearchFragmentToBibleReadingFragment(
                            chapterId = bibleSearch.chapter,
                            bookId = bibleSearch.book,
                        ),
                )
            },
        )
    }
}
