/*
 * ViewModel for a daily-quote screen. It loads the screen arguments stored for one quote id, adds
 * or removes the quote or a shared verse as a favorite journal note, checks whether it is already
 * in the journal, and builds share links with analytics. Each journal action runs in
 * viewModelScope, shows isLoading during the work and hides it in a finally block, and sends any
 * exception message to error. Results go to containsItem, and to note for adds. createSharingLink
 * and getVerseReference read arguments, which stay null until the coroutine started from init has
 * finished.
 */
package com.briralin.app.feature.dailyworship.dailyquote

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.briralin.app.data.model.share.DailyQuoteDeeplinkData
import com.briralin.app.util.ArgumentsViewModel
import com.briralin.app.util.deeplinking.ShareLinkController
import com.briralin.core.analytics.interactor.CurrentDailyWorshipDateProvider
import com.briralin.core.analytics.interactor.JournalAnalyticsInteractor
import com.briralin.data.datasource.arguments.DailyWorshipArgumentsLocalSource
import com.briralin.domain.model.bible.BibleReference
import com.briralin.domain.usecase.bible.GetBibleReferenceInfoForVerseId
import com.briralin.domain.usecase.journal.GetHighlightsForBibleVersion
import com.briralin.domain.usecase.journal.GetQuotesForBibleVersion
import com.briralin.domain.usecase.notes.AddFavorite
import com.briralin.domain.usecase.notes.AddFavoriteQuote
import com.briralin.domain.usecase.notes.DeleteNote
import com.briralin.domain.usecase.notes.UpdateNoteFavorite
import com.briralin.model.ShareAnalyticsData
import com.briralin.model.arguments.dailyworship.DailyQuoteDailyWorshipArguments
import com.briralin.model.dailyworship.DailyQuote
import com.briralin.model.dailyworship.SharedQuote
import com.briralin.model.note.Note
import com.briralin.util.SingleLiveEvent
import com.briralin.util.extension.isHighlight
import com.briralin.util.extension.isText
import com.briralin.util.service.DateTimeService

import kotlinx.coroutines.launch

/**
 * dailyQuoteId is used only to pick which stored DailyQuoteDailyWorshipArguments loadArguments
 * reads.
 */
