/*
 * Loads a prayer's shared updates, either as a single preview item or as full pages. Each request
 * asks for one item more than will be shown. That extra item tells a collapsed preview whether
 * more updates exist, and tells an expanded list whether it has a next page. Failures from the
 * source or the mapper are returned as load errors.
 */
package com.briralin.domain.repo.prayers.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.briralin.data.datasource.prayers.PrayersRemoteSource
import com.briralin.domain.mapper.toModel
import com.briralin.model.prayers.SharedPrayerUpdate

class PrayerUpdatesPagingSource(
    private val prayerId: String,
    private val remoteSource: PrayersRemoteSource,
    private val isExpanded: Boolean,

) : PagingSource<Int, SharedPrayerUpdate>() {
    override fun getRefreshKey(state: PagingState<Int, SharedPrayerUpdate>): Int? =
        state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(state.config.pageSize)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(state.config.pageSize)
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SharedPrayerUpdate> =
        try {
            val page = params.key ?: INITIAL_PAGE_KEY
            // if not expanded, we want to display 1 item while also reading if there is another
            val displaySize = if (isExpanded) params.loadSize else NON_EXPANDED_DISPLAY_SIZE
            // read 1 more item to tell whether more items exist
            val loadSize = displaySize + 1
            val prayerUpdates = remoteSource.getSharedPrayerUpdates(
                prayerId = prayerId,
                page = page,
                pageSize = loadSize,
            )

            // if the limit was reached and not expanded, means has more items
            val hasMore = (prayerUpdates.size == loadSize) && !isExpanded

            val models = prayerUpdates.toModel(
                hasMore = hasMore
            )

            LoadResult.Page(
                // if non-expanded, only display 1 item
                data = if (models.size > displaySize) models.take(displaySize) else models,
                prevKey = if (page == INITIAL_PAGE_KEY) null else page - params.loadSize,
                nextKey = if (isExpanded && models.size > params.loadSize) page + params.loadSize else null,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }

    companion object {
        private const val INITIAL_PAGE_KEY = 0
        private const val NON_EXPANDED_DISPLAY_SIZE = 1
        const val PAGE_SIZE = 10
    }
}
