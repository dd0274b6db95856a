/*
 * Backs a screen for saving a shared Bible note, highlight or quote into the user's journal. On
 * construction it starts loading the screen's arguments from a local source. The screen can ask
 * whether the shared item already exists: the item type picks one of three journal fetches and a
 * matching comparison. The screen can also save a note or a quote through a use case. Each of
 * these three operations turns isLoading on and back off, and publishes its outcome or its
 * exception message through the matching LiveData.
 */
package com.briralin.app.feature.journal.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briralin.app.util.ArgumentsViewModel
import com.briralin.data.datasource.arguments.NotesArgumentsLocalSource
import com.briralin.domain.model.bible.BibleReference
import com.briralin.domain.usecase.journal.GetHighlightsForBibleVersion
import com.briralin.domain.usecase.journal.GetNotesForBibleVersion
import com.briralin.domain.usecase.journal.GetQuotesForBibleVersion
import com.briralin.domain.usecase.notes.AddSharedNote
import com.briralin.domain.usecase.notes.AddSharedQuote
import com.briralin.model.arguments.note.SharedNoteArguments
import com.briralin.model.note.Note
import com.briralin.model.note.SharedVerseNote
import com.briralin.util.SingleLiveEvent
import kotlinx.coroutines.launch

class SharedNoteViewModel(
    private val addSharedQuote: AddSharedQuote,
    private val addSharedNote: AddSharedNote,
    private val getQuotesForBibleVersion: GetQuotesForBibleVersion,
    private val getHighlightsForBibleVersion: GetHighlightsForBibleVersion,
    private val getNotesForBibleVersion: GetNotesForBibleVersion,
    private val notesArgumentsLocalSource: NotesArgumentsLocalSource
) : ArgumentsViewModel<SharedNoteArguments>() {

    private val _isLoading = MutableLiveData<Boolean>()
    private val _errorMessage = SingleLiveEvent<String>()
    private val _noteAdded = SingleLiveEvent<Boolean>()
    private val _containsItem = SingleLiveEvent<Boolean>()

    val containsItem: LiveData<Boolean> get() = _containsItem
    val errorMessage: LiveData<String> get() = _errorMessage
    val noteAdded: LiveData<Boolean> get() = _noteAdded
    val isLoading: LiveData<Boolean> get() = _isLoading

    init {
        // Loading starts at construction but runs in a coroutine, so the base class's arguments
        // may still be unset right after the ViewModel is created.
        loadArguments()
    }

    private fun containsHighlight(
        notesList: List<Note>,
        newVerseNote: SharedVerseNote
    ): Boolean {
        // A highlight counts as present when any existing entry shares the version, book, chapter
        // and verse, whatever its text.
        return notesList.any { existing -> isTheSameItem(existing, newVerseNote) }
    }

    private fun containsNote(
        notesList: List<Note>,
        newVerseNote: SharedVerseNote
    ): Boolean {
        // Notes also need identical text, so a different note on the same verse is not a
        // duplicate.
        return notesList.any { existing -> isTheSameNote(existing, newVerseNote) }
    }

    private fun containsQuote(
        notesList: List<Note>,
        newVerseNote: SharedVerseNote
    ): Boolean {
        // Only the quote text and reference are compared, not the verse location; when both quotes
        // are null, both null checks are equal, so any entry without a quote matches.
        return notesList.any { existing -> isTheSameQuote(existing, newVerseNote) }
    }

    private fun loadArguments() {
        viewModelScope.launch {
            // The fixed key selects which stored argument set to read, and the result is assigned
            // to the base class's _arguments.
            _arguments.value = notesArgumentsLocalSource.getSharedNoteArguments("Id_Shared_Note_Arguments")
        }
    }

    private suspend fun isNoteAlreadyInPersonalJournal(
        bibleVersion: String?,
        verseNote: SharedVerseNote,
        itemType: String
    ): Boolean {
        // For example, "journalHighlight" fetches the highlights for bibleVersion and checks them
        // by location; any unrecognised type skips fetching and yields false.
        return when (itemType) {
            "journalQuote" -> containsQuote(
                getQuotesForBibleVersion(bibleVersion),
                verseNote
            )

            "journalHighlight" -> containsHighlight(
                getHighlightsForBibleVersion(bibleVersion),
                verseNote
            )

            "journalNote" -> containsNote(
                getNotesForBibleVersion(bibleVersion),
                verseNote
            )

            else -> false
        }
    }

    /**
     * Uses ==, so fields that are null on both sides count as equal.
     */
    private fun isTheSameItem(note: Note, sharedNote: SharedVerseNote) =
        note.bibleVersion == sharedNote.note.bibleVersion &&
                note.book == sharedNote.note.book &&
                note.chapter == sharedNote.note.chapter &&
                note.verse == sharedNote.note.verse

    private fun isTheSameNote(note: Note, sharedNote: SharedVerseNote) =
        isTheSameItem(note, sharedNote) &&
                note.text == sharedNote.note.text

    private fun isTheSameQuote(note: Note, sharedNote: SharedVerseNote) =
        note.quote?.text == sharedNote.note.quote?.text &&
                note.quote?.reference == sharedNote.note.quote?.reference

    fun addNote(
        noteType: String,
        noteText: String,
        isFavorite: Boolean,
        bibleVersion: String? = null,
        book: String? = null,
        chapter: String? = null,
        verse: String? = null
    ) = viewModelScope.launch {
        // Set inside the coroutine, whereas the duplicate check sets it before launching.
        _isLoading.value = true
        try {
            // The optional location parts default to null and go into a single BibleReference.
            addSharedNote.invoke(
                type = noteType,
                text = noteText,
                bibleReference = BibleReference(
                    version = bibleVersion,
                    book = book,
                    chapter = chapter,
                    verse = verse
                ),
                isFavorite = isFavorite
            )
            _noteAdded.value = true
        } catch (e: Exception) {
            // The exception's message can be null, and that null is what gets published.
            _errorMessage.value = e.message
        } finally {
            // Runs after both success and failure, so the loading indicator always clears.
            _isLoading.value = false
        }
    }

    fun addQuote(
        id: String,
        text: String,
        bibleVersion: String,
        isFavorite: Boolean
    ) = viewModelScope.launch {
        _isLoading.value = true
        try {
            // Quotes are saved by id, text and version, without a verse reference.
            addSharedQuote.invoke(
                id = id,
                text = text,
                bibleVersion = bibleVersion,
                isFavorite = isFavorite
            )
            _noteAdded.value = true
        } catch (e: Exception) {
            _errorMessage.value = e.message
        } finally {
            _isLoading.value = false
        }
    }

    fun checkIfUserAlreadyHasJournalItem(
        bibleVersion: String?,
        verseNote: SharedVerseNote,
        itemType: String
    ) {
        // Set before the coroutine is launched, so the loading state is updated at the moment of
        // the call.
        _isLoading.value = true
        viewModelScope.launch {
            try {
                // If a fetch throws, no containsItem value is emitted; only errorMessage fires.
                _containsItem.value = isNoteAlreadyInPersonalJournal(
                    bibleVersion = bibleVersion,
                    verseNote = verseNote,
                    itemType = itemType
                )
            } catch (e: Exception) {
                _errorMessage.value = e.message
            } finally {
                _isLoading.value = false
            }
        }
    }
}
