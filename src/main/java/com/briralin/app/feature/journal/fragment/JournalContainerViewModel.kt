/*
 * Keeps state for the journal container screen. It tracks whether the All tab is empty and saves
 * add-note arguments before navigating. The navigation callback is published only after the save
 * finishes.
 */
package com.briralin.app.feature.journal.fragment

import androidx.lifecycle.viewModelScope
import com.briralin.app.util.ArgumentsViewModel
import com.briralin.data.datasource.arguments.NotesArgumentsLocalSource
import com.briralin.model.arguments.note.AddNoteArguments
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class JournalContainerViewModel(
    private val notesArgumentsLocalSource: NotesArgumentsLocalSource,
) : ArgumentsViewModel<AddNoteArguments>() {

    /**
     * Starts as false until setAllTabEmpty is called.
     */
    private val _isAllTabEmpty = MutableStateFlow(false)
    val isAllTabEmpty: StateFlow<Boolean> = _isAllTabEmpty

    fun saveAddNoteArgumentsAndNavigateAway(
        id: String,
        addNoteArguments: AddNoteArguments,
        navigateAway: () -> Unit,
    ) {
        viewModelScope.launch {
            notesArgumentsLocalSource.saveArguments(id, addNoteArguments)
            // Set only after saveArguments returns, so the destination can already read the
            // arguments stored under id.
            _navigateAway.value = navigateAway
        }
    }

    fun setAllTabEmpty(isEmpty: Boolean) {
        _isAllTabEmpty.value = isEmpty
    }
}
