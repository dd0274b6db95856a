/*
 * Pages the responses to one shared prayer by item offset, for the Pager in
 * SharedPrayersRepository that asks for 10 rows per load. Each key is the offset of a page's first
 * row, and an offset of 0 marks the start.
 */
package com.briralin.domain.repo.prayers.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.briralin.data.datasource.prayers.PrayersRemoteSource
import com.briralin.domain.mapper.toModel
import com.briralin.model.prayers.SharedPrayerResponse

class PrayerResponsesPagingSource(
    private val prayerId: String,
    private val remoteSource: PrayersRemoteSource
) : PagingSource<Int, SharedPrayerResponse>() {

    override fun getRefreshKey(state: PagingState<Int, SharedPrayerResponse>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // A page that starts at 20 has prevKey 10, and 10 + pageSize 10 restores 20. On the
            // first page prevKey is null, so nextKey 10 − 10 restores 0. If neither key exists,
            // the result is null and refresh starts again from offset 0.
            anchorPage?.prevKey?.plus(state.config.pageSize)
                ?: anchorPage?.nextKey?.minus(state.config.pageSize)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SharedPrayerResponse> {
        return try {
            val page = params.key ?: INITIAL_PAGE_KEY
            // One extra item is requested to find out whether a next page exists
            val pageRes = remoteSource.getSharedPrayerResponses(
                prayerId,
                page,
                params.loadSize + 1
            )
            val pageRows = pageRes.toModel()

            // With loadSize 10 at offset 20, 11 returned rows give a 10-row page with prevKey 10
            // and nextKey 30. If only 4 rows come back, they are all kept and nextKey is null.
            LoadResult.Page(
                data = if (pageRows.size > params.loadSize) {
                    pageRows.take(params.loadSize)
                } else {
                    pageRows
                },
                prevKey = if (page == INITIAL_PAGE_KEY) null else page - params.loadSize,
                nextKey = if (pageRows.size > params.loadSize) page + params.loadSize else null
            )
        } catch (e: Exception) {
            // Remote or mapping failures are returned as an error result rather than thrown.
            LoadResult.Error(e)
        }
    }

    companion object {
        private const val INITIAL_PAGE_KEY = 0
        /**
         * This matches the pageSize the repository configures, but load sizes its requests from
         * params.loadSize.
         */
        const val PAGE_SIZE = 10
    }
}
