/*
 * Pages journal search results for one query from the remote source by offset and limit, turning
 * each returned note into a display item tied to that query. A positive total becomes a stats
 * entry ahead of the page's notes, and a failure surfaces as an error with no cached fallback.
 */
package com.briralin.domain.repo.journal.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.briralin.data.datasource.journal.JournalSearchRemoteSource
import com.briralin.domain.mapper.toJournalItem
import com.briralin.model.journal.JournalDisplayItem
import com.briralin.model.journal.JournalSearchStats

class JournalSearchPagingSource(
    private val query: String,
    private val remoteSource: JournalSearchRemoteSource
): PagingSource<Int, JournalDisplayItem>() {

    companion object {
        private const val INITIAL_OFFSET = 0
    }

    /**
     * Same offset rebuild as the plain journal source, using pageSize.
     */
    override fun getRefreshKey(state: PagingState<Int, JournalDisplayItem>): Int? =
        state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(state.config.pageSize)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(state.config.pageSize)
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, JournalDisplayItem> {
        val offset = params.key ?: INITIAL_OFFSET
        val limit = params.loadSize
        return try {
            val response = remoteSource.search(query, offset, limit)
            // A stats header comes first when the search reports a positive total
            val items = buildList {
                // This runs for every page whose response has a positive total, not only the
                // first; a null or zero total adds nothing.
                response.total?.takeIf { it > 0 }?.let { add(JournalSearchStats(it)) }
                addAll(response.notes.map { it.toJournalItem(query) })
            }
            LoadResult.Page(
                data = items,
                prevKey = if (offset == INITIAL_OFFSET) null else offset - limit,
                nextKey = if (items.isEmpty()) null else offset + limit
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
