/*
 * Turns a search query into a paged stream of display items: each time paging needs a source, the
 * Pager builds a new JournalSearchPagingSource bound to the same query and remote source.
 */
package com.briralin.domain.repo.journal

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.briralin.data.datasource.journal.JournalSearchRemoteSource
import com.briralin.domain.repo.journal.paging.JournalSearchPagingSource
import com.briralin.model.journal.JournalDisplayItem
import kotlinx.coroutines.flow.Flow

class JournalSearchRepository(
    private val journalSearchRemoteSource: JournalSearchRemoteSource,
) {
    fun search(query: String): Flow<PagingData<JournalDisplayItem>> =
        Pager(
            config = PagingConfig(
                pageSize = PAGE_SIZE,
                initialLoadSize = PAGE_SIZE,
                enablePlaceholders = false,
            ),
            pagingSourceFactory = {
                JournalSearchPagingSource(
                    query = query,
                    remoteSource = journalSearchRemoteSource,
                )
            },
        ).flow

    companion object {
        /**
         * Serves as both pageSize and initialLoadSize, so the first search load is 20 items, not
         * three pages.
         */
        private const val PAGE_SIZE = 20
    }
}
