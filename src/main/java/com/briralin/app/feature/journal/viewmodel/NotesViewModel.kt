/*
 * Keeps the notes and highlights of one Bible chapter in memory, tracks the note attached to the
 * selected verse, and turns user actions into note use-case calls. Each change goes through a use
 * case first and is then merged into the cached chapter list, which is mirrored in both LiveData
 * and StateFlow. Outcomes go out as one-shot events, flows and refresh flags. Callers set a verse
 * or chapter before fetching, because fetching and per-verse filtering read the stored chapterId.
 * It also builds share links for verses, passages and saved notes.
 */
package com.briralin.app.feature.journal.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.briralin.app.data.model.share.BibleDeeplinkData
import com.briralin.app.data.model.share.DailyQuoteDeeplinkData
import com.briralin.app.data.model.share.DeeplinkData
import com.briralin.app.data.model.share.JournalItemDeeplinkData
import com.briralin.app.data.model.share.PassageDeeplinkData
import com.briralin.app.data.model.sharedcontent.createSharedBibleVerse
import com.briralin.app.data.model.sharedcontent.toSharedNoteContent
import com.briralin.app.extensions.combineNullable
import com.briralin.app.feature.journal.NoteToShare
import com.briralin.app.util.ArgumentsViewModel
import com.briralin.app.util.deeplinking.ShareLinkController
import com.briralin.core.analytics.interactor.BibleAnalyticsInteractor
import com.briralin.core.analytics.interactor.JournalAnalyticsInteractor
import com.briralin.data.datasource.arguments.BibleArgumentsLocalSource
import com.briralin.data.datasource.arguments.NotesArgumentsLocalSource
import com.briralin.domain.model.bible.BibleReference
import com.briralin.domain.usecase.journal.GetTextNotesForChapter
import com.briralin.domain.usecase.notes.AddFavorite
import com.briralin.domain.usecase.notes.AddTextNote
import com.briralin.domain.usecase.notes.DeleteNote
import com.briralin.domain.usecase.notes.UpdateNoteFavorite
import com.briralin.domain.usecase.notes.UpdateNoteText
import com.briralin.model.ShareAnalyticsData
import com.briralin.model.arguments.bible.BibleArguments
import com.briralin.model.arguments.note.AddNoteArguments
import com.briralin.model.bible.BibleReadingContext
import com.briralin.model.bible.BibleVerse
import com.briralin.model.dailyworship.Passage
import com.briralin.model.note.Note
import com.briralin.model.note.SharedVerseNote
import com.briralin.util.SingleLiveEvent
import com.briralin.util.extension.isHighlight
import com.briralin.util.extension.isHighlightedTextNote
import com.briralin.util.extension.isText

