/*
 * Pages the prayer list for a given type, using item offsets as keys starting at 0. The type
 * chooses the endpoint and the mapper: only the exact value "private" reads private prayers, and
 * every other value reads shared ones. Both results are mapped to the common Prayer model. Paging
 * stops only after a page returns empty, and exceptions are returned as load errors.
 */
package com.briralin.domain.repo.prayers.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.briralin.data.datasource.prayers.PrayersRemoteSource
import com.briralin.domain.mapper.toPrivatePrayers
import com.briralin.domain.mapper.toSharedPrayers
import com.briralin.model.prayers.Prayer

class PrayersPagingSource(
    private val type: String,
    private val remoteSource: PrayersRemoteSource,
) : PagingSource<Int, Prayer>() {
    override fun getRefreshKey(state: PagingState<Int, Prayer>): Int? =
        state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(state.config.pageSize)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(state.config.pageSize)
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Prayer> =
        try {
            val page = params.key ?: INITIAL_PAGE_KEY
            // The comparison is exact and case-sensitive, so any other spelling falls through to
            // the shared request.
            val prayers = if (type == "private") {
                remoteSource.getPrivatePrayers(
                    type = type,
                    page = page,
                    pageSize = params.loadSize
                ).toPrivatePrayers()
            } else {
                remoteSource.getSharedPrayers(
                    type = type,
                    page = page,
                    pageSize = params.loadSize
                ).toSharedPrayers()
            }

            LoadResult.Page(
                data = prayers,
                prevKey = if (page == INITIAL_PAGE_KEY) null else page - params.loadSize,
                nextKey = if (prayers.isNotEmpty()) page + params.loadSize else null,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }

    companion object {
        private const val INITIAL_PAGE_KEY = 0
    }
}