@StabilityInferred(parameters = 0)
class QuoteViewModel(
    private val dailyQuoteId: String,
    private val dailyWorshipArgumentsLocalSource: DailyWorshipArgumentsLocalSource,
    private val addFavorite: AddFavorite,
    private val addFavoriteQuote: AddFavoriteQuote,
    private val updateNoteFavorite: UpdateNoteFavorite,
    private val deleteNote: DeleteNote,
    private val getQuotesForBibleVersion: GetQuotesForBibleVersion,
    private val getHighlightsForBibleVersion: GetHighlightsForBibleVersion,
    private val analyticsInteractor: JournalAnalyticsInteractor,
    private val shareLinkController: ShareLinkController,
    private val getBibleReferenceInfoForVerseId: GetBibleReferenceInfoForVerseId,
    private val dateTimeService: DateTimeService,
    private val currentDailyWorshipDateProvider: CurrentDailyWorshipDateProvider,
) : ArgumentsViewModel<DailyQuoteDailyWorshipArguments>() {

    /**
     * Starts false, so observers see no spinner until an action begins.
     */
    private val _isLoading = MutableLiveData(false)
    private val _error = SingleLiveEvent<String>()
    private val _note = MutableLiveData<Note>()
    /**
     * Posted true after a successful add, false after a remove, and with the lookup result after
     * isQuoteAlreadyInPersonalJournal.
     */
    private val _containsItem = SingleLiveEvent<Boolean>()

    /**
     * Starts the argument load as soon as the view model is built, so later reads of arguments
     * depend on that coroutine having finished.
     */
    init {
        loadArguments()
    }

    /**
     * Read-only views, so only this class can post values.
     */
    val isLoading: LiveData<Boolean> get() = _isLoading
    val error: LiveData<String> get() = _error
    val containsItem: LiveData<Boolean> get() = _containsItem
    val note: LiveData<Note> get() = _note

    private fun loadArguments() {
        viewModelScope.launch {
            _arguments.value =
                dailyWorshipArgumentsLocalSource.getDailyQuoteArguments(dailyQuoteId)
        }
    }

    private fun sendContentShareAnalytics(
        sharedQuote: SharedQuote?,
        dailyQuote: DailyQuote?,
        context: String
    ) {
        // "daily_worship" is the value getSharingContext returns when isFromSharedContent is
        // false.
        val isFromDailyWorship = context == "daily_worship"
        // isToday is only known for daily worship, where the current date is available
        val isToday = if (isFromDailyWorship) {
            // isToday is null when the provider has no current date, and also for any other
            // context.
            currentDailyWorshipDateProvider.currentDailyWorshipDate?.let { date ->
                dateTimeService.isToday(date)
            }
        } else {
            null
        }
        // Only a sharedQuote typed "sharedVerse" counts as a verse share; a null sharedQuote falls
        // through to the quote event.
        if (sharedQuote?.type == "sharedVerse") {
            analyticsInteractor.sendVerseShared(
                contentId = sharedQuote.id,
                context = context,
                isDwDateToday = isToday
            )
        } else {
            // The daily quote id wins here, but createSharingLink prefers the shared quote id.
            // When both are present, the analytics id and the link id can differ.
            val quoteId = dailyQuote?.id ?: sharedQuote?.id
            analyticsInteractor.sendQuoteShared(
                contentId = quoteId,
                context = context,
                isDwDateToday = isToday
            )
        }
    }

    fun addNoteToJournal(
        bibleVersion: String?,
        book: String?,
        chapter: String?,
        id: String
    ) {
        // Set before launching, on the calling thread, so the spinner shows at once.
        _isLoading.value = true
        viewModelScope.launch {
            try {
                // Searches existing quote notes of this version by quote id. This re-favorites a
                // matching note instead of adding a second one.
                val notes = getQuotesForBibleVersion(bibleVersion)
                val existingNote =
                    notes.firstOrNull { note -> note.quote?.id == id }

                val result = if (existingNote != null) {
                    updateNoteFavorite(existingNote.id, true)
                } else {
                    // Only when no note matches is a new reference built, with id in the verse
                    // position.
                    val bibleReference =
                        BibleReference(
                            bibleVersion,
                            book,
                            chapter,
                            id
                        )
                    addFavorite(bibleReference)
                }

                // Posted only on success; on an exception only error is set, and containsItem
                // keeps its last value.
                _note.value = result
                _containsItem.value = true
            } catch (e: Exception) {
                _error.value = e.message
            } finally {
                _isLoading.value = false
            }
        }
    }

    fun createSharingLink(
        dailyQuote: DailyQuote?,
        sharedQuote: SharedQuote?,
        imageUri: String?,
        isFromSharedContent: Boolean = false,
        contentShareContext: String,
        activityContext: Context
    ) {
        // Each field falls back on its own. For example, a sharedQuote with a null description and
        // id "v1", plus a dailyQuote with text "t", gives text "t" and id "v1".
        val text = sharedQuote?.description ?: dailyQuote?.text
        val id = sharedQuote?.id ?: dailyQuote?.id
        val reference = sharedQuote?.reference ?: dailyQuote?.reference
        val data = DailyQuoteDeeplinkData(text, id, reference)

        // Content analytics are sent before the share link is requested.
        sendContentShareAnalytics(
            sharedQuote = sharedQuote,
            dailyQuote = dailyQuote,
            context = contentShareContext
        )

        // Uses the same "sharedVerse" test as sendContentShareAnalytics.
        val analyticsType = if (sharedQuote?.type == "sharedVerse") {
            "Verse_Shared"
        } else {
            "Quote_Shared"
        }

        // With isFromSharedContent false, this source is "daily_quote", while getSharingContext
        // gives "daily_worship".
        val analyticsSource = if (isFromSharedContent) {
            "shared_content"
        } else {
            "daily_quote"
        }

        val analyticsData = ShareAnalyticsData(
            event = analyticsType,
            context = analyticsSource
        )

        // Null if the arguments are not loaded yet or carry no request id.
        val shareRequestId = arguments.value?.shareRequestId

        // The image URI is passed as sourceType.
        shareLinkController.createShareLink(
            deeplinkData = data,
            activityContext = activityContext,
            analyticsData = analyticsData,
            sourceType = imageUri,
            dailyQuote = dailyQuote,
            sharedQuote = sharedQuote,
            shareRequestId = shareRequestId
        )
    }

    /**
     * Returns null if the arguments are not loaded, hold no shared quote, or the verse lookup
     * finds no reference.
     */
    fun getVerseReference(): String? {
        val verseId = arguments.value?.sharedQuote?.id
        return if (verseId != null) {
            getBibleReferenceInfoForVerseId(verseId)?.reference
        } else {
            null
        }
    }

    fun getSharingContext(isFromSharedContent: Boolean = false): String {
        return if (isFromSharedContent) {
            "shared_content"
        } else {
            "daily_worship"
        }
    }

    /**
     * isVerseId picks the lookup. True matches highlights by verse; false matches quote notes by
     * quote id.
     */
    fun removeNoteFromJournal(
        itemId: String,
        bibleVersion: String? = null,
        isVerseId: Boolean = false,
    ) {
        _isLoading.value = true
        viewModelScope.launch {
            try {
                val existingNote = if (isVerseId) {
                    val notes = getHighlightsForBibleVersion(bibleVersion)
                    notes.firstOrNull { note -> note.verse == itemId }
                } else {
                    val notes = getQuotesForBibleVersion(bibleVersion)
                    notes.firstOrNull { note -> note.quote?.id == itemId }
                }

                // Text notes are kept but unfavorited; any other note is deleted. If nothing
                // matches, nothing is changed, yet containsItem still becomes false.
                existingNote?.let { note ->
                    if (note.isText()) updateNoteFavorite(note.id, false)
                    else deleteNote(note.id)
                }

                _containsItem.value = false
            } catch (e: Exception) {
                _error.value = e.message
            } finally {
                _isLoading.value = false
            }
        }
    }

    /**
     * Unlike addNoteToJournal, loading is set inside the coroutine. The lookup always uses a null
     * bible version, and a missing quote is created through addFavoriteQuote.
     */
    fun setDailyQuoteAsFavorite(quoteId: String) {
        viewModelScope.launch {
            _isLoading.value = true
            try {
                val notes = getQuotesForBibleVersion(null)
                val existingNote =
                    notes.firstOrNull { note -> note.quote?.id == quoteId }

                val result = if (existingNote != null) {
                    updateNoteFavorite(existingNote.id, true)
                } else {
                    addFavoriteQuote(quoteId)
                }

                _note.value = result
                _containsItem.value = true
            } catch (e: Exception) {
                _error.value = e.message
            } finally {
                _isLoading.value = false
            }
        }
    }

    /**
     * All four fields must match: version, book, chapter, and the note's verse against the shared
     * quote id.
     */
    private fun Note.isTheSameHighlight(sharedQuote: SharedQuote): Boolean =
        bibleVersion == sharedQuote.bibleVersion &&
                book == sharedQuote.book &&
                chapter == sharedQuote.chapter &&
                verse == sharedQuote.id

    /**
     * Check if quote already exists in personal journal
     *
     * @param quoteId if null, checks SharedQuote or Verse
     */
    fun isQuoteAlreadyInPersonalJournal(
        bibleVersion: String? = null,
        quoteId: String? = null,
        sharedQuote: SharedQuote? = null
    ) {
        // quoteId takes precedence over sharedQuote. If both are null, no value is posted and only
        // the loading flag toggles.
        _isLoading.value = true
        viewModelScope.launch {
            try {
                if (quoteId != null) {
                    val notes = getQuotesForBibleVersion(bibleVersion)
                    // A note counts only if it matches the quote id and is also a highlight.
                    _containsItem.value =
                        notes.find { note -> note.quote?.id == quoteId && note.isHighlight() } != null
                } else if (sharedQuote != null) {
                    val notes = getHighlightsForBibleVersion(bibleVersion)
                    _containsItem.value =
                        notes.find { note -> note.isTheSameHighlight(sharedQuote) && note.isHighlight() } != null
                }
            } catch (e: Exception) {
                _error.value = e.message
            } finally {
                _isLoading.value = false
            }
        }
    }
}
