/*
 * Runs a Bible text search screen by combining the typed text and the selected tags into one
 * query, which is debounced, deduplicated and turned into a stream of paged results for the stored
 * Bible version. Screen arguments are loaded once at construction. Tags are fetched only while the
 * feature flag reports that the older remote search is still in use. Clicking a tag toggles it in
 * a local copy and re-emits the query. Navigation saves arguments first and only then publishes
 * the callback.
 */
package com.briralin.app.feature.bible.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.briralin.app.util.ArgumentsViewModel
import com.briralin.core.analytics.interactor.BibleAnalyticsInteractor
import com.briralin.core.experiment.feature_flags.RemoveAlgoliaFeatureFlag
import com.briralin.core_ui.common_ui.tags.Tag
import com.briralin.data.datasource.arguments.BibleArgumentsLocalSource
import com.briralin.domain.model.bible.BibleSearchQuery
import com.briralin.domain.usecase.bible.BibleSearch
import com.briralin.domain.usecase.bible.GetBibleTags
import com.briralin.model.arguments.bible.BibleArguments
import com.briralin.model.arguments.bible.BibleSearchArguments
import com.briralin.util.SingleLiveEvent
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class BibleSearchViewModel(
    private val bibleSearch: BibleSearch,
    private val getBibleTags: GetBibleTags,
    private val bibleArgumentsLocalSource: BibleArgumentsLocalSource,
    private val bibleAnalyticsInteractor: BibleAnalyticsInteractor
) : ArgumentsViewModel<BibleSearchArguments>() {

    /**
     * Feeds the search pipeline. Only search and setClickedTag write it, and each passes the whole
     * current query.
     */
    private val currentQuery = MutableLiveData<BibleSearchQuery>()
    /**
     * Keeps the last text and tags together, so changing one never drops the other.
     */
    private var bibleSearchQuery = BibleSearchQuery(
        text = "",
        tags = emptyList(),
    )

    private var bibleSearchTags = emptyList<Tag>()

    /**
     * 100 ms when the flag says removed, otherwise 700 ms.
     */
    private val debouncePeriod = if (RemoveAlgoliaFeatureFlag.isAlgoliaRemoved()) {
        LOCAL_SEARCH_DEBOUNCE_PERIOD
    } else {
        700L
    }

    /**
     * transformLatest cancels the previous paged stream when a newer query arrives. If arguments
     * are not loaded yet or carry no version, the query yields nothing, and nothing re-emits it
     * once they load.
     */
    val bibleSearchResults = currentQuery
        .asFlow()
        .debounce(debouncePeriod)
        .distinctUntilChanged()
        .transformLatest { query ->
            _arguments.value?.bibleVersion?.let {
                emitAll(
                    bibleSearch.invoke(
                        bibleVersion = it,
                        query = query.text,
                        searchTags = query.tags,
                    ).cachedIn(viewModelScope)
                )
            } ?: emitAll(emptyFlow())
        }.asLiveData()

    private val _tags = MutableLiveData<List<Tag>>()
    val tags: LiveData<List<Tag>> get() = _tags

    private val _isEmptyQuery = MutableLiveData(true)
    val isEmptyQuery: LiveData<Boolean> get() = _isEmptyQuery

    private val _isError = SingleLiveEvent<Boolean>()
    val isError: LiveData<Boolean> get() = _isError

    init {
        loadArguments()
    }

    private fun loadArguments() {
        viewModelScope.launch {
            // Reads the arguments stored under a fixed key.
            val arguments = bibleArgumentsLocalSource.getBibleSearchArguments("Id_Bible_Search_Arguments")
            this@BibleSearchViewModel._arguments.value = arguments
            if (!RemoveAlgoliaFeatureFlag.isAlgoliaRemoved()) {
                arguments?.bibleVersion?.let {
                    getTags(it)
                }
            }
        }
    }

    /**
     * A null tag list becomes empty. Failures set a one-shot error instead of throwing. The field
     * is updated too, so setClickedTag toggles from this list.
     */
    internal suspend fun getTags(version: String) {
        val liveTags = _tags
        try {
            val tags = getBibleTags(version).orEmpty()
                .map { Tag(title = it) }
            bibleSearchTags = tags
            liveTags.value = tags
        } catch (e: Exception) {
            _isError.value = true
        }
    }

    fun saveBibleArgumentsAndNavigateAway(
        id: String,
        arguments: BibleArguments,
        navigateAway: () -> Unit
    ) {
        // Saving finishes before the callback is published, so the next screen finds the saved
        // arguments.
        viewModelScope.launch {
            bibleArgumentsLocalSource.saveArguments(id = id, arguments = arguments)
            _navigateAway.value = navigateAway
        }
    }

    fun search(query: String) {
        // Calling search("grace") twice triggers only one emission, because unchanged text is
        // ignored.
        if (query != bibleSearchQuery.text) {
            bibleSearchQuery = bibleSearchQuery.copy(text = query)
            currentQuery.value = bibleSearchQuery
        }
    }

    fun sendBibleSearchAnalytics(totalItemsCount: Int) {
        // Reports the last emitted query, or empty text and no tags if nothing has been emitted.
        val query = currentQuery.value?.text ?: ""
        val tags = currentQuery.value?.tags ?: emptyList()
        bibleAnalyticsInteractor.sendBibleSearch(
            text = query,
            tags = tags,
            version = _arguments.value?.bibleVersion,
            appSection = "bible",
            numberOfResults = totalItemsCount,
        )
    }

    fun setClickedTag(bibleSearchTag: Tag) {
        // Tags match by title, so tags sharing a title toggle together. With A and a selected B,
        // clicking B leaves both unselected and the query tags empty.
        val newTags = bibleSearchTags.map {
            if (it.title == bibleSearchTag.title) {
                it.copy(isSelected = !it.isSelected)
            } else {
                it
            }
        }
        _tags.value = newTags
        bibleSearchTags = newTags

        val newSelectedTags = newTags.filter { it.isSelected }.map { it.title }
        bibleSearchQuery = bibleSearchQuery.copy(tags = newSelectedTags)
        currentQuery.value = bibleSearchQuery
    }

    fun setEmptyQuery(isEmpty: Boolean) {
        _isEmptyQuery.value = isEmpty
    }

    companion object {
        private const val LOCAL_SEARCH_DEBOUNCE_PERIOD = 100L
    }
}
