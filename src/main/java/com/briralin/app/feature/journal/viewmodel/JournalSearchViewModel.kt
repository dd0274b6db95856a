/*
 * Turns typed queries into paged journal search results and holds whether the query is empty.
 * Queries flow from onQueryChanged through debounce and de-duplication into the search use case.
 * The results are cached for the view model's lifetime.
 */
package com.briralin.app.feature.journal.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.briralin.app.util.ArgumentsViewModel
import com.briralin.data.datasource.arguments.NotesArgumentsLocalSource
import com.briralin.domain.usecase.journal.JournalSearch
import com.briralin.model.arguments.note.AddNoteArguments
import com.briralin.model.journal.JournalDisplayItem
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

class JournalSearchViewModel(
    private val journalSearch: JournalSearch,
    private val notesArgumentsLocalSource: NotesArgumentsLocalSource
) : ArgumentsViewModel<AddNoteArguments>() {

    /**
     * This has no starting value, so no search runs until onQueryChanged is first called.
     */
    private val query = MutableLiveData<String>()

    /**
     * Typing "lo" then "love" within 700 ms searches only "love". flatMapLatest drops a search
     * that is still running when a newer query arrives.
     */
    val searchResults: LiveData<PagingData<JournalDisplayItem>> =
        query.asFlow()
            .debounce(700)
            .distinctUntilChanged()
            .flatMapLatest {
                journalSearch.invoke(it)
            }
            .cachedIn(viewModelScope)
            .asLiveData()

    /**
     * This starts true and changes only through setEmptyQuery, not from query.
     */
    private val _isEmptyQuery = MutableLiveData(true)
    val isEmptyQuery: LiveData<Boolean>
        get() = _isEmptyQuery

    fun onQueryChanged(query: String) {
        this.query.value = query
    }

    fun saveAddNoteArgumentsAndNavigateAway(
        id: String,
        addNoteArguments: AddNoteArguments,
        navigateAway: (() -> Unit)
    ) {
        // The navigation callback is published only after the arguments are saved, so the next
        // screen can read them.
        viewModelScope.launch {
            notesArgumentsLocalSource.saveArguments(id, addNoteArguments)
            _navigateAway.value = navigateAway
        }
    }

    fun setEmptyQuery(isEmpty: Boolean) {
        _isEmptyQuery.value = isEmpty
    }
}
