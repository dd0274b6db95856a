/*
 * Loads a topic's titles from the remote source in pages for Paging, keyed by item offset. Keys
 * start at 0 and advance by each request's load size. Loading stops only after a page comes back
 * empty, and any exception is returned as a load error instead of being thrown.
 */
package com.briralin.domain.repo.prayers.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.briralin.data.datasource.prayers.PrayersRemoteSource

class PrayerTopicTitlesPagingSource(
    private val topicId: String,
    private val remoteSource: PrayersRemoteSource,
) : PagingSource<Int, String>() {
    /**
     * Finds the page closest to the anchor and restarts there: its previous key plus one page size
     * (prevKey 20 and pageSize 10 give 30), otherwise its next key minus one page size.
     */
    override fun getRefreshKey(state: PagingState<Int, String>): Int? =
        state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(state.config.pageSize)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(state.config.pageSize)
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, String> =
        try {
            val page = params.key ?: INITIAL_PAGE_KEY
            val prayerTopicTitles = remoteSource.getPrayerTopicTitles(
                topicId = topicId,
                page = page,
                pageSize = params.loadSize,
            )
            LoadResult.Page(
                data = prayerTopicTitles,
                prevKey = if (page == INITIAL_PAGE_KEY) null else page - params.loadSize,
                nextKey = if (prayerTopicTitles.isNotEmpty()) page + params.loadSize else null,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }

    companion object {
        private const val INITIAL_PAGE_KEY = 0
    }
}
