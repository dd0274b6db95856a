/*
 * Turns the repository's paged journal search results into a display stream with date header
 * items. Each PagingData the repository emits is mapped, and insertSeparators runs the lambda for
 * every adjacent pair of items, including the start of the list where previousItem is null.
 */
package com.briralin.domain.usecase.journal

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import com.briralin.domain.repo.journal.JournalSearchRepository
import com.briralin.model.journal.JournalDateItem
import com.briralin.model.journal.JournalDisplayItem
import com.briralin.model.journal.JournalItem
import com.briralin.util.service.DateTimeService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class JournalSearch(
    private val journalSearchRepository: JournalSearchRepository,
    private val dateTimeService: DateTimeService,
    private val journalDateHelper: JournalDateHelper
) {

    /**
     * Searches journal entries and inserts a date header before an entry
     * wherever the date helper says a date should be shown.
     */
    operator fun invoke(query: String): Flow<PagingData<JournalDisplayItem>> =
        journalSearchRepository.search(query).map { pagingData ->
            pagingData.insertSeparators { previousItem, currentItem ->
                if (journalDateHelper.shouldShowJournalDate(previousItem, currentItem) && currentItem is JournalItem) {
                    // The header takes its date from the entry below it, the current item's note
                    // updatedTs.
                    JournalDateItem(
                        dateTimeService.getDateFormatted(
                            currentItem.note.updatedTs,
                            "EEE, d MMMM"
                        )
                    )
                } else {
                    // Returning null adds nothing between this pair, including when the current
                    // item isn't a JournalItem.
                    null
                }
            }
        }
}
