/*
 * Builds the journal's data access on two paths. A Pager creates a fresh JournalPagingSource from
 * the remote content source and the local source each time paging needs one, producing a paged
 * stream of display items. Single suspend lookups switch to Dispatchers.IO and ask the content
 * source for one kind of note, chosen by a type string.
 */
package com.briralin.domain.repo.journal

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.briralin.data.datasource.journal.JournalLocalSource
import com.briralin.data.network.WithContextAndException
import com.briralin.domain.repo.journal.paging.JournalPagingSource
import com.briralin.model.journal.JournalDisplayItem
import com.briralin.model.note.Note
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class JournalRepository(
    private val journalContentSource: JournalContentSource,
    private val localSource: JournalLocalSource,
    private val withContextAndException: WithContextAndException,
) {
    // ── Page helpers ──────────────────────────────────────────────────────────

    fun getPagedJournal(type: Int): Flow<PagingData<JournalDisplayItem>> =
        Pager(
            config = PagingConfig(
                pageSize = PAGE_SIZE,
                initialLoadSize = PAGE_SIZE,
                enablePlaceholders = false,
            ),
            pagingSourceFactory = {
                JournalPagingSource(
                    type = type,
                    remoteSource = journalContentSource,
                    localSource = localSource,
                )
            },
        ).flow

    companion object {
        /**
         * Used as both pageSize and initialLoadSize, so the first load asks for 20 items rather
         * than Paging's default of three pages (60); with placeholders off, the list only grows as
         * pages arrive.
         */
        private const val PAGE_SIZE = 20
    }

    // ── Notes ─────────────────────────────────────────────────────────────────

    suspend fun getNotesForBibleVersion(bibleVersion: String?): List<Note> =
        withContextAndException(Dispatchers.IO) {
            // "text" selects the note kind here; a null bibleVersion is passed through unchanged
            // to getNotes.
            journalContentSource.getNotes("text", bibleVersion = bibleVersion)
        }

    // ── Quotes ────────────────────────────────────────────────────────────────

    suspend fun getQuotesForBibleVersion(bibleVersion: String?): List<Note> =
        withContext(Dispatchers.IO) {
            // Uses plain withContext, so an exception from getNotes reaches the caller as thrown.
            journalContentSource.getNotes("quote", bibleVersion = bibleVersion)
        }

    // ── Highlights ────────────────────────────────────────────────────────────

    suspend fun getHighlightsForBibleVersion(bibleVersion: String?): List<Note> =
        withContextAndException(Dispatchers.IO) {
            // Highlights are requested with the "verse" kind.
            journalContentSource.getNotes("verse", bibleVersion = bibleVersion)
        }

    // ── Chapter notes ─────────────────────────────────────────────────────────

    /**
     * Returns the text notes for a chapter of the given Bible version.
     */
    suspend fun getTextNotesForChapter(bibleVersion: String, chapter: String): List<Note> =
        withContextAndException(Dispatchers.IO) {
            journalContentSource.getNotesForChapter(bibleVersion, chapter)
        }
}
