/*
 * Backs a Bible verse search screen. The UI writes the typed text into searchQuery, and the init
 * block maps each change to an input state. performSearch submits the current query through the
 * error handler, then publishes either results or a no-results state, and finally sends an
 * analytics event. Selecting a verse and marking the highlight as seen are each passed straight to
 * a use case.
 */
package com.briralin.groups.ui.stories.biblesearch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralin.core.analytics.interactor.BibleAnalyticsInteractor
import com.briralin.domain_groups.model.story.StoryVerse
import com.briralin.domain_groups.usecase.space.SearchBibleVerse
import com.briralin.domain_groups.usecase.story.SetBibleVerseHighlightSeen
import com.briralin.groups.GroupsApiRequestErrorHandler
import com.briralin.groups.utils.stories.SetSingleStorySticker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BibleVerseSearchViewModel(
    private val searchBibleVerse: SearchBibleVerse,
    private val setSingleStorySticker: SetSingleStorySticker,
    private val setBibleVerseHighlightSeen: SetBibleVerseHighlightSeen,
    private val apiRequestErrorHandler: GroupsApiRequestErrorHandler,
    private val bibleAnalyticsInteractor: BibleAnalyticsInteractor
) : ViewModel() {

    val errorMessage: Flow<String> = apiRequestErrorHandler.errorMessage

    /**
     * Public and mutable so the view can write the query text directly; null means nothing has
     * been typed yet.
     */
    val searchQuery = MutableStateFlow<CharSequence?>(null)

    private val _searchResults = MutableStateFlow<SearchResultsState>(SearchResultsState.Initial)
    /**
     * Exposed without a readable value; collectors see Initial until the first search finishes.
     */
    val searchResults: Flow<SearchResultsState> = _searchResults.asSharedFlow()

    private val _isSearching = MutableStateFlow(false)
    val isSearching: Flow<Boolean> = _isSearching.asStateFlow()

    private val _searchInputState = MutableStateFlow(SearchInputState.EMPTY)
    val searchInputState: StateFlow<SearchInputState> = _searchInputState.asStateFlow()

    init {
        searchQuery.onEach { query ->
            _searchInputState.update {
                // Null and "" both give EMPTY; whitespace such as " " gives CHANGED because
                // isEmpty is used rather than isBlank.
                if (query?.isEmpty() != false) SearchInputState.EMPTY else SearchInputState.CHANGED
            }
        }.launchIn(viewModelScope)
    }

    fun performSearch() {
        // Blocks a second search while one is running, but the flag is only set inside the
        // coroutine, after the blank check.
        if (_isSearching.value) return

        viewModelScope.launch {
            // SUBMITTED is set even for a blank query, which then returns before _isSearching is
            // touched, leaving it false.
            _searchInputState.update { SearchInputState.SUBMITTED }

            val searchQueryText = (searchQuery.value
                ?.takeIf { it.isNotBlank() } ?: return@launch).toString()
            _isSearching.update { true }

            // emptyList() is the fallback result, so a failed request is shown the same way as an
            // empty search: NoResults.
            val verses = apiRequestErrorHandler.performRequest(emptyList()) {
                searchBibleVerse(searchQueryText)
            }

            _searchResults.update {
                if (verses.isNotEmpty()) SearchResultsState.Success(verses)
                else SearchResultsState.NoResults
            }
            // Cleared only after the results are published, so performSearch can run again from
            // here on.
            _isSearching.update { false }

            // Sent after the UI state is updated. numberOfResults is 0 whenever the list came back
            // empty.
            bibleAnalyticsInteractor.sendBibleSearch(
                text = searchQueryText,
                appSection = "groups",
                numberOfResults = verses.size
            )
        }
    }

    fun selectBibleVerse(searchResult: StoryVerse) {
        setSingleStorySticker(searchResult)
    }

    fun setSeenBibleVerseHighlight() {
        setBibleVerseHighlightSeen()
    }

    /**
     * Moves from EMPTY or CHANGED while typing to SUBMITTED once performSearch runs; the next edit
     * of the query replaces SUBMITTED.
     */
    enum class SearchInputState {
        EMPTY, CHANGED, SUBMITTED
    }

    sealed interface SearchResultsState {
        object Initial : SearchResultsState
        data class Success(val results: List<StoryVerse>) : SearchResultsState
        object NoResults : SearchResultsState
    }
}