import java.time.OffsetDateTime

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class NotesViewModel(
    private val getTextNotesForChapter: GetTextNotesForChapter,
    private val addTextNote: AddTextNote,
    private val updateNoteText: UpdateNoteText,
    private val addFavorite: AddFavorite,
    private val updateNoteFavorite: UpdateNoteFavorite,
    private val deleteNote: DeleteNote,
    private val journalAnalyticsInteractor: JournalAnalyticsInteractor,
    private val bibleAnalyticsInteractor: BibleAnalyticsInteractor,
    private val shareLinkController: ShareLinkController,
    private val notesArgumentsLocalSource: NotesArgumentsLocalSource,
    private val bibleArgumentsLocalSource: BibleArgumentsLocalSource
) : ArgumentsViewModel<AddNoteArguments>() {

    /**
     * Selected verse id; together with the chapter notes it decides which note is current.
     */
    private val verseId = MutableLiveData<String>()
    /**
     * Starts as an empty list, so the LiveData maps produce empty results before any fetch.
     */
    private val chapterNotes = MutableLiveData<List<Note>?>(emptyList())
    /**
     * Flow mirror of chapterNotes that starts as null; the init pipeline drops nulls, so
     * currentNoteFlow stays null until the first fetch or cache update.
     */
    private val chapterNotesFlow = MutableStateFlow<List<Note>?>(null)
    /**
     * Stays empty until setCurrentVerse or setCurrentChapter runs; fetchNotesAsync queries with it
     * and getNotesByVerse keeps only notes whose chapter equals it.
     */
    private var chapterId: String = ""

    val noteText = MutableLiveData("")

    private val _currentNote = MediatorLiveData<Note?>()
    val currentNote: LiveData<Note?> = _currentNote

    private val _currentNoteFlow = MutableStateFlow<Note?>(null)
    val currentNoteFlow: StateFlow<Note?> = _currentNoteFlow.asStateFlow()

    private val _error = SingleLiveEvent<String?>()
    val error: LiveData<String?> = _error

    private val _isLoading = MutableLiveData<Boolean>(false)
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Save is enabled only when the text has a non-whitespace character, so "  " keeps it off.
     */
    val isSaveEnabled: LiveData<Boolean> = noteText.map { it.isNotBlank() }

    private val _isDelete = MutableLiveData<Boolean>(false)
    val isDelete: LiveData<Boolean> = _isDelete

    /**
     * Maps keyed by verse id, limited to the current chapterId: highlights in one, text notes in
     * the other.
     */
    val chapterHighlights = chapterNotes.map { notes -> getNotesByVerse(notes!!, true) }
    val chapterTextNotes = chapterNotes.map { notes -> getNotesByVerse(notes!!, false) }

    private val _isHighlightAddedFlow = MutableSharedFlow<Boolean>()
    val isHighlightAddedFlow: Flow<Boolean> = _isHighlightAddedFlow.asSharedFlow()

    private val _isHighlightAdded = SingleLiveEvent<Boolean?>()
    val isHighlightAdded: LiveData<Boolean?> = _isHighlightAdded

    /**
     * Replay of one lets a collector that subscribes after a save still receive the last result,
     * until clearIsNoteAddedFlow empties the cache.
     */
    private val _isNoteAddedFlow = MutableSharedFlow<Boolean>(replay = 1)
    val isNoteAddedFlow: Flow<Boolean> = _isNoteAddedFlow.asSharedFlow()

    private val _isNoteAdded = SingleLiveEvent<Boolean?>()
    val isNoteAdded: LiveData<Boolean?> = _isNoteAdded

    private val _shouldRefreshBible = SingleLiveEvent<Boolean?>()
    val shouldRefreshBible: LiveData<Boolean?> = _shouldRefreshBible

    /**
     * A plain LiveData rather than a single event, so the true value stays until
     * setShouldRefreshJournal(false) resets it.
     */
    private val _shouldRefreshJournal = MutableLiveData<Boolean?>()
    val shouldRefreshJournal: LiveData<Boolean?> = _shouldRefreshJournal

    private val _isNoteSaved = SingleLiveEvent<Boolean?>()
    val isNoteSaved: LiveData<Boolean?> = _isNoteSaved

    /**
     * The note most recently saved or highlighted, used as the default input of
     * createNoteShareLink.
     */
    private var latestUpdatedNote: NoteToShare? = null
    /**
     * Lets a second save in the same editing session update the note made by the first instead of
     * adding another; clearLastSavedNote ends that.
     */
    private var lastSavedNote: Note? = null

    init {
        // The current note is the chapter note attached to the selected verse
        _currentNote.combineNullable(verseId, chapterNotes) { currentVerse, notes ->
            notes?.firstOrNull { it.verse == currentVerse }
        }

        // Same selection as above for flow collectors; combine waits until both a verse id and a
        // non-null notes list exist.
        verseId.asFlow().combine(chapterNotesFlow.filterNotNull()) { currentVerse, notes ->
            notes.firstOrNull { it.verse == currentVerse }
        }.onEach { note ->
            _currentNoteFlow.value = note
        }.launchIn(viewModelScope)
    }

    /**
     * A verse id of three dot-separated parts such as "X.2.5" gives the chapter id "X.2"; any
     * other number of parts gives null and the chapter is left unchanged.
     */
    private fun getChapterIdFromVerseId(verseId: String): String? {
        val elements = verseId.split('.')
        return if (elements.size == 3) "${elements[0]}.${elements[1]}" else null
    }

    fun setCurrentVerse(verseId: String) {
        this.verseId.value = verseId
        getChapterIdFromVerseId(verseId)?.let { setCurrentChapter(it) }
    }

    fun setCurrentChapter(chapterId: String) {
        this.chapterId = chapterId
    }

    /**
     * Groups by chapter and takes only the current chapterId's group. If a verse has several
     * matching notes, associateBy keeps the last one. A missing group gives an empty map.
     */
    private fun getNotesByVerse(notes: List<Note>, isHighlight: Boolean): Map<String, Note> {
        if (notes.isEmpty()) {
            return emptyMap()
        }

        return notes.groupBy { it.chapter }
            .get(chapterId)
            ?.filter { if (isHighlight) it.isHighlight() else it.isText() }
            ?.associateBy { it.verse }
            ?: return emptyMap()
    }

    /**
     * Runs in its own coroutine, so handleHighlight returns before the removal finishes. A null
     * note does nothing and does not touch the loading flag.
     */
    fun removeNote(note: Note?, context: BibleReadingContext, onSuccess: (() -> Unit)? = null) = viewModelScope.launch {
        if (note == null) return@launch

        _isLoading.value = true
        try {
            // A note with both highlight and text only loses its text, so the highlight survives.
            // The cached copy gets text null to match.
            if (note.isHighlightedTextNote()) {
                updateNoteText(note.id, "")
                val updatedNotes = chapterNotes.value?.map {
                    if (it.id == note.id) it.copy(text = null) else it
                }
                updateCachedChapterNotes(updatedNotes)
            } else {
                deleteNote(note.id)
                val updatedNotes = chapterNotes.value?.filter { it.id != note.id }
                updateCachedChapterNotes(updatedNotes)
            }

            // Analytics are sent only for notes that have a chapter. The screen name comes from
            // the context, and the event is "note_deleted" only in the journal; every other
            // context reports "unfavorited".
            note.chapter?.let {
                val screenName = when (context) {
                    BibleReadingContext.JOURNAL -> "journal"
                    BibleReadingContext.TODAY -> "today"
                    else -> "bible"
                }
                val eventName = if (
                    context == BibleReadingContext.JOURNAL
                ) "note_deleted" else "unfavorited"

                bibleAnalyticsInteractor.sendBibleInteractionFromNote(
                    note.verse, note.bibleVersion, screenName, eventName
                )
            }

            // The event is chosen from the note as it was before removal, so removing a text note
            // reports isNoteAdded false, and anything else reports isHighlightAdded false.
            if (note.isText()) {
                _isNoteAdded.value = false
                _isNoteAddedFlow.emit(false)
            } else {
                _isHighlightAdded.value = false
                _isHighlightAddedFlow.emit(false)
            }

            _shouldRefreshBible.value = true
            _shouldRefreshJournal.value = true

            // Runs only after a successful removal; on failure the exception message goes to error
            // instead.
            onSuccess?.invoke()
        } catch (e: Exception) {
            _error.value = e.message
        } finally {
            _isLoading.value = false
        }
    }

    /**
     * The single place that writes both caches, keeping the LiveData and flow views of the chapter
     * in step.
     */
    private fun updateCachedChapterNotes(chapterNotes: List<Note>?) {
        this.chapterNotes.value = chapterNotes
        chapterNotesFlow.value = chapterNotes
    }

    fun fetchNotes(bibleVersion: String) = viewModelScope.launch { fetchNotesAsync(bibleVersion) }

    /**
     * Suspends until the fetch completes, for callers that must wait for the cache. Failures are
     * reported through error and do not propagate.
     */
    suspend fun fetchNotesAsync(bibleVersion: String) {
        try {
            val notes = getTextNotesForChapter(bibleVersion, chapterId)
            updateCachedChapterNotes(notes)
        } catch (e: Exception) {
            _error.value = e.message
        }
    }

    /**
     * Replaces the cached note with the same id, or appends it when new. If the cache holds null
     * it stays null.
     */
    private fun updateChapterNotes(noteToAdd: Note) {
        if (chapterNotes.value?.firstOrNull { it.id == noteToAdd.id } != null) {
            val updatedNotes = chapterNotes.value?.map {
                if (it.id == noteToAdd.id) noteToAdd else it
            }
            updateCachedChapterNotes(updatedNotes)
        } else {
            val updatedNotes = chapterNotes.value?.plus(noteToAdd)
            updateCachedChapterNotes(updatedNotes)
        }
    }

    fun setShouldRefreshJournal(shouldRefresh: Boolean) {
        _shouldRefreshJournal.value = shouldRefresh
    }
    fun clearCurrentNoteFlow() {
        _currentNoteFlow.value = null
    }

    /**
     * Saves the text in noteText as a note. The target is existingNote, else lastSavedNote; with
     * neither, a new note is created from the reference fields.
     */
    fun markTextNote(
        noteType: String,
        bibleVersion: String?,
        bibleBook: String?,
        bibleChapter: String?,
        bibleVerse: BibleVerse?,
        existingNote: Note?,
        wasShareClicked: Boolean = false,
        activityContext: Context
    ) = viewModelScope.launch {
        // noteText starts as "", so only an explicit null assignment stops the save here.
        val text = noteText.value
        if (text == null) {
            return@launch
        }
        _isLoading.value = true
        try {
            val note = existingNote ?: lastSavedNote
            val textNote = if (note != null) {
                bibleVerse?.let {
                    bibleAnalyticsInteractor.sendBibleInteractionFromNote(
                        bibleVerse.id,
                        bibleVersion,
                        "journal",
                        "note_edited"
                    )
                }
                // Updating goes by id only; the reference fields are used only when a new note is
                // created.
                updateNoteText(note.id, text)
            } else {
                bibleVerse?.let {
                    bibleAnalyticsInteractor.sendBibleInteraction(it.id, it.number, bibleVersion, "bible", "note_start")
                }
                val bibleReference = BibleReference(
                    bibleVersion,
                    bibleBook,
                    bibleChapter,
                    bibleVerse?.id
                )
                addTextNote(
                    noteType,
                    text,
                    bibleReference
                )
            }
            updateChapterNotes(textNote)
            val noteToShare = NoteToShare(textNote, bibleVerse)

            latestUpdatedNote = noteToShare
            lastSavedNote = textNote
            // Result events follow whatever type the saved note turns out to have, not the
            // requested noteType.
            _isNoteAdded.value = textNote.isText()
            _isNoteAddedFlow.emit(textNote.isText())
            _shouldRefreshBible.value = true
            _shouldRefreshJournal.value = true
            // Sharing and the saved event are exclusive: a share-triggered save shares at once,
            // with the exact note just saved, and does not emit isNoteSaved.
            if (wasShareClicked) {
                createNoteShareLink(noteToShare, activityContext)
            } else {
                _isNoteSaved.value = true
            }
        } catch (e: Exception) {
            _error.value = e.message
        } finally {
            _isLoading.value = false
        }
    }

    /**
     * Toggles a verse highlight. An existing note without text is removed, an existing text note
     * has its favorite flag set to !isSelected, and a verse with no note gets a new favorite.
     */
    fun handleHighlight(
        bibleVersion: String,
        book: String,
        chapter: String,
        bibleVerse: BibleVerse,
        isSelected: Boolean,
        context: BibleReadingContext

    ) {
        // Looks the verse up in the cache, so a fetch is needed first to find notes already
        // stored.
        val existingNote = getNote(bibleVerse.id)
        if (existingNote != null && !existingNote.isText()) {
            removeNote(existingNote, context)
            return
        }
        viewModelScope.launch {
            try {
                _isLoading.value = true
                val note = if (existingNote != null) {
                    updateNoteFavorite(existingNote.id, !isSelected)
                } else {
                    bibleAnalyticsInteractor.sendBibleInteractionFromNote(
                        bibleVerse.id, bibleVersion, if (context == BibleReadingContext.TODAY) {
                            "today"
                        } else {
                            "bible"
                        },
                        "favorited"
                    )
                    addFavorite(
                        BibleReference(
                            bibleVersion,
                            book,
                            chapter,
                            bibleVerse.id
                        )
                    )
                }
                updateChapterNotes(note)
                latestUpdatedNote = NoteToShare(note, bibleVerse)
                // The LiveData event is always true, while the flow carries whether the returned
                // note really is a highlight, for example false after unfavoriting a text note.
                _isHighlightAdded.value = true
                _isHighlightAddedFlow.emit(note.isHighlight())
                _shouldRefreshBible.value = true
                _shouldRefreshJournal.value = true
            } catch (e: Exception) {
                _error.value = e.message
            } finally {
                _isLoading.value = false
            }
        }
    }

    /**
     * Loads the stored add-note arguments for the id into the inherited arguments holder.
     */
    fun getArguments(id: String) {
        viewModelScope.launch {
            _arguments.value = notesArgumentsLocalSource.getAddNoteArguments(id)
        }
    }

    /**
     * Searches the whole cached list by verse, not only the current chapter, and returns the first
     * match.
     */
    fun getNote(verseId: String): Note? {
        return chapterNotes.value?.firstOrNull { it.verse == verseId }
    }

    /**
     * Shows the delete option whenever a note exists, but fills the editor only for text notes; a
     * highlight-only note leaves noteText as it was.
     */
    fun handleExistingNote(existingNote: Note?) {
        _isDelete.value = existingNote != null
        existingNote?.let {
            if (it.isText()) {
                noteText.value = existingNote.text
            }
        }
    }

    fun clearNoteText() {
        noteText.value = ""
    }

    fun clearLastSavedNote() {
        lastSavedNote = null
    }

    /**
     * Sends "note_end" only when the note has a verse.
     */
    fun sendNoteClosedEvent(note: Note?) {
        if (note == null) return
        val verse = note.verse
        verse?.let {
            bibleAnalyticsInteractor.sendBibleInteractionFromNote(
                verse, note.bibleVersion, "journal", "note_end"
            )
        }
    }

    fun clearIsNoteAddedFlow() {
        _isNoteAddedFlow.resetReplayCache()
    }

    /**
     * A null verse stops both the analytics event and the link creation.
     */
    fun createBibleChapterShareLink(
        bookId: String? = null,
        bibleVersion: String? = null,
        chapterId: String? = null,
        verse: BibleVerse?,
        verseNote: SharedVerseNote? = null,
        hasNote: Boolean = false,
        analyticsContext: String,
        activityContext: Context
    ) {
        if (verse == null) return
        bibleAnalyticsInteractor.sendBibleShared(
            chapterId,
            verse.number,
            verse.id,
            bibleVersion,
            "bible"
        )
        shareLinkController.createShareLink(
            deeplinkData = BibleDeeplinkData(
                bookId = bookId,
                bibleVersion = bibleVersion,
                chapterId = chapterId,
                verse = verse,
                hasNote = hasNote,
                verseNote = verseNote
            ),
            activityContext = activityContext,
            analyticsData = ShareAnalyticsData(
                event = "Verse_Shared",
                context = analyticsContext
            )
        )
    }

    fun createPassageShareLink(
        passage: Passage,
        verse: BibleVerse?,
        verseNote: SharedVerseNote? = null,
        hasNote: Boolean = false,
        analyticsContext: String,
        activityContext: Context
    ) {
        if (verse == null) return
        // Reports the stored chapterId, which may not be the passage's chapter, together with the
        // passage id.
        bibleAnalyticsInteractor.sendBibleShared(
            chapterId,
            verse.number,
            passage.id,
            passage.bibleVersion,
            "today"
        )
        shareLinkController.createShareLink(
            deeplinkData = PassageDeeplinkData(
                passage = passage,
                verse = verse,
                hasNote = hasNote,
                verseNote = verseNote
            ),
            activityContext = activityContext,
            analyticsData = ShareAnalyticsData(
                event = "Verse_Shared",
                context = analyticsContext
            )
        )
    }

    /**
     * Defaults to the note last saved or highlighted and does nothing when there is none.
     */
    fun createNoteShareLink(noteToShare: NoteToShare? = latestUpdatedNote, activityContext: Context) {
        if (noteToShare == null) return
        val note = noteToShare.note
        val hasNote = !note.text.isNullOrEmpty()
        val verseItem = noteToShare.bibleVerse
        // favoriteTs has to be in a form OffsetDateTime.parse accepts; it becomes epoch seconds as
        // a Float, for example "1970-01-01T00:01:40Z" gives 100.0.
        val sharedNoteContent = note.toSharedNoteContent(
            favoriteTimeStamp = note.favoriteTs?.let { OffsetDateTime.parse(it).toEpochSecond().toFloat() },
            bibleVersion = note.bibleVersion
        )
        // A share with a verse also sends a Bible share event and attaches the verse; without one,
        // only the note content is shared.
        val sharedNote = if (verseItem != null) {
            bibleAnalyticsInteractor.sendBibleShared(
                note.chapter,
                verseItem.number,
                note.id,
                note.bibleVersion,
                "journal"
            )
            SharedVerseNote(
                bibleVerse = note.createSharedBibleVerse(verseItem),
                note = sharedNoteContent
            )
        } else {
            SharedVerseNote(
                bibleVerse = null,
                note = sharedNoteContent
            )
        }
        journalAnalyticsInteractor.sendJournalItemShared(note.id)
        // The link type follows the note type: "verse" becomes a Bible link, "quote" a daily quote
        // link, and any other type a journal item link.
        val deeplinkData: DeeplinkData = when (note.type) {
            "verse" -> BibleDeeplinkData(
                verse = noteToShare.bibleVerse,
                hasNote = hasNote,
                verseNote = sharedNote
            )
            "quote" -> DailyQuoteDeeplinkData(
                note.quote?.text,
                note.quote?.id,
                note.quote?.reference,
                hasNote,
                sharedNote
            )
            else -> JournalItemDeeplinkData(note, sharedNote)

        }
        shareLinkController.createShareLink(
            deeplinkData = deeplinkData,
            activityContext = activityContext,
            analyticsData = ShareAnalyticsData(
                event = "Journal_Item_Shared",
                note = note
            )
        )
    }

    /**
     * Treats the editor as saved when its text equals the last saved note's text or the existing
     * note's text; a note with null text never matches the initial "".
     */
    fun wasNoteSaveHandled(existingNote: Note?): Boolean {
        return noteText.value == lastSavedNote?.text || noteText.value == existingNote?.text
    }

    /**
     * Empties both caches. currentNoteFlow then updates once the combine sees the empty list, but
     * it keeps its last value until then.
     */
    fun clearChapterNotes() {
        updateCachedChapterNotes(emptyList())
    }

    fun clearArguments() {
        // Keeps only the first argument and clears the rest
        _arguments.value = _arguments.value?.let { it.copy(it.component1(), null, null, null, null, null) }
    }

    /**
     * The navigation action is published only after the save completes, so the target screen can
     * read the stored arguments.
     */
    fun saveBibleArgumentsAndNavigateAway(id: String, arguments: BibleArguments, navigationAction: () -> Unit) {
        viewModelScope.launch {
            bibleArgumentsLocalSource.saveArguments(id, arguments)
            _navigateAway.value = navigationAction
        }
    }
}
