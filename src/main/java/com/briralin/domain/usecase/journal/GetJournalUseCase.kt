package com.briralin.domain.usecase.journal

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import com.briralin.domain.repo.bible.BibleRepository
import com.briralin.domain.repo.journal.JournalRepository
import com.briralin.model.bible.BibleVerse
import com.briralin.model.journal.JournalDateItem
import com.briralin.model.journal.JournalDisplayItem
import com.briralin.model.journal.JournalItem
import com.briralin.model.note.Note
import com.briralin.util.service.DateTimeService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetJournalUseCase(
    private val journalRepository: JournalRepository,
    private val bibleRepository: BibleRepository,
    private val dateTimeService: DateTimeService,
    private val journalDateHelper: JournalDateHelper,
) {
    private suspend fun getBibleVerse(
        bibleVersion: String?,
        bookId: String,
        chapterId: String,
        verse: String?
    ): BibleVerse? {
        return bibleRepository.getVerse(bibleVersion ?: "", bookId, chapterId, verse ?: "")
    }

    /**
     * Enrich a JournalItem with Bible verse data.
     * For notes with book/chapter: fetches the verse using them.
     * Otherwise, for notes with quotes: fetches the quoted verse data.
     */
    private suspend fun getJournalItemWithBibleVerse(note: Note): JournalItem {
        val verse = when {
            // Note with book/chapter reference
            note.book != null && note.chapter != null -> {
                // The empty-string fallbacks never apply here because the branch condition already
                // checked both values are non-null.
                getBibleVerse(note.bibleVersion, note.book ?: "", note.chapter ?: "", note.verse)
            }
            // Quote note - fetch the quoted verse
            note.quote?.book != null && note.quote!!.chapter != null -> {
                getBibleVerse(
                    note.quote!!.bibleVersion,
                    note.quote!!.book ?: "",
                    note.quote!!.chapter ?: "",
                    note.quote!!.verse
                )
            }
            // Note with no verse reference (standalone text note)
            else -> null
        }

        // The verse stays null for standalone notes and when the repository finds no match.
        return JournalItem(note = note, bibleVerse = verse)
    }

    operator fun invoke(type: Int): Flow<PagingData<JournalDisplayItem>> {
        return journalRepository.getPagedJournal(type)
            // 1. Enrich JournalItems with their Bible verse data
            .map { pagingData ->
                pagingData.map { displayItem ->
                    when (displayItem) {
                        is JournalItem -> getJournalItemWithBibleVerse(displayItem.note)
                        // Other items pass through unchanged
                        else -> displayItem
                    }
                }
            }
            // 2. Insert date header rows where the day changes
            .map { pagingData ->
                pagingData.insertSeparators { before: JournalDisplayItem?, after: JournalDisplayItem? ->
                    if (journalDateHelper.shouldShowJournalDate(before = before, after = after)) {
                        (after as? JournalItem)?.let {
                            // The header shows the following item's updatedTs as the short day
                            // name, day number and full month name.
                            JournalDateItem(
                                date = dateTimeService.getDateFormatted(
                                    it.note.updatedTs,
                                    "EEE, d MMMM"
                                )
                            )
                        }
                    } else null
                }
            }
    }
}
