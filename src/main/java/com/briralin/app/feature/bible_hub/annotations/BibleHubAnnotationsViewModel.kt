/*
 * Holds the state for drafting a private note on a Bible reference: a lazily built in-progress
 * annotation seeded with the reference and the stored default version, the saved note as a state
 * flow, and a stream of deleted notes. Setting a non-null saved note copies its text into the
 * draft. Deleting emits the note on the stream, then clears both the saved note and the draft
 * text.
 */
package com.briralin.app.feature.bible_hub.annotations

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralin.domain.model.bible.BibleReferenceInfo
import com.briralin.domain.repo.bible.BibleVersionsProvider
import com.briralin.model.note.Note
import com.briralin.util.extension.blankToNull
import com.briralin.util.extension.isText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class BibleHubAnnotationsViewModel(val bibleReferenceInfo: BibleReferenceInfo?, private val bibleVersionsProvider: BibleVersionsProvider) : ViewModel() {

    /**
     * Built on first access, but the readiness combine below reads it during construction, so in
     * practice it is created along with the view model.
     */
    val privateNoteInProgress: BibleHubAnnotationInProgress by lazy { createPrivateNoteInProgress() }
    var annotationsScrollPosition: Int? = null

    private val _existingNote = MutableStateFlow<Note?>(null)
    val existingNote = _existingNote.asStateFlow()
    val hasTextNote = _existingNote.map { it != null && it.isText() }

    /**
     * Replay is zero, so a deletion emitted while nobody collects is lost.
     */
    private val _deletedNote = MutableSharedFlow<Note>()
    val deletedNote: Flow<Note> = _deletedNote.asSharedFlow()

    // Ready when a reference is set and the typed text differs from the saved note's text
    val isPrivateNoteInProgressReadyToSubmit = combine(_existingNote, privateNoteInProgress.bibleReferenceInfo, privateNoteInProgress.annotationText) { existingNote, noteRef, noteText ->
        noteRef != null && existingNote?.text.blankToNull() != noteText?.toString().blankToNull()
    }

    init {
        // Nulls are skipped, so clearing the saved note leaves the draft text unchanged.
        _existingNote.filterNotNull().onEach {
            privateNoteInProgress.annotationText.value = it.text
        }.launchIn(viewModelScope)
    }

    fun onDeleteNote(note: Note) {
        viewModelScope.launch {
            _deletedNote.emit(note)
            _existingNote.value = null
            privateNoteInProgress.annotationText.value = null
        }
    }

    fun setExistingNote(note: Note?) {
        _existingNote.value = note
    }

    private fun createPrivateNoteInProgress(): BibleHubAnnotationInProgress = BibleHubAnnotationInProgress().apply {
        bibleReferenceInfo.value = this@BibleHubAnnotationsViewModel.bibleReferenceInfo
        bibleVersion.value = bibleVersionsProvider.getStoredDefaultVersion()
    }
}
