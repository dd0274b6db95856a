/*
 * Exposes one journal type's entries as paged LiveData, and saves add-note arguments before
 * handing a navigation callback to the base class. The paging flow is built once, at construction,
 * and cached in viewModelScope so that new observers share the pages already loaded.
 */
package com.briralin.app.feature.journal.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.briralin.app.util.ArgumentsViewModel
import com.briralin.data.datasource.arguments.NotesArgumentsLocalSource
import com.briralin.domain.usecase.journal.GetJournalUseCase
import com.briralin.model.arguments.note.AddNoteArguments
import com.briralin.model.journal.JournalDisplayItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class JournalViewModel(
    private var type: Int,
    private val getJournalUseCase: GetJournalUseCase,
    private val notesArgumentsLocalSource: NotesArgumentsLocalSource,
) : ArgumentsViewModel<AddNoteArguments>() {

    private fun getPagedJournal(): Flow<PagingData<JournalDisplayItem>> {
        return getJournalUseCase(type).cachedIn(viewModelScope)
    }

    /**
     * Built during construction, so it uses the type passed to the constructor; later changes to
     * type do not reach this LiveData.
     */
    val notes: LiveData<PagingData<JournalDisplayItem>> = getPagedJournal().asLiveData()

    fun saveAddNotesArgumentsAndNavigateAway(
        id: String,
        addNoteArguments: AddNoteArguments,
        navigateAway: () -> Unit,
    ) {
        viewModelScope.launch {
            notesArgumentsLocalSource.saveArguments(id, addNoteArguments)
            // Set only after saveArguments returns, so the navigation callback is published after
            // the arguments have been stored.
            _navigateAway.value = navigateAway
        }
    }
}
