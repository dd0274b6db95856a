/*
 * Loads a journal of the given type from the remote content source as pages keyed by item offset,
 * maps each result to display items and passes them to the local source. Page 0 goes to the local
 * source's refresh cache call and later pages to its scrolling call.
 */
package com.briralin.domain.repo.journal.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.briralin.data.datasource.journal.JournalLocalSource
import com.briralin.domain.mapper.convertToJournalItem
import com.briralin.domain.repo.journal.JournalContentSource
import com.briralin.model.journal.JournalDisplayItem

class JournalPagingSource(
    private val type: Int,
    private val remoteSource: JournalContentSource,
    private val localSource: JournalLocalSource
): PagingSource<Int, JournalDisplayItem>() {

    companion object {
        /**
         * Keys are item offsets, not page numbers.
         */
        private const val INITIAL_PAGE_KEY = 0
    }

    /**
     * Rebuilds the anchor page's own key from a neighbour: with pageSize 10, a prevKey of 10 gives
     * 20, and a lone nextKey of 30 also gives 20; no anchor gives null.
     */
    override fun getRefreshKey(state: PagingState<Int, JournalDisplayItem>): Int? =
        state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(state.config.pageSize)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(state.config.pageSize)
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, JournalDisplayItem> {
        val page = params.key ?: INITIAL_PAGE_KEY
        val pageSize = params.loadSize
        return try {
            val response = remoteSource.getJournal(type, page, pageSize)
            val data = response.map { it.convertToJournalItem() }
            // Cache writes happen only after the remote call and mapping succeed, so a failed load
            // leaves the local source untouched.
            if (page == 0) {
                localSource.cacheAfterRefresh(type, data)
            } else {
                localSource.cacheWhileScrolling(type, data)
            }
            // Offset 20 with loadSize 10 gives prevKey 10 and nextKey 30; an empty result stops
            // forward paging.
            LoadResult.Page(
                data = data,
                prevKey = if (page == INITIAL_PAGE_KEY) null else page - pageSize,
                nextKey = if (data.isEmpty()) null else page + pageSize
            )
        } catch (e: Exception) {
            // Fall back to the locally cached journal when a remote refresh fails
            when (val cached = if (params is LoadParams.Refresh) localSource.get(type) else null) {
                // With nothing cached, or when loading a neighbouring page, the remote error
                // surfaces. Otherwise the cached list is shown as a single page with no neighbours.
                null -> LoadResult.Error(e)
                else -> LoadResult.Page(
                    data = cached,
                    prevKey = null,
                    nextKey = null
                )
            }
        }
    }
}
